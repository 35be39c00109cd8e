// Stand-in for the sign-in service's sign-in options (a parcelable holder).
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelableBase;
import app.signin.AccountCreator;
import app.util.ParcelWriter;
import com.google.android.gms.common.api.Scope;
import java.util.ArrayList;
import v6.ConsentEntry;

public final class GoogleSignInOptions extends ParcelableBase {
    public static final Parcelable.Creator<GoogleSignInOptions> CREATOR = new AccountCreator(1);
    public final int version;
    public final ArrayList<Scope> scopes;
    public final Account account;
    public final boolean idTokenRequested;
    public final boolean serverAuthCodeRequested;
    public final boolean forceCodeForRefreshToken;
    public final String serverClientId;
    public final String hostedDomain;
    public final ArrayList<ConsentEntry> extensions;
    public final String logSessionId;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested, boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId, String hostedDomain, ArrayList<ConsentEntry> extensions, String logSessionId) {
        this.version = version;
        this.scopes = scopes;
        this.account = account;
        this.idTokenRequested = idTokenRequested;
        this.serverAuthCodeRequested = serverAuthCodeRequested;
        this.forceCodeForRefreshToken = forceCodeForRefreshToken;
        this.serverClientId = serverClientId;
        this.hostedDomain = hostedDomain;
        this.extensions = extensions;
        this.logSessionId = logSessionId;
    }

    /** The extensions as the options keep them. */
    public static ArrayList<ConsentEntry> f(ArrayList<ConsentEntry> entries) {
        return entries;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        int start = ParcelWriter.beginHeader(p, 20293);
        ParcelWriter.writeInt(p, 1, version);
        ParcelWriter.writeTypedList(p, 2, scopes);
        ParcelWriter.writeParcelable(p, 3, account, flags);
        ParcelWriter.writeBoolean(p, 4, idTokenRequested);
        ParcelWriter.writeBoolean(p, 5, serverAuthCodeRequested);
        ParcelWriter.writeBoolean(p, 6, forceCodeForRefreshToken);
        ParcelWriter.writeString(p, 7, serverClientId);
        ParcelWriter.writeString(p, 8, hostedDomain);
        ParcelWriter.writeTypedList(p, 9, extensions);
        ParcelWriter.writeString(p, 10, logSessionId);
        ParcelWriter.finishHeader(p, start);
    }
}
