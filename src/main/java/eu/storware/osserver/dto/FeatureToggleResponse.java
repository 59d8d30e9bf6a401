/*
 * Name and on-off value of one feature toggle, as returned.
 */
package eu.storware.osserver.dto;

public record FeatureToggleResponse(String name, boolean enabled) {
}
