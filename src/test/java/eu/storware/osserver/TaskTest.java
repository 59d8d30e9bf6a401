/*
 * Drives the task lifecycle against a running Quarkus app. Node requests create tasks in state
 * QUEUED for an agent. The agent pulls them oldest first, reports progress and a final state, and
 * node requests then read, delete and ask whether all tasks are finished. Other tests check that a
 * new task id is pushed to the agent's WebSocket. They also check that HeartbeatMonitor fails
 * running tasks whose agent's last heartbeat, or the task's own start when no heartbeat exists, is
 * an hour old; these times are set back by SQL on the injected DataSource. Each test finishes,
 * cancels or deletes the tasks it starts, because the all-finished check looks at every task, not
 * just one agent's.
 */
package eu.storware.osserver;

import eu.storware.osserver.service.HeartbeatMonitor;
import io.quarkus.test.common.http.TestHTTPResource;
import io.quarkus.test.junit.QuarkusTest;
import jakarta.inject.Inject;
import jakarta.websocket.ClientEndpoint;
import jakarta.websocket.ContainerProvider;
import jakarta.websocket.OnMessage;
import jakarta.websocket.Session;
import org.junit.jupiter.api.Test;

import javax.sql.DataSource;
import java.net.URI;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.hamcrest.Matchers.equalTo;
import static org.junit.jupiter.api.Assertions.assertEquals;

@QuarkusTest
class TaskTest {
    @Inject
    HeartbeatMonitor heartbeatMonitor;

    @Inject
    DataSource dataSource;

    /**
     * The agent's id is added to this base to form the socket address.
     */
    @TestHTTPResource("/ws/agents/")
    URI websocketBase;

    @Test
    void agentTakesQueuedTasksOldestFirst() {
        Api.Agent agent = Api.newAgent();
        String first = create(agent.id(), "BACKUP");
        String second = create(agent.id(), "RESTORE");
        // The first pull returns the task created first and moves it to RUNNING.
        agent.call().post("/tasks/next/{id}", agent.id()).then().statusCode(200)
                .body("id", equalTo(first)).body("state", equalTo("RUNNING"));
        agent.call().post("/tasks/next/{id}", agent.id()).then().statusCode(200).body("id", equalTo(second));
        // Once the queue is empty the pull answers 204 with no task.
        agent.call().post("/tasks/next/{id}", agent.id()).then().statusCode(204);
        finish(first);
        finish(second);
    }

    @Test
    void stateAndBothProgressFormsShowInTheTask() {
        Api.Agent agent = Api.newAgent();
        String task = create(agent.id(), "BACKUP");
        agent.call().body(Map.of("processedFiles", 1, "totalFiles", 4, "processedBytes", 10, "totalBytes", 40))
                .put("/tasks/{id}/backup-progress", task).then().statusCode(204);
        Api.asNode().get("/tasks/{id}", task).then().statusCode(200)
                .body("processedFiles", equalTo(1)).body("totalBytes", equalTo(40));
        agent.call().body(Map.of("restoredFiles", 3, "totalFiles", 4, "restoredBytes", 30, "totalBytes", 40))
                .put("/tasks/{id}/restore-progress", task).then().statusCode(204);
        // The agent itself may move the task to CANCELLED, and the response carries the new state.
        agent.call().body(Map.of("state", "CANCELLED")).put("/tasks/{id}/state", task).then().statusCode(200)
                .body("state", equalTo("CANCELLED"));
        Api.asNode().get("/tasks/{id}", task).then().statusCode(200).body("state", equalTo("CANCELLED"))
                .body("processedFiles", equalTo(3)).body("processedBytes", equalTo(30));
        // An unknown task id gives 404 even with a valid body, while a body without "state" gives
        // 400.
        agent.call().body(Map.of("state", "FINISHED")).put("/tasks/{id}/state", "unknown").then().statusCode(404);
        agent.call().body(Map.of()).put("/tasks/{id}/state", task).then().statusCode(400);
    }

    @Test
    void allFinishedOnlyWhenNoTaskIsQueuedOrRunning() {
        Api.Agent agent = Api.newAgent();
        String task = create(agent.id(), "BACKUP");
        Api.asNode().get("/tasks/all-finished").then().statusCode(200).body(equalTo("false"));
        agent.call().post("/tasks/next/{id}", agent.id()).then().statusCode(200);
        Api.asNode().get("/tasks/all-finished").then().statusCode(200).body(equalTo("false"));
        finish(task);
        Api.asNode().get("/tasks/all-finished").then().statusCode(200).body(equalTo("true"));
    }

