// Stand-in for the sign-in service's begin-sign-in request (a parcelable holder).
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;
import app.auth.parcel.TypedParcelCreator;
import app.parcel.ParcelableBase;
import app.util.ParcelWriter;

public final class h extends ParcelableBase {
    public static final Parcelable.Creator<h> CREATOR = new TypedParcelCreator(10);
    public final g_2 passwordOptions;
    public final d_2 idTokenOptions;
    public final String sessionId;
    public final boolean autoSelectEnabled;
    public final int theme;
    public final f_2 passkeysOptions;
    public final e_2 passkeyJsonOptions;
    public final boolean preferImmediatelyAvailable;

    public h(g_2 passwordOptions, d_2 idTokenOptions, String sessionId, boolean autoSelectEnabled, int theme, f_2 passkeysOptions, e_2 passkeyJsonOptions, boolean preferImmediatelyAvailable) {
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
}
