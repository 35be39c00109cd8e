package app.session;

import java.util.UUID;

/** The default (nil) session id. */
public final class SessionIds {
    /**
     * One fixed shared instance; compare ids parsed elsewhere with equals, not with ==.
     */
    public static final UUID DEFAULT_ID = new UUID(0L, 0L);
}
