/*
 * Lets an agent poll a background job, such as an asynchronous delete, by the id returned when the
 * job started. The reply carries the job's state, or the request answers 404 when the id is
 * unknown.
 */
package eu.storware.osserver.controller;

import eu.storware.osserver.auth.Roles;
import eu.storware.osserver.dto.AsyncJobResponse;
import eu.storware.osserver.service.AsyncJobs;
import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;

@Path("/async-jobs")
public class AsyncController {
    @Inject
    AsyncJobs jobs;

    @GET
    @Path("/{jobId}")
    @RolesAllowed(Roles.AGENT)
    public AsyncJobResponse checkAsyncJob(@PathParam("jobId") String jobId) {
        return jobs.find(jobId).orElseThrow(NotFoundException::new);
    }
}
