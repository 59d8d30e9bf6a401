/*
 * Reply describing a background job: its id and current state.
 */
package eu.storware.osserver.dto;

import eu.storware.osserver.enums.AsyncJobState;

public record AsyncJobResponse(String id, AsyncJobState state) {
}
