// Stand-in for Play services' remote service client: plain.
package app.client;

import app.auth.parcel.AccountAccessor;
import java.util.Set;

public final class RemoteClient {
    public final void getRemoteService(AccountAccessor accessor, Set scopes) {
    }
}
