// Stand-in for PostHog's session manager: the current session value.
package context;

public final class SessionManager {
    public Object current;
}
