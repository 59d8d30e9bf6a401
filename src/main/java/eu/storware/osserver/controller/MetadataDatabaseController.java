/*
 * Lets an agent fetch a protected object's restorable entries as one file. prepare writes them as
 * JSON to the path ContentStorage gives for the object, download streams that file, and release
 * deletes it. Calls must come in that order: download and release answer 404 until prepare has
 * run, and again after release.
 */
package eu.storware.osserver.controller;

import com.fasterxml.jackson.databind.ObjectMapper;
import eu.storware.osserver.auth.Roles;
import eu.storware.osserver.repository.StoredObjectRepository;
import eu.storware.osserver.service.ContentStorage;
import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.sql.SQLException;

/** A protected object's entries, as restoreMetadata gives them, written to a JSON file for download. */
@Path("/metadata-databases/{protectedObjectId}")
public class MetadataDatabaseController {
    @Inject
    StoredObjectRepository storedObjects;

    @Inject
    ContentStorage storage;

    @Inject
    ObjectMapper objectMapper;

    @POST
    @RolesAllowed(Roles.AGENT)
    public void prepare(@PathParam("protectedObjectId") String protectedObjectId) throws SQLException, IOException {
        java.nio.file.Path file = storage.metadataDatabase(protectedObjectId);
        // Creates missing parent directories first so writeValue can open the file. An existing
        // file is overwritten.
        Files.createDirectories(file.getParent());
        objectMapper.writeValue(file.toFile(), storedObjects.restorable(protectedObjectId));
    }

    @GET
    @Produces(MediaType.APPLICATION_OCTET_STREAM)
    @RolesAllowed(Roles.AGENT)
    public File download(@PathParam("protectedObjectId") String protectedObjectId) {
        File file = storage.metadataDatabase(protectedObjectId).toFile();
        // A directory at that path also fails this check and answers 404.
        if (!file.isFile()) {
            throw new NotFoundException();
        }
        return file;
    }

    @DELETE
    @RolesAllowed(Roles.AGENT)
    public void release(@PathParam("protectedObjectId") String protectedObjectId) throws IOException {
        // deleteIfExists returns false when nothing was there, so a second release answers 404.
        if (!Files.deleteIfExists(storage.metadataDatabase(protectedObjectId))) {
            throw new NotFoundException();
        }
    }
}
