/*
 * Registration reply with the new agent id and plain secret.
 */
package eu.storware.osserver.dto;

public record RegisterResponse(String agentId, String secret) {
}
