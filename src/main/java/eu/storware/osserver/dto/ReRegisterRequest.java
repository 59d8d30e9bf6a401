/*
 * Re-registration body: agent id, current secret and new hostname.
 */
package eu.storware.osserver.dto;

import jakarta.validation.constraints.NotBlank;

public record ReRegisterRequest(@NotBlank String agentId, @NotBlank String secret, @NotBlank String hostname) {
}
