package app.auth.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.common.ExtraItem;
import app.common.ParcelItem;
import app.core2.TokenParcel;
import app.result.IntentResult;
import app.signin.ScopeComparator;
import app.status.ErrorStatus;
import app.status.StatusResult;
import app.util.ParcelWriter;

import com.google.android.gms.auth.api.identity.ClearTokenRequest;
import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.BeginSignInRequest.GoogleIdTokenRequestOptions;
import com.google.android.gms.auth.api.identity.BeginSignInRequest.PasswordRequestOptions;
import com.google.android.gms.auth.api.identity.m_2;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric provides a working Parcel on the JVM, which these local tests need.
 */
@RunWith(RobolectricTestRunner.class)
public class TypedParcelCreatorTest {
    /** Writes the record with its own writer and reads it back with its creator. */
    @SuppressWarnings("unchecked")
    static <T> T roundTrip(Parcelable record, Parcelable.Creator<T> creator) {
        Parcel p = Parcel.obtain();
        record.writeToParcel(p, 0);
        // Rewinds the parcel so the creator reads from the start of what was just written.
        p.setDataPosition(0);
        T read = creator.createFromParcel(p);
        // The creator must consume exactly the bytes the writer produced, so any leftover or
        // overrun fails here.
        assertEquals(p.dataSize(), p.dataPosition());
        p.recycle();
        return read;
    }

    @Test
    public void clientRecordsRoundTrip() {
        // Every argument is distinct, so a field read into the wrong slot fails one of the
        // assertions.
        TimedRecord timed = roundTrip(new TimedRecord(1, 2, 3, 4L, 5L, "m", "e", 8, 9), TimedRecord.CREATOR);
        assertEquals(5L, timed.endTimeMillis);
        assertEquals("e", timed.callingEntryPoint);
        assertEquals(9, timed.latencyMillis);
        ArrayList<TimedRecord> list = new ArrayList<>(Arrays.asList(timed));
        ScopedItems items = roundTrip(new ScopedItems(1, list), ScopedItems.CREATOR);
        // 3 is the third constructor argument of the nested timed record, read back through the
        // list.
        assertEquals(3, items.records.get(0).connectionResultStatusCode);

        Options options = roundTrip(new Options(1, 60000, 100, true, false), Options.CREATOR);
        assertEquals(60000, options.batchPeriodMillis);
        assertTrue(options.methodInvocationTelemetryEnabled);
        ConfigRecord config = roundTrip(new ConfigRecord(options, true, false, new int[] {7}, 5, null), ConfigRecord.CREATOR);
        assertArrayEquals(new int[] {7}, config.methodInvocationMethodKeyAllowlist);
        // A null int array must come back as null, not as an empty array.
        assertNull(config.methodInvocationMethodKeyDisallowlist);
        assertEquals(100, config.options.maxMethodInvocationsInBatch);

        BinderHolder holder = roundTrip(new BinderHolder(1, null, new ExtraItem(8, null, "no"), true, false), BinderHolder.CREATOR);
        // A null binder must read back as null.
        assertNull(holder.binder);
        assertEquals(8, holder.status.code);
        assertEquals("no", holder.status.message);

        // Fields are set directly. extras is left unset and must read back as null.
        BundleResult result = new BundleResult();
        result.items = new ParcelItem[] {new ParcelItem("f", 1, 2L)};
        result.count = 3;
        result.config = config;
        BundleResult back = roundTrip(result, BundleResult.CREATOR);
        assertEquals("f", back.items[0].name);
        assertEquals(3, back.count);
        assertNull(back.extras);
    }

    @Test
    public void serviceRequestWritesFieldsThatTagSevenReads() {
        ServiceRequest request = new ServiceRequest(6, 1, 12451000, "jp.motto.motto_app", null,
                new Scope[] {new Scope("email")}, null, null, null, null, false, 0, true, null);
        ServiceRequest read = roundTrip(request, ServiceRequest.CREATOR);
        assertEquals(12451000, read.clientVersion);
        assertEquals("jp.motto.motto_app", read.packageName);
        assertEquals("email", read.scopes[0].Y);
        assertNull(read.callback);
        assertNull(read.account);
        assertNull(read.token);
        assertTrue(read.offline);
        // Extras read back as an empty bundle, not null.
        assertEquals(0, read.extras.size());
    }

