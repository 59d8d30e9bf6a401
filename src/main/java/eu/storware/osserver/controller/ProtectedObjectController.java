/*
 * Handles backup and restore of one protected object's entries. A backup posts directories, then
 * file metadata, which answers with the paths whose content must be uploaded. Each such file is
 * sent in chunks with PUT transfer at an offset and finished with transfer-finished, or dropped
 * with DELETE transfer. A restore reads the restorable metadata, then each file's content by
 * offset and length. Entries can also be browsed, looked up and deleted, the last either at once
 * or as a polled job.
 */
package eu.storware.osserver.controller;

import eu.storware.osserver.auth.Roles;
import eu.storware.osserver.dto.AsyncJobResponse;
import eu.storware.osserver.dto.ObjectMetadata;
import eu.storware.osserver.enums.FilterObjects;
import eu.storware.osserver.repository.StoredObjectRepository;
import eu.storware.osserver.service.AsyncJobs;
import eu.storware.osserver.service.ContentStorage;
import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.validation.Valid;
import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.DefaultValue;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Path("/protected-objects/{protectedObjectId}")
public class ProtectedObjectController {
    @Inject
    StoredObjectRepository storedObjects;

    @Inject
    ContentStorage storage;

    @Inject
    AsyncJobs jobs;

    @POST
    @Path("/directories")
    @RolesAllowed(Roles.AGENT)
    public void backupDirectory(@PathParam("protectedObjectId") String protectedObjectId,
                                List<@Valid ObjectMetadata> directories) throws SQLException {
        storedObjects.saveDirectories(protectedObjectId, directories);
    }

    /** Stores the files' metadata; returns the paths whose content must be sent, their stored content emptied. */
    @POST
    @Path("/metadata")
    @RolesAllowed(Roles.AGENT)
    public List<String> backupMetadata(@PathParam("protectedObjectId") String protectedObjectId,
                                       List<@Valid ObjectMetadata> files) throws SQLException, IOException {
        // The map's keys are entry paths and its values are content storage keys. Emptying each
        // key means the chunks sent next start from empty content.
        Map<String, String> toSend = storedObjects.announceFiles(protectedObjectId, files);
        for (String key : toSend.values()) {
            storage.empty(key);
        }
        // Copies the path keys into a list; their order is whatever the map's iteration gives.
        return new ArrayList<>(toSend.keySet());
    }

    @PUT
    @Path("/transfer")
    @Consumes(MediaType.APPLICATION_OCTET_STREAM)
    @RolesAllowed(Roles.AGENT)
    public void backupTransfer(@PathParam("protectedObjectId") String protectedObjectId,
                               @QueryParam("path") String path, @QueryParam("offset") String offset, byte[] content)
            throws SQLException, IOException {
        // The key is looked up with false here and with true in restoreTransfer, and a path with
        // no key answers 404. An absent offset writes at 0.
        String key = storedObjects.contentKey(protectedObjectId, path, false).orElseThrow(NotFoundException::new);
        storage.write(key, number(offset, 0), content);
    }

    @POST
    @Path("/transfer-finished")
    @RolesAllowed(Roles.AGENT)
    public void transferFinished(@PathParam("protectedObjectId") String protectedObjectId, List<String> paths)
            throws SQLException {
        storedObjects.markTransferred(protectedObjectId, paths);
    }

    /** Drops the partial content of a file; the entry stays, not transferred. */
    @DELETE
    @Path("/transfer")
    @RolesAllowed(Roles.AGENT)
    public void cancelFileTransfer(@PathParam("protectedObjectId") String protectedObjectId,
                                   @QueryParam("path") String path) throws SQLException, IOException {
        // Resets the transferred mark first and deletes content only under the key that call
        // returns, so an unknown path answers 404 before storage is touched.
        String key = storedObjects.markNotTransferred(protectedObjectId, path).orElseThrow(NotFoundException::new);
        storage.delete(List.of(key));
    }

    @GET
    @Path("/metadata")
    @RolesAllowed(Roles.AGENT)
    public List<ObjectMetadata> restoreMetadata(@PathParam("protectedObjectId") String protectedObjectId)
            throws SQLException {
        return storedObjects.restorable(protectedObjectId);
    }

    @GET
    @Path("/transfer")
    @Produces(MediaType.APPLICATION_OCTET_STREAM)
    @RolesAllowed(Roles.AGENT)
    public byte[] restoreTransfer(@PathParam("protectedObjectId") String protectedObjectId,
                                  @QueryParam("path") String path, @QueryParam("offset") String offset,
                                  @QueryParam("length") String length) throws SQLException, IOException {
        String key = storedObjects.contentKey(protectedObjectId, path, true).orElseThrow(NotFoundException::new);
        // An absent offset reads from 0, and an absent length passes Long.MAX_VALUE. For example,
        // offset=1048576&length=65536 asks storage for 65536 bytes starting at byte 1048576.
        return storage.read(key, number(offset, 0), number(length, Long.MAX_VALUE));
    }

    @GET
    @Path("/children")
    @RolesAllowed(Roles.AGENT)
    public List<ObjectMetadata> getChildren(@PathParam("protectedObjectId") String protectedObjectId,
                                            @QueryParam("path") @DefaultValue("/") String path,
                                            @QueryParam("filter") @DefaultValue("ALL") FilterObjects filter,
                                            @QueryParam("offset") @DefaultValue("0") long offset,
                                            @QueryParam("limit") @DefaultValue("100") long limit) throws SQLException {
        // Query defaults are path /, filter ALL, offset 0 and limit 100, so a bare call passes
        // ('/', ALL, 0, 100).
        return storedObjects.children(protectedObjectId, path, filter, offset, limit);
    }

    @GET
    @Path("/object")
    @RolesAllowed(Roles.AGENT)
    public ObjectMetadata getObject(@PathParam("protectedObjectId") String protectedObjectId,
                                    @QueryParam("path") String path) throws SQLException {
        return storedObjects.find(protectedObjectId, path).orElseThrow(NotFoundException::new);
    }

    /** Deletes the entry, all below it and their content; path {@code /} removes the whole protected object. */
    @DELETE
    @Path("/object")
    @RolesAllowed(Roles.AGENT)
    public void deleteProtectedObject(@PathParam("protectedObjectId") String protectedObjectId,
                                      @QueryParam("path") String path) throws SQLException, IOException {
        // Database rows are removed first. deleteTree returns the content keys of what it removed,
        // and storage then deletes those keys.
        storage.delete(storedObjects.deleteTree(protectedObjectId, path));
    }

    @DELETE
    @Path("/object/async")
    @RolesAllowed(Roles.AGENT)
    public Response deleteProtectedObjectAsync(@PathParam("protectedObjectId") String protectedObjectId,
                                               @QueryParam("path") String path) {
        // Runs the same deletion as a job. The lambda returns null because the job body must yield
        // a value, and it may throw the deletion's checked SQL and IO errors.
        AsyncJobResponse job = jobs.start(() -> {
            deleteProtectedObject(protectedObjectId, path);
            return null;
        });
        // Answers 202 Accepted at once with the job's id and state, which /async-jobs/{jobId} then
        // reports.
        return Response.accepted(job).build();
    }

    /**
     * Parses an optional numeric query value. null gives the default, '512' gives 512, and '12k'
     * ends the request with 400 'Not a number: 12k'. Negative numbers parse and are passed on.
     */
    private static long number(String value, long absent) {
        if (value == null) {
            return absent;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new BadRequestException("Not a number: " + value);
        }
    }
}
