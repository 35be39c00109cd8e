// Stand-in for Play services' sign-in coordinator: its connection handler, sign-in client and scopes.
package app.signin;

import app.gmsclient.ServiceClient;
import app.manager.ConnectionHandler;
import java.util.Set;

public final class SignInSession {
    public ConnectionHandler handler;
    public ServiceClient signInClient;
    public Set scopes;
}
