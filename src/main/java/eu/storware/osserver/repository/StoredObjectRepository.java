package eu.storware.osserver.repository;

import eu.storware.osserver.dto.ObjectMetadata;
import eu.storware.osserver.enums.FilterObjects;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

/** The entries of protected objects: one row per file or directory, keyed by its absolute path. */
@ApplicationScoped
public class StoredObjectRepository {
    private static final String COLUMNS = " path, directory, size, modified";

    @Inject
    Jdbc jdbc;

    public void saveDirectories(String protectedObjectId, List<ObjectMetadata> directories) throws SQLException {
        for (ObjectMetadata directory : directories) {
            jdbc.update("INSERT INTO stored_object (protected_object_id, path, parent, directory, size, modified)"
                            + " VALUES (?, ?, ?, TRUE, ?, ?) ON CONFLICT (protected_object_id, path) DO UPDATE"
                            + " SET directory = TRUE, size = EXCLUDED.size, modified = EXCLUDED.modified",
                    protectedObjectId, directory.path(), parent(directory.path()), directory.size(),
                    directory.modified());
        }
    }

    /**
     * Stores the files' metadata and returns, path to content key, those whose content must be sent: new ones,
     * changed ones (size or modified) and ones not transferred yet. They are marked not transferred.
     */
    public Map<String, String> announceFiles(String protectedObjectId, List<ObjectMetadata> files) throws SQLException {
        Map<String, String> toSend = new LinkedHashMap<>();
        for (ObjectMetadata file : files) {
            Optional<String> key = jdbc.queryOne("INSERT INTO stored_object"
                            + " (protected_object_id, path, parent, directory, size, modified, content_key, transferred)"
                            + " VALUES (?, ?, ?, FALSE, ?, ?, ?, FALSE) ON CONFLICT (protected_object_id, path) DO UPDATE"
                            + " SET directory = FALSE, size = EXCLUDED.size, modified = EXCLUDED.modified,"
                            + " content_key = COALESCE(stored_object.content_key, EXCLUDED.content_key), transferred = FALSE"
                            + " WHERE stored_object.directory OR NOT stored_object.transferred"
                            + " OR stored_object.size <> EXCLUDED.size OR stored_object.modified <> EXCLUDED.modified"
                            + " RETURNING content_key", row -> row.getString(1),
                    protectedObjectId, file.path(), parent(file.path()), file.size(), file.modified(),
                    UUID.randomUUID().toString());
            key.ifPresent(value -> toSend.put(file.path(), value));
        }
        return toSend;
    }

    /** The content key of a file entry; with {@code transferredOnly}, only of one whose transfer finished. */
    public Optional<String> contentKey(String protectedObjectId, String path, boolean transferredOnly)
            throws SQLException {
        return jdbc.queryOne("SELECT content_key FROM stored_object WHERE protected_object_id = ? AND path = ?"
                        + " AND NOT directory AND (transferred OR NOT ?)", row -> row.getString(1),
                protectedObjectId, path, transferredOnly);
    }

    public void markTransferred(String protectedObjectId, List<String> paths) throws SQLException {
        jdbc.update("UPDATE stored_object SET transferred = TRUE WHERE protected_object_id = ? AND path = ANY (?)"
                + " AND NOT directory", protectedObjectId, paths.toArray(String[]::new));
    }

    /** Marks a file not transferred; returns its content key, empty for an unknown file. */
    public Optional<String> markNotTransferred(String protectedObjectId, String path) throws SQLException {
        return jdbc.queryOne("UPDATE stored_object SET transferred = FALSE WHERE protected_object_id = ? AND path = ?"
                + " AND NOT directory RETURNING content_key", row -> row.getString(1), protectedObjectId, path);
    }

    /** Directories and transferred files, sorted by path. */
    public List<ObjectMetadata> restorable(String protectedObjectId) throws SQLException {
        return jdbc.query("SELECT" + COLUMNS + " FROM stored_object WHERE protected_object_id = ?"
                + " AND (directory OR transferred) ORDER BY path COLLATE \"C\"", StoredObjectRepository::map, protectedObjectId);
    }

    public List<ObjectMetadata> children(String protectedObjectId, String path, FilterObjects filter, long offset,
                                         long limit) throws SQLException {
        return jdbc.query("SELECT" + COLUMNS + " FROM stored_object WHERE protected_object_id = ? AND parent = ?"
                        + " AND (? OR directory = ?) ORDER BY path COLLATE \"C\" OFFSET ? LIMIT ?", StoredObjectRepository::map,
                protectedObjectId, path, filter == FilterObjects.ALL, filter == FilterObjects.DIRECTORIES, offset,
                limit);
    }

    public Optional<ObjectMetadata> find(String protectedObjectId, String path) throws SQLException {
        return jdbc.queryOne("SELECT" + COLUMNS + " FROM stored_object WHERE protected_object_id = ? AND path = ?",
                StoredObjectRepository::map, protectedObjectId, path);
    }

    /** Deletes the entry and all below it; returns the content keys that they held. */
    public List<String> deleteTree(String protectedObjectId, String path) throws SQLException {
        String prefix = path.endsWith("/") ? path : path + "/";
        return jdbc.query("DELETE FROM stored_object WHERE protected_object_id = ? AND (path = ? OR starts_with(path, ?))"
                        + " RETURNING content_key", row -> row.getString(1), protectedObjectId, path, prefix)
                .stream().filter(key -> key != null).toList();
    }

    public List<String> allPaths(String protectedObjectId) throws SQLException {
        return jdbc.query("SELECT path FROM stored_object WHERE protected_object_id = ? ORDER BY path COLLATE \"C\"",
                row -> row.getString(1), protectedObjectId);
    }

    /** The parent of an absolute path: {@code /etc} for {@code /etc/hosts}, {@code /} for {@code /etc}. */
    static String parent(String path) {
        int slash = path.lastIndexOf('/');
        if (slash > 0) {
            return path.substring(0, slash);
        }
        return path.equals("/") ? null : "/";
    }

    private static ObjectMetadata map(ResultSet row) throws SQLException {
        return new ObjectMetadata(row.getString("path"), row.getBoolean("directory"), row.getLong("size"),
                row.getLong("modified"));
    }
}
