package eu.storware.osserver.repository;

import eu.storware.osserver.dto.CreateTaskRequest;
import eu.storware.osserver.dto.TaskResponse;
import eu.storware.osserver.enums.TaskState;
import eu.storware.osserver.enums.TaskType;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Optional;
import java.util.UUID;

@ApplicationScoped
public class TaskRepository {
    private static final String COLUMNS =
            " id, agent_id, protected_object_id, type, state, processed_files, total_files, processed_bytes, total_bytes";

    @Inject
    Jdbc jdbc;

    /** Queues a task for a known agent; empty when the agent is unknown. */
    public Optional<TaskResponse> create(CreateTaskRequest request) throws SQLException {
        return jdbc.queryOne("INSERT INTO task (id, agent_id, protected_object_id, type, state)"
                        + " SELECT ?, id, ?, ?, ? FROM agent WHERE id = ? RETURNING" + COLUMNS, TaskRepository::map,
                UUID.randomUUID().toString(), request.protectedObjectId(), request.type(), TaskState.QUEUED,
                request.agentId());
    }

    /** Takes the agent's oldest queued task and sets it running; a task locked by another call is skipped. */
    public Optional<TaskResponse> next(String agentId) throws SQLException {
        return jdbc.queryOne("UPDATE task SET state = ?, started_at = clock_timestamp() WHERE id = ("
                        + "SELECT id FROM task WHERE agent_id = ? AND state = ? ORDER BY created_at, id"
                        + " LIMIT 1 FOR UPDATE SKIP LOCKED) RETURNING" + COLUMNS, TaskRepository::map,
                TaskState.RUNNING, agentId, TaskState.QUEUED);
    }

    public Optional<TaskResponse> updateState(String id, TaskState state) throws SQLException {
        return jdbc.queryOne("UPDATE task SET state = ?,"
                        + " started_at = CASE WHEN ? THEN COALESCE(started_at, clock_timestamp()) ELSE started_at END"
                        + " WHERE id = ? RETURNING" + COLUMNS, TaskRepository::map,
                state, state == TaskState.RUNNING, id);
    }

    public boolean updateProgress(String id, long processedFiles, long totalFiles, long processedBytes,
                                  long totalBytes) throws SQLException {
        return jdbc.update("UPDATE task SET processed_files = ?, total_files = ?, processed_bytes = ?, total_bytes = ?"
                + " WHERE id = ?", processedFiles, totalFiles, processedBytes, totalBytes, id) == 1;
    }

    public boolean allFinished() throws SQLException {
        return jdbc.queryOne("SELECT NOT EXISTS (SELECT 1 FROM task WHERE state IN (?, ?))",
                row -> row.getBoolean(1), TaskState.QUEUED, TaskState.RUNNING).orElseThrow();
    }

    public Optional<TaskResponse> find(String id) throws SQLException {
        return jdbc.queryOne("SELECT" + COLUMNS + " FROM task WHERE id = ?", TaskRepository::map, id);
    }

    public boolean delete(String id) throws SQLException {
        return jdbc.update("DELETE FROM task WHERE id = ?", id) == 1;
    }

    /** Fails every running task whose agent was last heard of (or, never heard of, whose start was) before the cutoff. */
    public int failSilent(Instant cutoff) throws SQLException {
        return jdbc.update("UPDATE task SET state = ? FROM agent WHERE agent.id = task.agent_id AND task.state = ?"
                        + " AND COALESCE(agent.last_heartbeat, task.started_at) < ?",
                TaskState.FAILED, TaskState.RUNNING, OffsetDateTime.ofInstant(cutoff, ZoneOffset.UTC));
    }

    private static TaskResponse map(ResultSet row) throws SQLException {
        return new TaskResponse(row.getString("id"), row.getString("agent_id"), row.getString("protected_object_id"),
                TaskType.valueOf(row.getString("type")), TaskState.valueOf(row.getString("state")),
                row.getLong("processed_files"), row.getLong("total_files"), row.getLong("processed_bytes"),
                row.getLong("total_bytes"));
    }
}
