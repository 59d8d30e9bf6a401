/*
 * Role names issued with tokens and checked by the endpoints' role annotations.
 */
package eu.storware.osserver.auth;

public final class Roles {
    /** A backup agent on a protected machine. */
    public static final String AGENT = "AGENT";
    /** The node that orders backups and restores. */
    public static final String NODE = "NODE";

    private Roles() {
    }
}
