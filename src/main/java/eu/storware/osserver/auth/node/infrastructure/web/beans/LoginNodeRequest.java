/*
 * Node login body; both fields must be non-blank to pass validation.
 */
package eu.storware.osserver.auth.node.infrastructure.web.beans;

import jakarta.validation.constraints.NotBlank;

public record LoginNodeRequest(@NotBlank String username, @NotBlank String password) {
}
