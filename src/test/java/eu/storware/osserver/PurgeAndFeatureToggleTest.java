/*
 * Drives the feature-toggle and stored-path endpoints over HTTP and checks their results and
 * access rules. Toggles are written by PUT for each name, so a second PUT on the same name changes
 * its value rather than adding an entry. The listing is checked for order by name. For stored
 * paths, directories and file metadata are posted for a random object id. The dump then writes
 * every path to a temporary file, one per line in sorted order, and returns how many it wrote.
 */
package eu.storware.osserver;

import io.quarkus.test.junit.QuarkusTest;
import org.junit.jupiter.api.Test;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static org.hamcrest.Matchers.equalTo;
import static org.junit.jupiter.api.Assertions.assertEquals;

@QuarkusTest
class PurgeAndFeatureToggleTest {
    @Test
    void togglesAreCreatedUpdatedAndListedByName() {
        // A random prefix keeps this test's toggles apart from any others that exist, because the
        // listing returns all toggles.
        String prefix = UUID.randomUUID().toString();
        Api.asNode().body(Map.of("enabled", true)).put("/feature-toggles/{name}", prefix + "-b").then()
                .statusCode(200).body("name", equalTo(prefix + "-b")).body("enabled", equalTo(true));
        // The "-a" toggle is created after "-b", so the expected list order can only come from
        // sorting by name, not from creation order.
        Api.asNode().body(Map.of("enabled", true)).put("/feature-toggles/{name}", prefix + "-a").then()
                .statusCode(200);
        Api.asNode().body(Map.of("enabled", false)).put("/feature-toggles/{name}", prefix + "-b").then()
                .statusCode(200).body("enabled", equalTo(false));
        List<Map<String, Object>> toggles = Api.asNode().get("/feature-toggles").then().statusCode(200)
                .extract().jsonPath().getList("findAll { it.name.startsWith('" + prefix + "') }");
        assertEquals(List.of(Map.of("name", prefix + "-a", "enabled", true),
                Map.of("name", prefix + "-b", "enabled", false)), toggles);
    }

    @Test
    void togglesAreForTheNodeAndNeedAValue() {
        // A body without "enabled" is rejected.
        Api.asNode().body(Map.of()).put("/feature-toggles/{name}", "x").then().statusCode(400);
        // Agent requests may not read toggles.
        Api.newAgent().call().get("/feature-toggles").then().statusCode(403);
    }

    @Test
    void storedPathsAreDumpedSorted() throws Exception {
        Api.Agent agent = Api.newAgent();
        String objectId = UUID.randomUUID().toString();
        // The directories are posted out of order, so the sorted dump below proves that sorting
        // happens.
        agent.call().body(List.of(Map.of("path", "/var", "directory", true), Map.of("path", "/b", "directory", true)))
                .post("/protected-objects/{id}/directories", objectId).then().statusCode(204);
        agent.call().body(List.of(Map.of("path", "/var/log", "directory", false, "size", 3, "modified", 1)))
                .post("/protected-objects/{id}/metadata", objectId).then().statusCode(200);
        Path output = Files.createTempFile("stored-paths", ".txt");

        // The returned "3" counts the two directories plus the one metadata file, written as /b,
        // /var, /var/log.
        Api.asNode().body(Map.of("outputPath", output.toString())).post("/purge/{id}/stored-paths", objectId)
                .then().statusCode(200).body(equalTo("3"));
        assertEquals(List.of("/b", "/var", "/var/log"), Files.readAllLines(output));

        Api.asNode().body(Map.of("outputPath", "")).post("/purge/{id}/stored-paths", objectId)
                .then().statusCode(400);
        agent.call().body(Map.of("outputPath", output.toString())).post("/purge/{id}/stored-paths", objectId)
                .then().statusCode(403);
    }
}
