package eu.storware.osserver;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.path.json.JsonPath;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.empty;
import static org.hamcrest.Matchers.equalTo;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

@QuarkusTest
class ProtectedObjectTest {
    private static final byte[] BIG = "0123456789abcdefghij".repeat(50).getBytes(StandardCharsets.UTF_8);
    private static final byte[] SMALL = "hosts".getBytes(StandardCharsets.UTF_8);

    private final String object = "/protected-objects/" + UUID.randomUUID();
    private Api.Agent agent;

    @BeforeEach
    void logIn() {
        agent = Api.newAgent();
    }

    @Test
    void backedUpFilesRestoreByteForByte() {
        backUp();
        agent.call().get(object + "/metadata").then().statusCode(200)
                .body("path", contains("/etc", "/etc/big", "/etc/hosts"))
                .body("directory", contains(true, false, false));
        assertArrayEquals(BIG, restore("/etc/big", null, null));
        assertArrayEquals(Arrays.copyOfRange(BIG, 100, 150), restore("/etc/big", "100", "50"));
        assertArrayEquals(SMALL, restore("/etc/hosts", null, null));
    }

    @Test
    void aFileOverFourGibibytesIsNotCutShortWhenRestoredWhole() {
        long size = (1L << 32) + 1;
        agent.call().body(List.of(file("/disk.img", size, 1))).post(object + "/metadata").then().statusCode(200);
        send("/disk.img", size - 1, Arrays.copyOf(SMALL, 1)).then().statusCode(204);
        agent.call().body(List.of("/disk.img")).post(object + "/transfer-finished").then().statusCode(204);
        assertArrayEquals(Arrays.copyOf(SMALL, 1), restore("/disk.img", String.valueOf(size - 1), "1"));
        agent.call().queryParam("path", "/disk.img").get(object + "/transfer").then().statusCode(500);
    }

    @Test
    void onlyNewChangedOrUntransferredFilesAreRequested() {
        backUp();
        agent.call().body(List.of(file("/etc/big", BIG.length, 1), file("/etc/hosts", SMALL.length, 1)))
                .post(object + "/metadata").then().statusCode(200).body("$", empty());
        agent.call().body(List.of(file("/etc/big", BIG.length, 1), file("/etc/hosts", SMALL.length + 1, 1)))
                .post(object + "/metadata").then().statusCode(200).body("$", contains("/etc/hosts"));
        agent.call().body(List.of(file("/etc/hosts", SMALL.length + 1, 1)))
                .post(object + "/metadata").then().statusCode(200).body("$", contains("/etc/hosts"));
        agent.call().get(object + "/metadata").then().body("path", contains("/etc", "/etc/big"));
    }

    @Test
    void childrenAreFilteredAndPaged() {
        backUp();
        agent.call().body(List.of(directory("/etc/ssh"))).post(object + "/directories").then().statusCode(204);
        agent.call().queryParam("path", "/etc").get(object + "/children").then().statusCode(200)
                .body("path", contains("/etc/big", "/etc/hosts", "/etc/ssh"));
        agent.call().queryParam("path", "/etc").queryParam("filter", "FILES").get(object + "/children")
                .then().body("path", contains("/etc/big", "/etc/hosts"));
        agent.call().queryParam("path", "/etc").queryParam("filter", "DIRECTORIES").get(object + "/children")
                .then().body("path", contains("/etc/ssh"));
        agent.call().queryParam("path", "/etc").queryParam("offset", 1).queryParam("limit", 1)
                .get(object + "/children").then().body("path", contains("/etc/hosts"));
        agent.call().get(object + "/children").then().body("path", contains("/etc"));
        agent.call().queryParam("path", "/etc/hosts").get(object + "/object").then().statusCode(200)
                .body("size", equalTo(SMALL.length));
        agent.call().queryParam("path", "/etc/none").get(object + "/object").then().statusCode(404);
    }

    @Test
    void cancelledTransferIsNotRestorable() {
        backUp();
        agent.call().queryParam("path", "/etc/hosts").delete(object + "/transfer").then().statusCode(204);
        agent.call().get(object + "/metadata").then().body("path", contains("/etc", "/etc/big"));
        agent.call().queryParam("path", "/etc/hosts").get(object + "/transfer").then().statusCode(404);
        agent.call().body(List.of(file("/etc/hosts", SMALL.length, 1))).post(object + "/metadata")
                .then().body("$", contains("/etc/hosts"));
    }

