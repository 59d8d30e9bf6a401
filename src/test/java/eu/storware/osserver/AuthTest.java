package eu.storware.osserver;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import org.junit.jupiter.api.Test;

import java.util.Map;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.notNullValue;

@QuarkusTest
class AuthTest {
    @Test
    void registeredAgentLogsInAndSendsHeartbeat() {
        Api.Agent agent = Api.newAgent();
        agent.call().post("/agents/{id}/heartbeat", agent.id()).then().statusCode(204);
        agent.call().post("/agents/{id}/heartbeat", "unknown").then().statusCode(404);
    }

    @Test
    void wrongSecretOrPasswordIsRefused() {
        Api.Agent agent = Api.newAgent();
        given().contentType(ContentType.JSON).body(Map.of("agentId", agent.id(), "secret", agent.secret() + "x"))
                .post("/auth/login").then().statusCode(401);
        given().contentType(ContentType.JSON).body(Map.of("username", "node", "password", "wrong"))
                .post("/auth/node/login").then().statusCode(401);
    }

    @Test
    void reRegisterReplacesTheSecret() {
        Api.Agent agent = Api.newAgent();
        String newSecret = given().contentType(ContentType.JSON)
                .body(Map.of("agentId", agent.id(), "secret", agent.secret(), "hostname", "renamed"))
                .post("/auth/re-register").then().statusCode(200).extract().path("secret");
        given().contentType(ContentType.JSON).body(Map.of("agentId", agent.id(), "secret", agent.secret()))
                .post("/auth/login").then().statusCode(401);
        given().contentType(ContentType.JSON).body(Map.of("agentId", agent.id(), "secret", newSecret))
                .post("/auth/login").then().statusCode(200).body("token", notNullValue());
        given().contentType(ContentType.JSON)
                .body(Map.of("agentId", agent.id(), "secret", agent.secret(), "hostname", "again"))
                .post("/auth/re-register").then().statusCode(401);
    }

    @Test
    void heartbeatNeedsAnAgentToken() {
        Api.Agent agent = Api.newAgent();
        Api.asNode().post("/agents/{id}/heartbeat", agent.id()).then().statusCode(403);
        given().post("/agents/{id}/heartbeat", agent.id()).then().statusCode(401);
        given().header("Authorization", "Bearer unknown").post("/agents/{id}/heartbeat", agent.id())
                .then().statusCode(401);
    }

    @Test
    void blankHostnameIsRejected() {
        given().contentType(ContentType.JSON).body(Map.of("hostname", " ")).post("/auth/register")
                .then().statusCode(400);
    }
}
