/*
 * Maps each issued bearer token to the principal and role it was issued for. A concurrent map lets
 * logins and request checks run at the same time.
 */
package eu.storware.osserver.auth;

import jakarta.enterprise.context.ApplicationScoped;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

/** The tokens handed out at login, held in memory for the life of the server. */
@ApplicationScoped
public class AuthTokens {
    public record Holder(String principal, String role) {
    }

    private final Map<String, Holder> tokens = new ConcurrentHashMap<>();

    public String issue(String principal, String role) {
        // Secrets.random gives 43 URL-safe characters. A repeated value would overwrite the older
        // holder.
        String token = Secrets.random();
        tokens.put(token, new Holder(principal, role));
        return token;
    }

    public Optional<Holder> find(String token) {
        return Optional.ofNullable(tokens.get(token));
    }
}