    @Test
    void deletingADirectoryRemovesWhatIsBelowIt() {
        backUp();
        agent.call().body(List.of(directory("/etcetera"))).post(object + "/directories").then().statusCode(204);
        agent.call().queryParam("path", "/etc").delete(object + "/object").then().statusCode(204);
        agent.call().get(object + "/metadata").then().body("path", contains("/etcetera"));
        agent.call().queryParam("path", "/etc/big").get(object + "/transfer").then().statusCode(404);
    }

    @Test
    void asyncDeletionOfTheWholeObjectFinishes() throws InterruptedException {
        backUp();
        String job = agent.call().queryParam("path", "/").delete(object + "/object/async").then().statusCode(202)
                .extract().path("id");
        String state = "RUNNING";
        for (int i = 0; i < 100 && state.equals("RUNNING"); i++) {
            Thread.sleep(100);
            state = agent.call().get("/async-jobs/{id}", job).then().statusCode(200).extract().path("state");
        }
        assertEquals("DONE", state);
        agent.call().get(object + "/metadata").then().body("$", empty());
        agent.call().get("/async-jobs/{id}", "unknown").then().statusCode(404);
    }

    @Test
    void badTransfersAreRefused() {
        backUp();
        send("/etc/unannounced", 0, SMALL).then().statusCode(404);
        agent.call().queryParam("path", "/etc/big").queryParam("offset", "x").get(object + "/transfer")
                .then().statusCode(400);
        agent.call().body(List.of(Map.of("path", " ", "directory", false))).post(object + "/metadata")
                .then().statusCode(400);
        Api.asNode().get(object + "/metadata").then().statusCode(403);
    }

    @Test
    void metadataDatabaseIsPreparedDownloadedAndReleased() {
        backUp();
        String database = "/metadata-databases/" + object.substring(object.lastIndexOf('/') + 1);
        agent.call().get(database).then().statusCode(404);
        agent.call().post(database).then().statusCode(204);
        String json = agent.call().get(database).then().statusCode(200).contentType(ContentType.BINARY)
                .extract().asString();
        assertEquals(List.of("/etc", "/etc/big", "/etc/hosts"), JsonPath.from(json).getList("path"));
        agent.call().delete(database).then().statusCode(204);
        agent.call().get(database).then().statusCode(404);
        agent.call().delete(database).then().statusCode(404);
    }

    /** Backs up /etc with two files, /etc/big sent in two chunks, the second one first. */
    private void backUp() {
        agent.call().body(List.of(directory("/etc"))).post(object + "/directories").then().statusCode(204);
        agent.call().body(List.of(file("/etc/big", BIG.length, 1), file("/etc/hosts", SMALL.length, 1)))
                .post(object + "/metadata").then().statusCode(200).body("$", contains("/etc/big", "/etc/hosts"));
        send("/etc/big", 600, Arrays.copyOfRange(BIG, 600, BIG.length)).then().statusCode(204);
        send("/etc/big", 0, Arrays.copyOfRange(BIG, 0, 600)).then().statusCode(204);
        send("/etc/hosts", 0, SMALL).then().statusCode(204);
        agent.call().body(List.of("/etc/big", "/etc/hosts")).post(object + "/transfer-finished")
                .then().statusCode(204);
    }

    private io.restassured.response.Response send(String path, long offset, byte[] bytes) {
        return agent.call().contentType(ContentType.BINARY).queryParam("path", path).queryParam("offset", offset)
                .body(bytes).put(object + "/transfer");
    }

    private byte[] restore(String path, String offset, String length) {
        var request = agent.call().queryParam("path", path);
        if (offset != null) {
            request.queryParam("offset", offset).queryParam("length", length);
        }
        return request.get(object + "/transfer").then().statusCode(200).extract().asByteArray();
    }

    private static Map<String, Object> file(String path, long size, long modified) {
        return Map.of("path", path, "directory", false, "size", size, "modified", modified);
    }

    private static Map<String, Object> directory(String path) {
        return Map.of("path", path, "directory", true, "size", 0, "modified", 1);
    }
}
