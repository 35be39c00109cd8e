// Stand-in for androidx.credentials' GetCredentialUnknownException.
package androidx.credentials.exceptions;

public class GetCredentialUnknownException extends results.Result {
    public GetCredentialUnknownException(String message) {
        super(message);
    }
}
