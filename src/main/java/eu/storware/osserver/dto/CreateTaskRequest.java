/*
 * Body for creating a task for one agent and protected object.
 */
package eu.storware.osserver.dto;

import eu.storware.osserver.enums.TaskType;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

public record CreateTaskRequest(@NotBlank String agentId, @NotBlank String protectedObjectId, @NotNull TaskType type) {
}