    @Test
    void deletedTaskIsGone() {
        String task = create(Api.newAgent().id(), "BACKUP");
        Api.asNode().delete("/tasks/{id}", task).then().statusCode(204);
        Api.asNode().get("/tasks/{id}", task).then().statusCode(404);
        // A second delete of the same id finds nothing.
        Api.asNode().delete("/tasks/{id}", task).then().statusCode(404);
    }

    @Test
    void onlyTheNodeCreatesTasksForKnownAgents() {
        Api.Agent agent = Api.newAgent();
        Map<String, String> request = Map.of("agentId", agent.id(), "protectedObjectId", "po", "type", "BACKUP");
        agent.call().body(request).post("/tasks").then().statusCode(403);
        Api.asNode().body(Map.of("agentId", "unknown", "protectedObjectId", "po", "type", "BACKUP"))
                .post("/tasks").then().statusCode(404);
        // The body lacks "type".
        Api.asNode().body(Map.of("agentId", agent.id(), "protectedObjectId", "po")).post("/tasks")
                .then().statusCode(400);
    }

    @Test
    void agentWebSocketReceivesTheNewTaskId() throws Exception {
        Api.Agent agent = Api.newAgent();
        Listener listener = new Listener();
        URI uri = URI.create(websocketBase.toString().replaceFirst("^http", "ws") + agent.id());
        // The session is opened before the task is created so the push is not missed, and
        // try-with-resources closes it afterward.
        try (Session session = ContainerProvider.getWebSocketContainer().connectToServer(listener, uri)) {
            String task = create(agent.id(), "BACKUP");
            // poll waits up to 10 seconds and returns null on timeout, which fails the assertion.
            assertEquals(task, listener.messages.poll(10, TimeUnit.SECONDS));
            Api.asNode().delete("/tasks/{id}", task).then().statusCode(204);
        }
    }

    @Test
    void runningTasksOfSilentAgentsFail() throws Exception {
        Api.Agent silent = Api.newAgent();
        Api.Agent neverHeard = Api.newAgent();
        Api.Agent alive = Api.newAgent();
        String silentTask = start(silent);
        String neverHeardTask = start(neverHeard);
        String aliveTask = start(alive);
        // The silent agent gets a heartbeat that is then set back an hour, while neverHeard never
        // sends one.
        silent.call().post("/agents/{id}/heartbeat", silent.id()).then().statusCode(204);
        alive.call().post("/agents/{id}/heartbeat", alive.id()).then().statusCode(204);
        execute("UPDATE agent SET last_heartbeat = now() - interval '1 hour' WHERE id = ?", silent.id());
        // Setting back alive's start time shows that a recent heartbeat keeps its task RUNNING,
        // even when the task started long ago.
        execute("UPDATE task SET started_at = now() - interval '1 hour' WHERE agent_id IN (?, ?)",
                neverHeard.id(), alive.id());

        // The monitor is called directly, so the test does not wait for any schedule.
        heartbeatMonitor.failTasksOfSilentAgents();

        Api.asNode().get("/tasks/{id}", silentTask).then().body("state", equalTo("FAILED"));
        Api.asNode().get("/tasks/{id}", neverHeardTask).then().body("state", equalTo("FAILED"));
        Api.asNode().get("/tasks/{id}", aliveTask).then().body("state", equalTo("RUNNING"));
        finish(aliveTask);
    }

    @ClientEndpoint
    public static class Listener {
        /**
         * The WebSocket callback adds to this queue on its own thread while the test thread polls
         * it, so a thread-safe blocking queue carries messages between them.
         */
        final BlockingQueue<String> messages = new LinkedBlockingQueue<>();

        @OnMessage
        public void onMessage(String message) {
            messages.add(message);
        }
    }

    private static String create(String agentId, String type) {
        // Every created task is checked to start as QUEUED, and only its id is returned.
        return Api.asNode().body(Map.of("agentId", agentId, "protectedObjectId", "po", "type", type))
                .post("/tasks").then().statusCode(200).body("state", equalTo("QUEUED")).extract().path("id");
    }

    private static String start(Api.Agent agent) {
        String task = create(agent.id(), "BACKUP");
        // The pull should return the task just created, which puts it in RUNNING.
        agent.call().post("/tasks/next/{id}", agent.id()).then().statusCode(200);
        return task;
    }

    private static void finish(String task) {
        // FINISHED is set by a node request, which is how each test releases the tasks it started.
        Api.asNode().body(Map.of("state", "FINISHED")).put("/tasks/{id}/state", task).then().statusCode(200);
    }

    private void execute(String sql, String... parameters) throws Exception {
        try (Connection connection = dataSource.getConnection();
             PreparedStatement statement = connection.prepareStatement(sql)) {
            for (int i = 0; i < parameters.length; i++) {
                // JDBC parameter indexes start at 1, and every value is bound as a string.
                statement.setString(i + 1, parameters[i]);
            }
            statement.executeUpdate();
        }
    }
}
