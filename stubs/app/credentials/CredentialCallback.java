// Stand-in for the credential manager's callback (sign-in service): a marker.
package app.credentials;

public class CredentialCallback {
}
