// Stand-in for Play services' BeginSignInRequest and its option holders (parcelable holders).
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;
import app.auth.parcel.TypedParcelCreator;
import app.parcel.ParcelableBase;
import app.util.ParcelWriter;
import java.util.ArrayList;

public final class BeginSignInRequest extends ParcelableBase {
    public static final Parcelable.Creator<BeginSignInRequest> CREATOR = new TypedParcelCreator(10);
    public final PasswordRequestOptions passwordOptions;
    public final GoogleIdTokenRequestOptions idTokenOptions;
    public final String sessionId;
    public final boolean autoSelectEnabled;
    public final int theme;
    public final PasskeysRequestOptions passkeysOptions;
    public final PasskeyJsonRequestOptions passkeyJsonOptions;
    public final boolean preferImmediatelyAvailable;

    public BeginSignInRequest(PasswordRequestOptions passwordOptions, GoogleIdTokenRequestOptions idTokenOptions, String sessionId, boolean autoSelectEnabled, int theme, PasskeysRequestOptions passkeysOptions, PasskeyJsonRequestOptions passkeyJsonOptions, boolean preferImmediatelyAvailable) {
        this.passwordOptions = passwordOptions;
        this.idTokenOptions = idTokenOptions;
        this.sessionId = sessionId;
        this.autoSelectEnabled = autoSelectEnabled;
        this.theme = theme;
        this.passkeysOptions = passkeysOptions;
        this.passkeyJsonOptions = passkeyJsonOptions;
        this.preferImmediatelyAvailable = preferImmediatelyAvailable;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        int start = ParcelWriter.beginHeader(p, 20293);
        ParcelWriter.writeParcelable(p, 1, passwordOptions, flags);
        ParcelWriter.writeParcelable(p, 2, idTokenOptions, flags);
        ParcelWriter.writeString(p, 3, sessionId);
        ParcelWriter.writeBoolean(p, 4, autoSelectEnabled);
        ParcelWriter.writeInt(p, 5, theme);
        ParcelWriter.writeParcelable(p, 6, passkeysOptions, flags);
        ParcelWriter.writeParcelable(p, 7, passkeyJsonOptions, flags);
        ParcelWriter.writeBoolean(p, 8, preferImmediatelyAvailable);
        ParcelWriter.finishHeader(p, start);
    }

    public static final class PasswordRequestOptions extends ParcelableBase {
        public static final Parcelable.Creator<PasswordRequestOptions> CREATOR = new TypedParcelCreator(18);
        public final boolean supported;

        public PasswordRequestOptions(boolean supported) {
            this.supported = supported;
        }

        @Override
        public void writeToParcel(Parcel p, int flags) {
            int start = ParcelWriter.beginHeader(p, 20293);
            ParcelWriter.writeBoolean(p, 1, supported);
            ParcelWriter.finishHeader(p, start);
        }
    }

    public static final class GoogleIdTokenRequestOptions extends ParcelableBase {
        public static final Parcelable.Creator<GoogleIdTokenRequestOptions> CREATOR = new TypedParcelCreator(15);
        public final boolean supported;
        public final String serverClientId;
        public final String nonce;
        public final boolean filterByAuthorizedAccounts;
        public final String linkedServiceId;
        public final ArrayList<String> idTokenDepositionScopes;
        public final boolean requestVerifiedPhoneNumber;
        public final ArrayList<m_2> options;
        public final String hostedDomain;

        public GoogleIdTokenRequestOptions(boolean supported, String serverClientId, String nonce, boolean filterByAuthorizedAccounts, String linkedServiceId, ArrayList<String> idTokenDepositionScopes, boolean requestVerifiedPhoneNumber, ArrayList<m_2> options, String hostedDomain) {
            this.supported = supported;
            this.serverClientId = serverClientId;
            this.nonce = nonce;
            this.filterByAuthorizedAccounts = filterByAuthorizedAccounts;
            this.linkedServiceId = linkedServiceId;
            this.idTokenDepositionScopes = idTokenDepositionScopes;
            this.requestVerifiedPhoneNumber = requestVerifiedPhoneNumber;
            this.options = options;
            this.hostedDomain = hostedDomain;
        }

        @Override
        public void writeToParcel(Parcel p, int flags) {
            int start = ParcelWriter.beginHeader(p, 20293);
            ParcelWriter.writeBoolean(p, 1, supported);
            ParcelWriter.writeString(p, 2, serverClientId);
            ParcelWriter.writeString(p, 3, nonce);
            ParcelWriter.writeBoolean(p, 4, filterByAuthorizedAccounts);
            ParcelWriter.writeString(p, 5, linkedServiceId);
            ParcelWriter.writeStringList(p, 6, idTokenDepositionScopes);
            ParcelWriter.writeBoolean(p, 7, requestVerifiedPhoneNumber);
            ParcelWriter.writeTypedList(p, 8, options);
            ParcelWriter.writeString(p, 9, hostedDomain);
            ParcelWriter.finishHeader(p, start);
        }
    }

    public static final class PasskeysRequestOptions extends ParcelableBase {
        public static final Parcelable.Creator<PasskeysRequestOptions> CREATOR = new TypedParcelCreator(17);
        public final boolean supported;
        public final byte[] challenge;
        public final String rpId;

        public PasskeysRequestOptions(boolean supported, byte[] challenge, String rpId) {
            this.supported = supported;
            this.challenge = challenge;
            this.rpId = rpId;
        }

        @Override
        public void writeToParcel(Parcel p, int flags) {
            int start = ParcelWriter.beginHeader(p, 20293);
            ParcelWriter.writeBoolean(p, 1, supported);
            ParcelWriter.writeByteArray(p, 2, challenge);
            ParcelWriter.writeString(p, 3, rpId);
            ParcelWriter.finishHeader(p, start);
        }
    }

    public static final class PasskeyJsonRequestOptions extends ParcelableBase {
        public static final Parcelable.Creator<PasskeyJsonRequestOptions> CREATOR = new TypedParcelCreator(16);
        public final String requestJson;
        public final boolean supported;

        public PasskeyJsonRequestOptions(String requestJson, boolean supported) {
            this.requestJson = requestJson;
            this.supported = supported;
        }

        @Override
        public void writeToParcel(Parcel p, int flags) {
            int start = ParcelWriter.beginHeader(p, 20293);
            ParcelWriter.writeBoolean(p, 1, supported);
            ParcelWriter.writeString(p, 2, requestJson);
            ParcelWriter.finishHeader(p, start);
        }
    }
}
