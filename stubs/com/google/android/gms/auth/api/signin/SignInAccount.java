// Stand-in for the sign-in service's account record (a parcelable holder).
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelableBase;
import app.signin.AccountCreator;
import app.util.ParcelWriter;

public final class SignInAccount extends ParcelableBase {
    public static final Parcelable.Creator<SignInAccount> CREATOR = new AccountCreator(2);
    public final String email;
    public final GoogleSignInAccount googleSignInAccount;
    public final String userId;

    public SignInAccount(String email, GoogleSignInAccount googleSignInAccount, String userId) {
        this.email = email;
        this.googleSignInAccount = googleSignInAccount;
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        int start = ParcelWriter.beginHeader(p, 20293);
        ParcelWriter.writeString(p, 4, email);
        ParcelWriter.writeParcelable(p, 7, googleSignInAccount, flags);
        ParcelWriter.writeString(p, 8, userId);
        ParcelWriter.finishHeader(p, start);
    }
}
