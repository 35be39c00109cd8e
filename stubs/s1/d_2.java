// Stand-in for androidx.credentials' GetCredentialUnknownException.
package s1;

public class d_2 extends results.Result {
    public d_2(String message) {
        super(message);
    }
}
