package app.auth.parcel;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.common.ParcelItem;
import app.parcel.ParcelableBase;

import com.google.android.gms.common.api.Scope;

/**
 * A request for a service's binder: who asks, for which scopes and features.
 */
public final class ServiceRequest extends ParcelableBase {
    public static final Parcelable.Creator<ServiceRequest> CREATOR = new TypedParcelCreator(7);
    /**
     * Shared by every instance; a zero-length array has no elements to change.
     */
    public static final Scope[] defaultScopes = new Scope[0];
    public static final ParcelItem[] defaultItems = new ParcelItem[0];
    public final int version;
    public final int serviceId;
    public final int clientVersion;
    public final String packageName;
    public final IBinder callback;
    public final Scope[] scopes;
    public final Bundle extras;
    public final Account account;
    public final ParcelItem[] parcelItems;
    public final ParcelItem[] extraItems;
    public final boolean consent;
    public final int mode;
    public final boolean offline;
    public final String token;

    public ServiceRequest(int version, int serviceId, int clientVersion, String packageName,
            IBinder callback, Scope[] scopes, Bundle extras, Account account,
            ParcelItem[] parcelItems, ParcelItem[] extraItems, boolean consent, int mode,
            boolean offline, String token) {
        this.version = version;
        this.serviceId = serviceId;
        this.clientVersion = clientVersion;
        this.packageName = packageName;
        this.callback = callback;
        // A null becomes a shared empty array or a fresh Bundle, so scopes, extras and both item
        // arrays are never null.
        this.scopes = scopes == null ? defaultScopes : scopes;
        this.extras = extras == null ? new Bundle() : extras;
        // Account, packageName, callback and token stay null when passed null.
        this.account = account;
        this.parcelItems = parcelItems == null ? defaultItems : parcelItems;
        this.extraItems = extraItems == null ? defaultItems : extraItems;
        this.consent = consent;
        this.mode = mode;
        this.offline = offline;
        this.token = token;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        // This layout is written by TypedParcelCreator, not here, so a field change must be made
        // there too.
        TypedParcelCreator.writeFields(this, p, flags);
    }
}
