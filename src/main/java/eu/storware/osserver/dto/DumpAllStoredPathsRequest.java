/*
 * Body naming the server-side file that receives the stored paths.
 */
package eu.storware.osserver.dto;

import jakarta.validation.constraints.NotBlank;

public record DumpAllStoredPathsRequest(@NotBlank String outputPath) {
}
