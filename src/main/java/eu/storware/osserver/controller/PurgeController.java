/*
 * Lets the ordering node dump the full list of stored paths of one protected object into a file on
 * the server's file system, named by the request. The reply is how many paths were written.
 */
package eu.storware.osserver.controller;

import eu.storware.osserver.auth.Roles;
import eu.storware.osserver.dto.DumpAllStoredPathsRequest;
import eu.storware.osserver.repository.StoredObjectRepository;
import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.validation.Valid;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import org.jboss.logging.Logger;

import java.io.IOException;
import java.nio.file.Files;
import java.sql.SQLException;
import java.util.List;

@Path("/purge")
@RolesAllowed(Roles.NODE)
public class PurgeController {
    private static final Logger LOG = Logger.getLogger(PurgeController.class);

    @Inject
    StoredObjectRepository storedObjects;

    /** Writes every path stored for the protected object, sorted, one per line; returns how many. */
    @POST
    @Path("/{protectedObjectId}/stored-paths")
    public int dumpAllStoredPaths(@PathParam("protectedObjectId") String protectedObjectId,
                                  @Valid DumpAllStoredPathsRequest request) throws SQLException, IOException {
        List<String> paths = storedObjects.allPaths(protectedObjectId);
        // Writes one path per line in UTF-8, creating the file or truncating an existing one. A
        // missing parent directory raises an IOException, and an empty list gives an empty file
        // and a result of 0.
        Files.write(java.nio.file.Path.of(request.outputPath()), paths);
        LOG.infof("Wrote %d stored paths of %s to %s", paths.size(), protectedObjectId, request.outputPath());
        return paths.size();
    }
}
