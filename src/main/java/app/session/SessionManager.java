/*
 * A single instance is created when the class loads; refresh writes null into UserSession's static
 * cache field, and the manager keeps no state of its own.
 */
package app.session;

import app.account.UserSession;

/**
 * The signed-in session as the home screen holds it: refresh() drops the in-memory copy of the
 * user, so the next read comes from the stored session, which the login and account screens
 * update.
 */
public final class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void refresh() {
        UserSession.cachedUserInfo = null;
    }

    private SessionManager() {
    }
}