    @Test
    public void identityAndSignInRecordsRoundTrip() {
        ClearTokenRequest clear = roundTrip(new ClearTokenRequest("tok", "sess"), ClearTokenRequest.CREATOR);
        assertEquals("tok", clear.token);
        assertEquals("sess", clear.sessionId);
        ArrayList<m_2> named = new ArrayList<>(Arrays.asList(new m_2("n", true)));
        BeginSignInRequest begin = roundTrip(new BeginSignInRequest(new PasswordRequestOptions(true),
                new GoogleIdTokenRequestOptions(true, "id", null, false, null, null, false, named, null),
                "s", true, 2, null, null, false), BeginSignInRequest.CREATOR);
        assertTrue(begin.passwordOptions.supported);
        assertEquals("n", begin.idTokenOptions.options.get(0).name);
        // Options passed as null stay null after the round trip.
        assertNull(begin.passkeysOptions);

        GoogleSignInAccount account = new GoogleSignInAccount(3, "id", null, "a@b.c", "A", null, null,
                99L, "o", new ArrayList<>(Arrays.asList(new Scope("profile"))), "G", "F");
        SignInAccount signIn = roundTrip(new SignInAccount("a@b.c", account, "123"), SignInAccount.CREATOR);
        assertEquals("123", signIn.userId);
        assertEquals(99L, signIn.googleSignInAccount.expirationTimeSecs);
        assertEquals("profile", signIn.googleSignInAccount.grantedScopes.get(0).Y);
        // A fully null account still reads its email back as an empty string, not null.
        SignInAccount empty = roundTrip(new SignInAccount(null, null, null), SignInAccount.CREATOR);
        assertEquals("", empty.email);

        // With this comparator, "email" must sort before "profile".
        assertTrue(ScopeComparator.BY_SCOPE.compare(new Scope("email"), new Scope("profile")) < 0);
    }

    @Test
    public void resultsStatusesAndTokensRoundTrip() {
        IntentResult result = roundTrip(new IntentResult(new Intent("x"), -1), IntentResult.CREATOR);
        assertEquals("x", result.data.getAction());
        // A null intent survives the round trip as null.
        assertNull(roundTrip(new IntentResult(null, 0), IntentResult.CREATOR).data);
        assertEquals(7, roundTrip(new ErrorStatus(7, true), ErrorStatus.CREATOR).code);
        assertTrue(roundTrip(new StatusResult(7, true), StatusResult.CREATOR).flag);
        TokenParcel token = new TokenParcel();
        token.sequence = 4;
        token.token = "t";
        TokenParcel readToken = roundTrip(token, TokenParcel.CREATOR);
        assertEquals(4, readToken.sequence);
        assertEquals("t", readToken.token);
        assertNull(readToken.label);
    }

    @Test
    public void readerSkipsUnknownFieldsAndChecksHeadersAndSizes() {
        Parcel p = Parcel.obtain();
        // 20293 is the header id the creators accept. 20294 is rejected below.
        int start = ParcelWriter.beginHeader(p, 20293);
        ParcelWriter.writeInt(p, 1, 1);
        // Options does not know field 42, so the reader must skip it and still find field 4.
        ParcelWriter.writeString(p, 42, "unknown");
        ParcelWriter.writeInt(p, 4, 60000);
        ParcelWriter.finishHeader(p, start);
        p.setDataPosition(0);
        Options options = Options.CREATOR.createFromParcel(p);
        assertEquals(60000, options.batchPeriodMillis);
        // Only field 4 is present, with size 4. Its value 5 lands in methodKey, and the absent
        // latency defaults to -1.
        TimedRecord noLatency = (TimedRecord) new TypedParcelCreator(1).createFromParcel(record(1, 4, 5));
        assertEquals(5, noLatency.methodKey);
        assertEquals(-1, noLatency.latencyMillis);

        Parcel wrongHeader = Parcel.obtain();
        ParcelWriter.finishHeader(wrongHeader, ParcelWriter.beginHeader(wrongHeader, 20294));
        wrongHeader.setDataPosition(0);
        assertThrows(IllegalArgumentException.class, () -> Options.CREATOR.createFromParcel(wrongHeader));

        Parcel wrongSize = Parcel.obtain();
        int s = ParcelWriter.beginHeader(wrongSize, 20293);
        // A long in field 4 does not have the size of the int Options reads there, so reading it
        // throws.
        ParcelWriter.writeLong(wrongSize, 4, 1L);
        ParcelWriter.finishHeader(wrongSize, s);
        wrongSize.setDataPosition(0);
        assertThrows(IllegalArgumentException.class, () -> Options.CREATOR.createFromParcel(wrongSize));
        // newArray for type 12 returns the requested length, typed as m_2[].
        assertEquals(3, new TypedParcelCreator(12).newArray(3).length);
        assertTrue(new TypedParcelCreator(12).newArray(1) instanceof m_2[]);
    }

    private static Parcel record(int id, int size, int value) {
        Parcel p = Parcel.obtain();
        int start = ParcelWriter.beginHeader(p, 20293);
        // The declared size is used as given, whatever follows it, so tests can pair any id with
        // any size.
        ParcelWriter.writeHeader(p, id, size);
        p.writeInt(value);
        ParcelWriter.finishHeader(p, start);
        // Rewound so the creator reads the record from the start.
        p.setDataPosition(0);
        return p;
    }
}
