// Stand-in for Play services' IAccountAccessor binder proxy: holds the binder.
package app.auth.parcel;

import android.os.IBinder;

public final class AccountAccessorProxy implements AccountAccessor {
    public final IBinder binder;

    public AccountAccessorProxy(IBinder binder, String descriptor, int code) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
