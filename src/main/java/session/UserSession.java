package session;

/**
 * SnapMateApp's userSession dependency. Nothing reads it yet.
 */
public final class UserSession {
}
