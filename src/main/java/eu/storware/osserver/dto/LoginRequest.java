/*
 * Agent login body: its id and plain secret, both non-blank.
 */
package eu.storware.osserver.dto;

import jakarta.validation.constraints.NotBlank;

public record LoginRequest(@NotBlank String agentId, @NotBlank String secret) {
}
