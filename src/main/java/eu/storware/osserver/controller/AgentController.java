/*
 * Records agent heartbeats: an agent holding an AGENT token posts to its id, and the repository
 * stamps the time. An unknown id answers 404.
 */
package eu.storware.osserver.controller;

import eu.storware.osserver.auth.Roles;
import eu.storware.osserver.repository.AgentRepository;
import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;

import java.sql.SQLException;

@Path("/agents")
public class AgentController {
    @Inject
    AgentRepository agents;

    @POST
    @Path("/{agentId}/heartbeat")
    @RolesAllowed(Roles.AGENT)
    public void heartbeat(@PathParam("agentId") String agentId) throws SQLException {
        // False means no agent row was updated for this id.
        if (!agents.heartbeat(agentId)) {
            throw new NotFoundException();
        }
    }
}
