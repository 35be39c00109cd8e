// An HTTP response with a status code outside 2xx.
package http;

public final class HttpStatusException extends app.io.ReadException {
    public final int statusCode;

    public HttpStatusException(int statusCode) {
        // Status 404 gives the message "Response code: 404", with a null cause.
        super("Response code: " + statusCode, null);
        this.statusCode = statusCode;
    }
}
