package eu.storware.osserver.dto;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.PositiveOrZero;

/** One entry of a protected object: a file or a directory named by its absolute path. */
public record ObjectMetadata(@NotBlank String path, boolean directory, @PositiveOrZero long size, long modified) {
}
