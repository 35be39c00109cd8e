// Stand-in for the install-referrer service proxy (install-referrer service): answers an empty Bundle.
package referrer;

import android.os.Bundle;
import android.os.RemoteException;

public class ReferrerServiceProxy implements ReferrerService {
    public Bundle fetch(Bundle request) throws RemoteException {
        return new Bundle();
    }
}
