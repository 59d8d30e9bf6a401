/*
 * Toggle update body; Boolean so that a missing value fails validation.
 */
package eu.storware.osserver.dto;

import jakarta.validation.constraints.NotNull;

public record UpdateFeatureToggleRequest(@NotNull Boolean enabled) {
}
