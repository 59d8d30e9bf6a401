/*
 * Reads and writes the agent table through Jdbc: new agents with a secret hash, secret
 * replacement, secret checks and heartbeat times. Methods take hashes rather than secrets, and
 * their booleans report whether exactly one row matched.
 */
package eu.storware.osserver.repository;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.sql.SQLException;

@ApplicationScoped
public class AgentRepository {
    @Inject
    Jdbc jdbc;

    public void insert(String id, String hostname, String secretHash) throws SQLException {
        jdbc.update("INSERT INTO agent (id, hostname, secret_hash) VALUES (?, ?, ?)", id, hostname, secretHash);
    }

    /** Sets a new hostname and secret hash when the old hash matches; false when it does not. */
    public boolean replaceSecret(String id, String secretHash, String hostname, String newSecretHash)
            throws SQLException {
        return jdbc.update("UPDATE agent SET hostname = ?, secret_hash = ? WHERE id = ? AND secret_hash = ?",
                hostname, newSecretHash, id, secretHash) == 1;
    }

    public boolean secretMatches(String id, String secretHash) throws SQLException {
        // Matches the id and hash together, so an unknown id and a wrong secret both give false.
        return jdbc.queryOne("SELECT 1 FROM agent WHERE id = ? AND secret_hash = ?", row -> true, id, secretHash)
                .isPresent();
    }

    /** Stores the time of a heartbeat; false for an unknown agent. */
    public boolean heartbeat(String id) throws SQLException {
        // clock_timestamp() is the time the statement runs, not the start of the transaction.
        return jdbc.update("UPDATE agent SET last_heartbeat = clock_timestamp() WHERE id = ?", id) == 1;
    }
}
