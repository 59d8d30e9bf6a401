/*
 * Runs the task lifecycle between the ordering node and agents. The node creates a task, which is
 * stored and then announced to its agent over the websocket. The agent takes its next queued task
 * and reports state and progress, while the node reads tasks, deletes them or checks that all have
 * finished. Roles are checked per endpoint, and state updates accept both.
 */
package eu.storware.osserver.controller;

import eu.storware.osserver.auth.Roles;
import eu.storware.osserver.dto.BackupTaskProgressRequest;
import eu.storware.osserver.dto.CreateTaskRequest;
import eu.storware.osserver.dto.RestoreTaskProgressRequest;
import eu.storware.osserver.dto.TaskResponse;
import eu.storware.osserver.dto.TaskStateRequest;
import eu.storware.osserver.repository.TaskRepository;
import eu.storware.osserver.websocket.WebsocketServerEndpoint;
import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.validation.Valid;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;

import java.sql.SQLException;

@Path("/tasks")
public class TaskController {
    @Inject
    TaskRepository tasks;

    @Inject
    WebsocketServerEndpoint websocket;

    @POST
    @RolesAllowed(Roles.NODE)
    public TaskResponse create(@Valid CreateTaskRequest request) throws SQLException {
        // An empty result from create answers 404, and nothing is sent over the websocket.
        TaskResponse task = tasks.create(request).orElseThrow(NotFoundException::new);
        // Sent only after the task is stored, so the task id in the message already exists when
        // the agent looks it up.
        websocket.send(task.agentId(), task.id());
        return task;
    }

    /** The agent's oldest queued task, now running; 204 when there is none. */
    @POST
    @Path("/next/{agentId}")
    @RolesAllowed(Roles.AGENT)
    public TaskResponse next(@PathParam("agentId") String agentId) throws SQLException {
        return tasks.next(agentId).orElse(null);
    }

    @PUT
    @Path("/{taskId}/state")
    @RolesAllowed({Roles.NODE, Roles.AGENT})
    public TaskResponse updateState(@PathParam("taskId") String taskId, @Valid TaskStateRequest request)
            throws SQLException {
        // The same state change is open to the node and the agent; an empty result answers 404.
        return tasks.updateState(taskId, request.state()).orElseThrow(NotFoundException::new);
    }

    @PUT
    @Path("/{taskId}/backup-progress")
    @RolesAllowed(Roles.AGENT)
    public void updateBackupTaskProgress(@PathParam("taskId") String taskId,
                                         @Valid BackupTaskProgressRequest request) throws SQLException {
        // Backup and restore progress share one update: processed counts and restored counts go
        // into the same files and bytes arguments.
        updateProgress(taskId, request.processedFiles(), request.totalFiles(), request.processedBytes(),
                request.totalBytes());
    }

    @PUT
    @Path("/{taskId}/restore-progress")
    @RolesAllowed(Roles.AGENT)
    public void updateRestoreTaskProgress(@PathParam("taskId") String taskId,
                                          @Valid RestoreTaskProgressRequest request) throws SQLException {
        updateProgress(taskId, request.restoredFiles(), request.totalFiles(), request.restoredBytes(),
                request.totalBytes());
    }

    @GET
    @Path("/all-finished")
    @RolesAllowed(Roles.NODE)
    public boolean allFinished() throws SQLException {
        // Answers with a bare JSON boolean the node can poll.
        return tasks.allFinished();
    }

    @GET
    @Path("/{taskId}")
    @RolesAllowed(Roles.NODE)
    public TaskResponse getTask(@PathParam("taskId") String taskId) throws SQLException {
        return tasks.find(taskId).orElseThrow(NotFoundException::new);
    }

    @DELETE
    @Path("/{taskId}")
    @RolesAllowed(Roles.NODE)
    public void delete(@PathParam("taskId") String taskId) throws SQLException {
        if (!tasks.delete(taskId)) {
            throw new NotFoundException();
        }
    }

    /**
     * Shared by both progress endpoints. The counts have already been validated as zero or more,
     * and a false result from the repository answers 404.
     */
    private void updateProgress(String taskId, long files, long totalFiles, long bytes, long totalBytes)
            throws SQLException {
        if (!tasks.updateProgress(taskId, files, totalFiles, bytes, totalBytes)) {
            throw new NotFoundException();
        }
    }
}
