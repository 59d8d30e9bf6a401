/*
 * Body with the requested task state, which must be present.
 */
package eu.storware.osserver.dto;

import eu.storware.osserver.enums.TaskState;
import jakarta.validation.constraints.NotNull;

public record TaskStateRequest(@NotNull TaskState state) {
}
