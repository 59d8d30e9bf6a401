/*
 * Logs the ordering node in. The request's username and password must both equal the configured
 * node credentials, and a match yields a fresh token carrying the NODE role.
 */
package eu.storware.osserver.auth.node.infrastructure.web;

import eu.storware.osserver.auth.AuthTokens;
import eu.storware.osserver.auth.Roles;
import eu.storware.osserver.auth.node.infrastructure.web.beans.LoginNodeRequest;
import eu.storware.osserver.dto.TokenResponse;
import jakarta.annotation.security.PermitAll;
import jakarta.inject.Inject;
import jakarta.validation.Valid;
import jakarta.ws.rs.NotAuthorizedException;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import org.eclipse.microprofile.config.inject.ConfigProperty;

@Path("/auth/node")
public class AuthNodeController {
    @Inject
    AuthTokens tokens;

    @ConfigProperty(name = "osserver.node.username")
    String username;

    @ConfigProperty(name = "osserver.node.password")
    String password;

    @POST
    @Path("/login")
    @PermitAll
    public TokenResponse loginNode(@Valid LoginNodeRequest request) {
        // Either mismatch answers 401 with a Bearer challenge. @Valid has already rejected blank
        // fields with 400 before this runs.
        if (!username.equals(request.username()) || !password.equals(request.password())) {
            throw new NotAuthorizedException("Bearer");
        }
        return new TokenResponse(tokens.issue(request.username(), Roles.NODE));
    }
}
