/*
 * Backup progress counts; validation rejects any negative value with 400.
 */
package eu.storware.osserver.dto;

import jakarta.validation.constraints.PositiveOrZero;

public record BackupTaskProgressRequest(@PositiveOrZero long processedFiles, @PositiveOrZero long totalFiles,
                                        @PositiveOrZero long processedBytes, @PositiveOrZero long totalBytes) {
}
