/*
 * Restore progress counts; validation rejects any negative value with 400.
 */
package eu.storware.osserver.dto;

import jakarta.validation.constraints.PositiveOrZero;

public record RestoreTaskProgressRequest(@PositiveOrZero long restoredFiles, @PositiveOrZero long totalFiles,
                                         @PositiveOrZero long restoredBytes, @PositiveOrZero long totalBytes) {
}
