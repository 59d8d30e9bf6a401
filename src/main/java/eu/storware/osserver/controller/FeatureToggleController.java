/*
 * REST view of feature toggles for the ordering node. Listing returns every toggle, and a PUT sets
 * one by name, creating it when absent, then logs the new value. The class-level NODE role applies
 * to both endpoints.
 */
package eu.storware.osserver.controller;

import eu.storware.osserver.auth.Roles;
import eu.storware.osserver.dto.FeatureToggleResponse;
import eu.storware.osserver.dto.UpdateFeatureToggleRequest;
import eu.storware.osserver.featuretoggle.manager.usecase.FeatureToggle;
import eu.storware.osserver.featuretoggle.manager.usecase.FeatureToggleUseCase;
import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.validation.Valid;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import org.jboss.logging.Logger;

import java.sql.SQLException;
import java.util.List;

@Path("/feature-toggles")
@RolesAllowed(Roles.NODE)
public class FeatureToggleController {
    private static final Logger LOG = Logger.getLogger(FeatureToggleController.class);

    @Inject
    FeatureToggleUseCase featureToggles;

    @GET
    public List<FeatureToggleResponse> list() throws SQLException {
        return featureToggles.list().stream().map(this::mapToFeatureToggleResponse).toList();
    }

    @PUT
    @Path("/{name}")
    public FeatureToggleResponse update(@PathParam("name") String name, @Valid UpdateFeatureToggleRequest request)
            throws SQLException {
        // enabled() is a Boolean that validation has checked is non-null, so unboxing it here
        // cannot fail. A body without it is rejected with 400.
        FeatureToggle toggle = featureToggles.update(name, request.enabled());
        LOG.infof("Feature toggle %s set to %s", toggle.name(), toggle.enabled());
        return mapToFeatureToggleResponse(toggle);
    }

    /**
     * Copies the domain record into the response record, field for field.
     */
    private FeatureToggleResponse mapToFeatureToggleResponse(FeatureToggle toggle) {
        return new FeatureToggleResponse(toggle.name(), toggle.enabled());
    }
}
