package app.wifi;

/**
 * Possible results of a portal check, from disconnected to registered.
 */
public enum PortalStatus {
    NO_PORTAL_DISCONNECTED,
    PORTAL_NOT_OURS,
    PORTAL_PROBLEM,

    REGISTERED_WITHOUT_MAC,
    REGISTERED
}
