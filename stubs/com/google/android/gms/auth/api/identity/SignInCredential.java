// Stand-in for Play services' SignInCredential (a parcelable holder).
package com.google.android.gms.auth.api.identity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import app.auth.parcel.TypedParcelCreator;
import app.credential.ImageRef;
import app.parcel.ParcelableBase;
import app.util.ParcelWriter;

public final class SignInCredential extends ParcelableBase {
    public static final Parcelable.Creator<SignInCredential> CREATOR = new TypedParcelCreator(20);
    public final String id;
    public final String displayName;
    public final String givenName;
    public final String familyName;
    public final Uri profilePictureUri;
    public final String password;
    public final String googleIdToken;
    public final String phoneNumber;
    public final ImageRef publicKeyCredential;

    /**
     * A null or empty id is stored as given. Play services' constructor requires a non-empty id.
     */
    public SignInCredential(String id, String displayName, String givenName, String familyName, Uri profilePictureUri, String password, String googleIdToken, String phoneNumber, ImageRef publicKeyCredential) {
        this.id = id;
        this.displayName = displayName;
        this.givenName = givenName;
        this.familyName = familyName;
        this.profilePictureUri = profilePictureUri;
        this.password = password;
        this.googleIdToken = googleIdToken;
        this.phoneNumber = phoneNumber;
        this.publicKeyCredential = publicKeyCredential;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        int start = ParcelWriter.beginHeader(p, 20293);
        ParcelWriter.writeString(p, 1, id);
        ParcelWriter.writeString(p, 2, displayName);
        ParcelWriter.writeString(p, 3, givenName);
        ParcelWriter.writeString(p, 4, familyName);
        ParcelWriter.writeParcelable(p, 5, profilePictureUri, flags);
        ParcelWriter.writeString(p, 6, password);
        ParcelWriter.writeString(p, 7, googleIdToken);
        ParcelWriter.writeString(p, 8, phoneNumber);
        ParcelWriter.writeParcelable(p, 9, publicKeyCredential, flags);
        ParcelWriter.finishHeader(p, start);
    }
}
