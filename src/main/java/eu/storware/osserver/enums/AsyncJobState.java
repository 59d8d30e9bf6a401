/*
 * States of a background job started through AsyncJobs.
 */
package eu.storware.osserver.enums;

public enum AsyncJobState {
    RUNNING, DONE, FAILED
}
