// Stand-in for the sign-in service's OAuth scope (a parcelable holder: field 1 version, 2 uri).
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;
import app.util.ParcelReader;
import app.util.ParcelWriter;

public final class Scope extends ParcelableBase {
    public static final Parcelable.Creator<Scope> CREATOR = new Parcelable.Creator<Scope>() {
        @Override
        public Scope createFromParcel(Parcel p) {
            int end = ParcelReader.readHeader(p);
            String uri = null;
            while (p.dataPosition() < end) {
                int header = p.readInt();
                if ((char) header == 2) {
                    uri = ParcelReader.readString(p, header);
                } else {
                    ParcelReader.skipField(p, header);
                }
            }
            ParcelReader.ensureAtEnd(p, end);
            return new Scope(uri);
        }

        @Override
        public Scope[] newArray(int size) {
            return new Scope[size];
        }
    };
    public final String Y;

    /**
     * A null or empty uri is stored as given. Play services' Scope rejects it.
     */
    public Scope(String uri) {
        this.Y = uri;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        int start = ParcelWriter.beginHeader(p, 20293);
        ParcelWriter.writeInt(p, 1, 1);
        ParcelWriter.writeString(p, 2, Y);
        ParcelWriter.finishHeader(p, start);
    }
}
