// Stand-in for the sign-in service's named option (a parcelable holder).
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;
import app.auth.parcel.TypedParcelCreator;
import app.parcel.ParcelableBase;
import app.util.ParcelWriter;

public final class m_2 extends ParcelableBase {
    public static final Parcelable.Creator<m_2> CREATOR = new TypedParcelCreator(12);
    public final String name;
    public final boolean enabled;

    public m_2(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        int start = ParcelWriter.beginHeader(p, 20293);
        ParcelWriter.writeString(p, 1, name);
        ParcelWriter.writeBoolean(p, 2, enabled);
        ParcelWriter.finishHeader(p, start);
    }
}
