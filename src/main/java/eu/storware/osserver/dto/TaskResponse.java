/*
 * Full view of a task: agent, protected object, type, state and progress counts.
 */
package eu.storware.osserver.dto;

import eu.storware.osserver.enums.TaskState;
import eu.storware.osserver.enums.TaskType;

public record TaskResponse(String id, String agentId, String protectedObjectId, TaskType type, TaskState state,
                           long processedFiles, long totalFiles, long processedBytes, long totalBytes) {
}
