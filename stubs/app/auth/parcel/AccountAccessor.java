// Stand-in for Play services' IAccountAccessor binder interface: type only.
package app.auth.parcel;

import android.os.IInterface;

public interface AccountAccessor extends IInterface {
}
