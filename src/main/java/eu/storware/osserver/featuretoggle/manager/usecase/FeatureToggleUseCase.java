/*
 * Keeps feature toggles in the feature_toggle table through the shared Jdbc helper. Each row maps
 * to a FeatureToggle by its name and enabled columns.
 */
package eu.storware.osserver.featuretoggle.manager.usecase;

import eu.storware.osserver.repository.Jdbc;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

/** Reads and writes the feature toggles in table feature_toggle. */
@ApplicationScoped
public class FeatureToggleUseCase {
    @Inject
    Jdbc jdbc;

    public List<FeatureToggle> list() throws SQLException {
        // COLLATE "C" orders names by byte value, so 'B' comes before 'a' whatever the database
        // locale.
        return jdbc.query("SELECT name, enabled FROM feature_toggle ORDER BY name COLLATE \"C\"",
                FeatureToggleUseCase::map);
    }

    /** Sets the toggle, creating it when it is new. */
    public FeatureToggle update(String name, boolean enabled) throws SQLException {
        // A PostgreSQL upsert: a new name is inserted and an existing one gets the new value.
        // RETURNING yields the row either way, so orElseThrow does not fire.
        return jdbc.queryOne("INSERT INTO feature_toggle (name, enabled) VALUES (?, ?)"
                        + " ON CONFLICT (name) DO UPDATE SET enabled = EXCLUDED.enabled RETURNING name, enabled",
                FeatureToggleUseCase::map, name, enabled).orElseThrow();
    }

    private static FeatureToggle map(ResultSet row) throws SQLException {
        return new FeatureToggle(row.getString("name"), row.getBoolean("enabled"));
    }
}
