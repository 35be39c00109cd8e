// Stand-in for Play services' sign-out listener: the session it disconnects.
package app.signin;

public final class SignOutHandler {
    public Object session;
}
