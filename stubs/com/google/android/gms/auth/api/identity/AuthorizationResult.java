// Stand-in for Play services' AuthorizationResult (a parcelable holder).
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import app.auth.parcel.TypedParcelCreator;
import app.parcel.ParcelableBase;
import app.util.ParcelWriter;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import java.util.ArrayList;

public final class AuthorizationResult extends ParcelableBase {
    public static final Parcelable.Creator<AuthorizationResult> CREATOR = new TypedParcelCreator(9);
    public final String serverAuthCode;
    public final String accessToken;
    public final String idToken;
    public final ArrayList<String> grantedScopes;
    public final GoogleSignInAccount account;
    public final PendingIntent pendingIntent;
    public final Bundle extras;

    public AuthorizationResult(String serverAuthCode, String accessToken, String idToken, ArrayList<String> grantedScopes, GoogleSignInAccount account, PendingIntent pendingIntent, Bundle extras) {
        this.serverAuthCode = serverAuthCode;
        this.accessToken = accessToken;
        this.idToken = idToken;
        this.grantedScopes = grantedScopes;
        this.account = account;
        this.pendingIntent = pendingIntent;
        this.extras = extras;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        int start = ParcelWriter.beginHeader(p, 20293);
        ParcelWriter.writeString(p, 1, serverAuthCode);
        ParcelWriter.writeString(p, 2, accessToken);
        ParcelWriter.writeString(p, 3, idToken);
        ParcelWriter.writeStringList(p, 4, grantedScopes);
        ParcelWriter.writeParcelable(p, 5, account, flags);
        ParcelWriter.writeParcelable(p, 6, pendingIntent, flags);
        ParcelWriter.writeBundle(p, 7, extras);
        ParcelWriter.finishHeader(p, start);
    }
}
