// Stand-in for the credential manager's result (sign-in service): a marker.
package app.auth;

public class CredentialResult {
}
