// Stand-in for the sign-in service's authorization request (a parcelable holder).
package com.google.android.gms.auth.api.identity;

import android.accounts.Account;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import app.auth.parcel.TypedParcelCreator;
import app.parcel.ParcelableBase;
import app.util.ParcelWriter;
import com.google.android.gms.common.api.Scope;
import java.util.List;

public final class AuthorizationRequest extends ParcelableBase {
    public static final Parcelable.Creator<AuthorizationRequest> CREATOR = new TypedParcelCreator(8);
    public final List<Scope> requestedScopes;
    public final String serverClientId;
    public final boolean serverAuthCodeRequested;
    public final boolean idTokenRequested;
    public final Account account;
    public final String hostedDomain;
    public final String sessionId;
    public final boolean forceCodeForRefreshToken;
    public final Bundle resourceParameters;
    public final boolean offlineAccess;
    public final int tokenType;

    public AuthorizationRequest(List<Scope> requestedScopes, String serverClientId, boolean serverAuthCodeRequested, boolean idTokenRequested, Account account, String hostedDomain, String sessionId, boolean forceCodeForRefreshToken, Bundle resourceParameters, boolean offlineAccess, int tokenType) {
        this.requestedScopes = requestedScopes;
        this.serverClientId = serverClientId;
        this.serverAuthCodeRequested = serverAuthCodeRequested;
        this.idTokenRequested = idTokenRequested;
        this.account = account;
        this.hostedDomain = hostedDomain;
        this.sessionId = sessionId;
        this.forceCodeForRefreshToken = forceCodeForRefreshToken;
        this.resourceParameters = resourceParameters;
        this.offlineAccess = offlineAccess;
        this.tokenType = tokenType;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        int start = ParcelWriter.beginHeader(p, 20293);
        ParcelWriter.writeTypedList(p, 1, requestedScopes);
        ParcelWriter.writeString(p, 2, serverClientId);
        ParcelWriter.writeBoolean(p, 3, serverAuthCodeRequested);
        ParcelWriter.writeBoolean(p, 4, idTokenRequested);
        ParcelWriter.writeParcelable(p, 5, account, flags);
        ParcelWriter.writeString(p, 6, hostedDomain);
        ParcelWriter.writeString(p, 7, sessionId);
        ParcelWriter.writeBoolean(p, 8, forceCodeForRefreshToken);
        ParcelWriter.writeBundle(p, 9, resourceParameters);
        ParcelWriter.writeBoolean(p, 10, offlineAccess);
        ParcelWriter.writeInt(p, 11, tokenType);
        ParcelWriter.finishHeader(p, start);
    }
}
