/*
 * Login reply holding the bearer token for later requests.
 */
package eu.storware.osserver.dto;

public record TokenResponse(String token) {
}
