/*
 * Handles agent enrollment and login. Registration creates an id and a random secret, stores only
 * the secret's SHA-256 hash and returns the plain secret. Re-registration trades a known secret
 * for a new one. Login checks a secret against the stored hash and issues an AGENT token whose
 * principal is the agent id.
 */
package eu.storware.osserver.controller;

import eu.storware.osserver.auth.AuthTokens;
import eu.storware.osserver.auth.Roles;
import eu.storware.osserver.auth.Secrets;
import eu.storware.osserver.dto.LoginRequest;
import eu.storware.osserver.dto.ReRegisterRequest;
import eu.storware.osserver.dto.RegisterRequest;
import eu.storware.osserver.dto.RegisterResponse;
import eu.storware.osserver.dto.TokenResponse;
import eu.storware.osserver.repository.AgentRepository;
import jakarta.annotation.security.PermitAll;
import jakarta.inject.Inject;
import jakarta.validation.Valid;
import jakarta.ws.rs.NotAuthorizedException;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;

import java.sql.SQLException;
import java.util.UUID;

@Path("/auth")
public class AuthController {
    @Inject
    AgentRepository agents;

    @Inject
    AuthTokens tokens;

    @POST
    @Path("/register")
    @PermitAll
    public RegisterResponse register(@Valid RegisterRequest request) throws SQLException {
        String agentId = UUID.randomUUID().toString();
        // The database gets only this secret's hash, so the agent must keep the value returned
        // here.
        String secret = Secrets.random();
        agents.insert(agentId, request.hostname(), Secrets.sha256(secret));
        return new RegisterResponse(agentId, secret);
    }

    @POST
    @Path("/re-register")
    @PermitAll
    public RegisterResponse reRegister(@Valid ReRegisterRequest request) throws SQLException {
        // The new secret is made before the check. When the old secret does not match, it is
        // dropped and the caller gets 401, and the stored secret and hostname stay as they were.
        String secret = Secrets.random();
        if (!agents.replaceSecret(request.agentId(), Secrets.sha256(request.secret()), request.hostname(),
                Secrets.sha256(secret))) {
            throw new NotAuthorizedException("Bearer");
        }
        return new RegisterResponse(request.agentId(), secret);
    }

    @POST
    @Path("/login")
    @PermitAll
    public TokenResponse login(@Valid LoginRequest request) throws SQLException {
        if (!agents.secretMatches(request.agentId(), Secrets.sha256(request.secret()))) {
            throw new NotAuthorizedException("Bearer");
        }
        return new TokenResponse(tokens.issue(request.agentId(), Roles.AGENT));
    }
}
