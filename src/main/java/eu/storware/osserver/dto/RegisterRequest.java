/*
 * Registration body carrying the agent's non-blank hostname.
 */
package eu.storware.osserver.dto;

import jakarta.validation.constraints.NotBlank;

public record RegisterRequest(@NotBlank String hostname) {
}
