// Stand-in for the sign-in service's signed-in account (a parcelable holder).
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelableBase;
import app.signin.AccountCreator;
import app.util.ParcelWriter;
import com.google.android.gms.common.api.Scope;
import java.util.ArrayList;

public final class GoogleSignInAccount extends ParcelableBase {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new AccountCreator(0);
    public final int version;
    public final String id;
    public final String idToken;
    public final String email;
    public final String displayName;
    public final Uri photoUrl;
    public final String serverAuthCode;
    public final long expirationTimeSecs;
    public final String obfuscatedIdentifier;
    public final ArrayList<Scope> grantedScopes;
    public final String givenName;
    public final String familyName;

    public GoogleSignInAccount(int version, String id, String idToken, String email, String displayName, Uri photoUrl, String serverAuthCode, long expirationTimeSecs, String obfuscatedIdentifier, ArrayList<Scope> grantedScopes, String givenName, String familyName) {
        this.version = version;
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.serverAuthCode = serverAuthCode;
        this.expirationTimeSecs = expirationTimeSecs;
        this.obfuscatedIdentifier = obfuscatedIdentifier;
        this.grantedScopes = grantedScopes;
        this.givenName = givenName;
        this.familyName = familyName;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        int start = ParcelWriter.beginHeader(p, 20293);
        ParcelWriter.writeInt(p, 1, version);
        ParcelWriter.writeString(p, 2, id);
        ParcelWriter.writeString(p, 3, idToken);
        ParcelWriter.writeString(p, 4, email);
        ParcelWriter.writeString(p, 5, displayName);
        ParcelWriter.writeParcelable(p, 6, photoUrl, flags);
        ParcelWriter.writeString(p, 7, serverAuthCode);
        ParcelWriter.writeLong(p, 8, expirationTimeSecs);
        ParcelWriter.writeString(p, 9, obfuscatedIdentifier);
        ParcelWriter.writeTypedList(p, 10, grantedScopes);
        ParcelWriter.writeString(p, 11, givenName);
        ParcelWriter.writeString(p, 12, familyName);
        ParcelWriter.finishHeader(p, start);
    }
}
