package eu.storware.osserver;

import io.restassured.http.ContentType;
import io.restassured.specification.RequestSpecification;

import java.util.Map;

import static io.restassured.RestAssured.given;

/** Logs callers in through the HTTP API, as an agent or the node would. */
public final class Api {
    public record Agent(String id, String secret, String token) {
        public RequestSpecification call() {
            return bearer(token);
        }
    }

    private Api() {
    }

    public static Agent newAgent() {
        Map<String, String> registered = given().contentType(ContentType.JSON).body(Map.of("hostname", "host"))
                .post("/auth/register").then().statusCode(200).extract().jsonPath().getMap("");
        String token = given().contentType(ContentType.JSON)
                .body(Map.of("agentId", registered.get("agentId"), "secret", registered.get("secret")))
                .post("/auth/login").then().statusCode(200).extract().path("token");
        return new Agent(registered.get("agentId"), registered.get("secret"), token);
    }

    public static RequestSpecification asNode() {
        String token = given().contentType(ContentType.JSON).body(Map.of("username", "node", "password", "node"))
                .post("/auth/node/login").then().statusCode(200).extract().path("token");
        return bearer(token);
    }

    private static RequestSpecification bearer(String token) {
        return given().header("Authorization", "Bearer " + token).contentType(ContentType.JSON);
    }
}
