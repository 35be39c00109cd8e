/*
 * Converts message objects to and from a tagged form, with the constructor's kind choosing which
 * group of types the codec claims. f takes a tag byte. For a tag its group owns, it either turns
 * the long that follows into an enum constant or builds an object from a list's elements by
 * position; any other tag goes to the superclass. k works the other way round: it emits the tag,
 * then passes back to k either the enum's a() value widened to long or a list of the object's
 * fields. The same tag numbers are reused in every group, so the writing and reading sides must be
 * built with the same kind.
 */
package app.wire.codec;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;
import io.flutter.plugins.sharedpreferences.StringListLookupResultType;
import io.flutter.plugins.sharedpreferences.StringListResult;
import io.flutter.plugins.urllauncher.BrowserOptions;
import io.flutter.plugins.urllauncher.WebViewOptions;


import imagepicker.SourceType;
import imagepicker.VideoSelectionOptions;

import kb.d0_2;
import kb.e0_2;
import kb.f0_2;
import plugin.ProductKind;
import app.billing.EnvelopeRecord;
import kb.j0_2;
import kb.k0_2;
import app.billing.PurchaseState;
import kb.n0_2;
import kb.o0_2;
import kb.q0_2;
import kb.s0;
import kb.t0_2;
import kb.u0_2;
import plugin.TaggedRecord;
import plugin.LabelRecord;

/** Message codec for several groups of message types; {@code kind} selects the group handled. */
public final class WireCodec extends app.channels.StandardCodec {
    /**
     * Chosen once at construction and read by both f and k on every call, so one instance stays
     * bound to one tag table. Values 0 to 3 select a group in both methods. Each method gives the
     * remaining values its own handling in its default branch.
     */
    public final int kind;

    /**
     * Any int is accepted with no range check. A value outside the handled cases simply reaches
     * the default branches of f and k.
     */
    public WireCodec(int kind) {
        this.kind = kind;
    }

    /** Returns the value as a list, or null when it is not one. */
    private static List<?> listOrNull(Object value) {
        // A null argument also yields null, because instanceof is false for null. Callers then
        // return null instead of building an object.
        return value instanceof List ? (List<?>) value : null;
    }

    /**
     * Decodes one tagged value. The outer switch picks the group by kind, and the inner tests
     * compare the tag in sequence until one matches. Each claimed tag returns directly, either an
     * enum constant, an object or null, so at most one branch runs per call. A tag no test claims
     * is handed to super.f with the same buffer, leaving its reading to the superclass.
     */
    @Override public final Object f(byte tag, ByteBuffer buf) {
        switch (kind) {
            case 0:
                // Enum tags: the value must come back as a Long, which is narrowed to int and
                // matched against each constant's a() by a linear scan over values(). The first
                // match is returned.
                if (tag == (byte) -127) {
                    // A boxed cast lets a null through, which is handled on the next line. A value
                    // of another boxed type, such as an Integer, throws ClassCastException here.
                    Long rawOrdinal = (Long) e(buf);
                    if (rawOrdinal == null) return null;
                    long value = rawOrdinal;
                    GetCredentialFailureType.Companion.getClass();
                    for (GetCredentialFailureType e : GetCredentialFailureType.values()) {
                        // The narrowing cast keeps only the low 32 bits. For example, 4294967297L
                        // becomes 1 and would match the constant whose a() is 1.
                        if (e.a() == (int) value) return e;
                    }
                    // An unknown number is not an error: it decodes to null just like an absent
                    // value.
                    return null;
                }
                if (tag == (byte) -126) {
                    Long rawOrdinal = (Long) e(buf);
                    if (rawOrdinal == null) return null;
                    long value = rawOrdinal;
                    AuthorizeFailureType.Companion.getClass();
                    for (AuthorizeFailureType e : AuthorizeFailureType.values()) {
                        if (e.a() == (int) value) return e;
                    }
                    return null;
                }
                // Record tags: the decoded value must be a list whose element i becomes the i-th
                // constructor argument. Anything that is not a list yields null. A list shorter
                // than the constructor needs throws IndexOutOfBoundsException from get.
                if (tag == (byte) -125) {
                    List<?> data = listOrNull(e(buf));
                    if (data == null) return null;
                    // Element order here must stay in step with the order k writes the fields a,
                    // b, c and d for this type. Reordering either side silently swaps values of
                    // the same type.
                    return new PlatformAuthorizationRequest((List) data.get(0), (String) data.get(1), (String) data.get(2), (String) data.get(3));
                }
                if (tag == (byte) -124) {
                    List<?> data = listOrNull(e(buf));
                    if (data == null) return null;
                    // Element 1 is cast to GetCredentialRequestGoogleIdOptionParams, so that
                    // nested value must already have been decoded into the object rather than left
                    // as a list.
                    return new GetCredentialRequestParams((Boolean) data.get(0), (GetCredentialRequestGoogleIdOptionParams) data.get(1), (String) data.get(2), (String) data.get(3), (String) data.get(4));
                }
                if (tag == (byte) -123) {
                    List<?> data = listOrNull(e(buf));
                    if (data == null) return null;
                    return new GetCredentialRequestGoogleIdOptionParams((Boolean) data.get(0), (Boolean) data.get(1));
                }
                if (tag == (byte) -122) {
                    List<?> data = listOrNull(e(buf));
                    if (data == null) return null;
                    // The unqualified z_2 has no import, so it resolves to the type in this
                    // package. It is not the kb.z_2 that group 2 decodes under a different tag.
                    return new z_2((String) data.get(0), (List) data.get(1));
                }
                if (tag == (byte) -121) {
                    List<?> data = listOrNull(e(buf));
                    if (data == null) return null;
                    // All seven elements are cast as nullable Strings, so any of them may be
                    // absent without error.
                    return new PlatformGoogleIdTokenCredential((String) data.get(0), (String) data.get(1), (String) data.get(2), (String) data.get(3), (String) data.get(4), (String) data.get(5), (String) data.get(6));
                }
                if (tag == (byte) -120) {
                    List<?> data = listOrNull(e(buf));
                    if (data == null) return null;
                    // Nested elements are cast to already-decoded types such as GetCredentialFailureType here. This holds
                    // only because e(buf) reads them back through this same codec instance.
                    return new GetCredentialFailure((GetCredentialFailureType) data.get(0), (String) data.get(1), (String) data.get(2));
                }
                if (tag == (byte) -119) {
                    List<?> data = listOrNull(e(buf));
                    if (data == null) return null;
                    // This is a one-field type. Its list holds a single element, which k writes
                    // through CollectionsKt.listOf.
                    return new GetCredentialSuccess((PlatformGoogleIdTokenCredential) data.get(0));
                }
                if (tag == (byte) -118) {
                    List<?> data = listOrNull(e(buf));
                    if (data == null) return null;
                    return new AuthorizeFailure((AuthorizeFailureType) data.get(0), (String) data.get(1), (String) data.get(2));
                }
                if (tag == (byte) -117) {
                    List<?> data = listOrNull(e(buf));
                    if (data == null) return null;
                    // Element 2 is cast to a raw List, so its element types are not checked at
                    // this point.
                    return new PlatformAuthorizationResult((String) data.get(0), (String) data.get(1), (List) data.get(2));
                }
                // Tags outside group 0's range, from -127 down to -117, fall through to the
                // superclass.
                return super.f(tag, buf);
            case 1:
                // Group 1 uses tags -127 to -125 for three enums and -124 to -118 for objects. The
                // camera enum is reached through the jb package by full name.
                if (tag == (byte) -127) {
                    Long rawOrdinal = (Long) e(buf);
                    if (rawOrdinal == null) return null;
                    long value = rawOrdinal;
                    jb.SourceCamera.Companion.getClass();
                    for (jb.SourceCamera e : jb.SourceCamera.values()) {
                        if (e.a() == (int) value) return e;
                    }
                    return null;
                }
                if (tag == (byte) -126) {
                    Long rawOrdinal = (Long) e(buf);
                    if (rawOrdinal == null) return null;
                    long value = rawOrdinal;
                    SourceType.Companion.getClass();
                    for (SourceType e : SourceType.values()) {
                        if (e.a() == (int) value) return e;
                    }
                    return null;
                }
                if (tag == (byte) -125) {
                    Long rawOrdinal = (Long) e(buf);
                    if (rawOrdinal == null) return null;
                    long value = rawOrdinal;
                    jb.CacheRetrievalType.Companion.getClass();
                    for (jb.CacheRetrievalType e : jb.CacheRetrievalType.values()) {
                        if (e.a() == (int) value) return e;
                    }
                    return null;
                }
                if (tag == (byte) -124) {
                    List<?> data = listOrNull(e(buf));
                    if (data == null) return null;
                    // Boxed casts throughout mean null flags or a null limit are passed through to
                    // the constructor unchanged.
                    return new jb.GeneralOptions((Boolean) data.get(0), (Boolean) data.get(1), (Long) data.get(2));
                }
                if (tag == (byte) -123) {
                    List<?> data = listOrNull(e(buf));
                    if (data == null) return null;
                    // The two dimensions are nullable Doubles, but the third element goes through
                    // a primitive long cast. That cast unboxes, so a null there throws
                    // NullPointerException and a non-Long throws ClassCastException.
                    return new jb.ImageSelectionOptions((Double) data.get(0), (Double) data.get(1), (long) data.get(2));
                }
                if (tag == (byte) -122) {
                    List<?> data = listOrNull(e(buf));
                    if (data == null) return null;
                    // A single-element list: index 0 holds an already-decoded
                    // ImageSelectionOptions, matching the one-argument list k writes.
                    return new jb.MediaSelectionOptions((jb.ImageSelectionOptions) data.get(0));
                }
                if (tag == (byte) -121) {
                    List<?> data = listOrNull(e(buf));
                    if (data == null) return null;
                    // The one duration element is a boxed Long, so an absent limit arrives as
                    // null.
                    return new VideoSelectionOptions((Long) data.get(0));
                }
                if (tag == (byte) -120) {
                    List<?> data = listOrNull(e(buf));
                    if (data == null) return null;
                    // Element 0 uses the imported SourceType and element 1 uses jb.SourceCamera,
                    // matching tags -126 and -127 of this group.
                    return new jb.SourceSpecification((SourceType) data.get(0), (jb.SourceCamera) data.get(1));
                }
                if (tag == (byte) -119) {
                    List<?> data = listOrNull(e(buf));
                    if (data == null) return null;
                    return new jb.CacheRetrievalError((String) data.get(0), (String) data.get(1));
                }
                if (tag == (byte) -118) {
                    List<?> data = listOrNull(e(buf));
                    if (data == null) return null;
                    // Combines the two earlier types of this group with a raw List in the last
                    // position.
                    return new jb.CacheRetrievalResult((jb.CacheRetrievalType) data.get(0), (jb.CacheRetrievalError) data.get(1), (List) data.get(2));
                }
                // Tags not claimed by group 1 fall through to the superclass.
                return super.f(tag, buf);
            case 2:
                // Group 2 assigns -127 to -120 to eight enums and -119 down to -98 to objects. It
                // is the largest table, so any tag added here must not collide with those already
                // in use.
                if (tag == (byte) -127) {
                    Long rawOrdinal = (Long) e(buf);
                    if (rawOrdinal == null) return null;
                    long value = rawOrdinal;
                    app.billing.ResponseCode.Companion.getClass();
                    for (app.billing.ResponseCode e : app.billing.ResponseCode.values()) {
                        if (e.a() == (int) value) return e;
                    }
                    return null;
                }
                if (tag == (byte) -126) {
                    Long rawOrdinal = (Long) e(buf);
                    if (rawOrdinal == null) return null;
                    long value = rawOrdinal;
                    kb.x_2.Companion.getClass();
                    for (kb.x_2 e : kb.x_2.values()) {
                        if (e.a() == (int) value) return e;
                    }
                    return null;
                }
                if (tag == (byte) -125) {
                    Long rawOrdinal = (Long) e(buf);
                    if (rawOrdinal == null) return null;
                    long value = rawOrdinal;
                    s0.Companion.getClass();
                    for (s0 e : s0.values()) {
                        if (e.a() == (int) value) return e;
                    }
                    return null;
                }
                if (tag == (byte) -124) {
                    Long rawOrdinal = (Long) e(buf);
                    if (rawOrdinal == null) return null;
                    long value = rawOrdinal;
                    ProductKind.Companion.getClass();
                    for (ProductKind e : ProductKind.values()) {
                        if (e.a() == (int) value) return e;
                    }
                    return null;
                }
                if (tag == (byte) -123) {
                    Long rawOrdinal = (Long) e(buf);
                    if (rawOrdinal == null) return null;
                    long value = rawOrdinal;
                    kb.o_2.Companion.getClass();
                    for (kb.o_2 e : kb.o_2.values()) {
                        if (e.a() == (int) value) return e;
                    }
                    return null;
                }
                if (tag == (byte) -122) {
                    Long rawOrdinal = (Long) e(buf);
                    if (rawOrdinal == null) return null;
                    long value = rawOrdinal;
                    kb.q_2.Companion.getClass();
                    for (kb.q_2 e : kb.q_2.values()) {
                        if (e.a() == (int) value) return e;
                    }
                    return null;
                }
                if (tag == (byte) -121) {
                    Long rawOrdinal = (Long) e(buf);
                    if (rawOrdinal == null) return null;
                    long value = rawOrdinal;
                    PurchaseState.Companion.getClass();
                    for (PurchaseState e : PurchaseState.values()) {
                        if (e.a() == (int) value) return e;
                    }
                    return null;
                }
                if (tag == (byte) -120) {
                    Long rawOrdinal = (Long) e(buf);
                    if (rawOrdinal == null) return null;
                    long value = rawOrdinal;
                    q0_2.Companion.getClass();
                    for (q0_2 e : q0_2.values()) {
                        if (e.a() == (int) value) return e;
                    }
                    return null;
                }
                if (tag == (byte) -119) {
                    List<?> data = listOrNull(e(buf));
                    if (data == null) return null;
                    // Element 1 must already be a ProductKind constant, which tag -124 of this
                    // group produces.
                    return new o0_2((String) data.get(0), (ProductKind) data.get(1));
                }
                if (tag == (byte) -118) {
                    List<?> data = listOrNull(e(buf));
                    if (data == null) return null;
                    return new app.billing.TextPair((String) data.get(0), (String) data.get(1));
                }
                if (tag == (byte) -117) {
                    List<?> data = listOrNull(e(buf));
                    if (data == null) return null;
                    // The primitive long cast on element 2 rejects null with NullPointerException,
                    // while elements 0 and 1 may be null.
                    return new app.billing.ValueTriple((app.billing.ResponseCode) data.get(0), (String) data.get(1), (long) data.get(2));
                }
                if (tag == (byte) -116) {
                    List<?> data = listOrNull(e(buf));
                    if (data == null) return null;
                    // Arguments are taken out of list order: element 1, then element 0, then
                    // element 2. For example, the list [5L, "x", "y"] becomes a0_2("x", 5L, "y").
                    return new kb.a0_2((String) data.get(1), (long) data.get(0), (String) data.get(2));
                }
                if (tag == (byte) -115) {
                    List<?> data = listOrNull(e(buf));
                    if (data == null) return null;
                    // Eight elements. Position 3 is a ProductKind, position 5 a nested a0_2, and
                    // the last two are raw Lists.
                    return new e0_2((String) data.get(0), (String) data.get(1), (String) data.get(2), (ProductKind) data.get(3), (String) data.get(4), (kb.a0_2) data.get(5), (List) data.get(6), (List) data.get(7));
                }
                if (tag == (byte) -114) {
                    List<?> data = listOrNull(e(buf));
                    if (data == null) return null;
                    // Element 0 is a ValueTriple, which is decoded under tag -117 of this group.
                    return new f0_2((app.billing.ValueTriple) data.get(0), (List) data.get(1), (List) data.get(2));
                }
                if (tag == (byte) -113) {
                    List<?> data = listOrNull(e(buf));
                    if (data == null) return null;
                    return new plugin.KeyedValue((app.billing.ValueTriple) data.get(0), (String) data.get(1));
                }
                if (tag == (byte) -112) {
                    List<?> data = listOrNull(e(buf));
                    if (data == null) return null;
                    return new kb.y_2((kb.x_2) data.get(0), (String) data.get(1));
                }
                if (tag == (byte) -111) {
                    List<?> data = listOrNull(e(buf));
                    if (data == null) return null;
                    return new plugin.NamedKey((app.billing.ValueTriple) data.get(0), (String) data.get(1));
                }
                if (tag == (byte) -110) {
                    List<?> data = listOrNull(e(buf));
                    if (data == null) return null;
                    // Seven elements, all Strings except position 1, which must be an s0 constant
                    // from tag -125.
                    return new kb.s_2((String) data.get(0), (s0) data.get(1), (String) data.get(2), (String) data.get(3), (String) data.get(4), (String) data.get(5), (String) data.get(6));
                }
                if (tag == (byte) -109) {
                    List<?> data = listOrNull(e(buf));
                    if (data == null) return null;
                    // Positions 0 and 2 use primitive long casts, so both must be present Longs.
                    // Position 1 is the q0_2 enum from tag -120.
                    return new d0_2((long) data.get(0), (q0_2) data.get(1), (long) data.get(2), (String) data.get(3), (String) data.get(4), (String) data.get(5));
                }
                if (tag == (byte) -108) {
                    List<?> data = listOrNull(e(buf));
                    if (data == null) return null;
                    // Fourteen elements in fixed order. Primitive casts at positions 2, 6, 9 and
                    // 10 require non-null Long or Boolean values. Positions 11 to 13 expect a
                    // PurchaseState, a TextPair and an EntryList already built by this group.
                    return new EnvelopeRecord((String) data.get(0), (String) data.get(1), (long) data.get(2), (String) data.get(3), (String) data.get(4), (List) data.get(5), (boolean) data.get(6), (String) data.get(7), (String) data.get(8), (boolean) data.get(9), (long) data.get(10), (PurchaseState) data.get(11), (app.billing.TextPair) data.get(12), (app.billing.EntryList) data.get(13));
                }
                if (tag == (byte) -107) {
                    List<?> data = listOrNull(e(buf));
                    if (data == null) return null;
                    // The constructor takes element 1, a String, before element 0, a List. For
                    // example, [list, "s"] becomes EntryList("s", list).
                    return new app.billing.EntryList((String) data.get(1), (List) data.get(0));
                }
                if (tag == (byte) -106) {
                    List<?> data = listOrNull(e(buf));
                    if (data == null) return null;
                    // Positions 0 and 1 are primitive longs and must not be null. Position 6 is a
                    // raw List.
                    return new j0_2((long) data.get(0), (long) data.get(1), (String) data.get(2), (String) data.get(3), (String) data.get(4), (String) data.get(5), (List) data.get(6));
                }
                if (tag == (byte) -105) {
                    List<?> data = listOrNull(e(buf));
                    if (data == null) return null;
                    return new k0_2((app.billing.ValueTriple) data.get(0), (List) data.get(1));
                }
                if (tag == (byte) -104) {
                    List<?> data = listOrNull(e(buf));
                    if (data == null) return null;
                    return new n0_2((app.billing.ValueTriple) data.get(0), (List) data.get(1));
                }
                if (tag == (byte) -103) {
                    List<?> data = listOrNull(e(buf));
                    if (data == null) return null;
                    return new t0_2((String) data.get(0), (String) data.get(1), (String) data.get(2), (List) data.get(3), (List) data.get(4), (kb.z_2) data.get(5));
                }
                if (tag == (byte) -102) {
                    List<?> data = listOrNull(e(buf));
                    if (data == null) return null;
                    // The cast is to the concrete ArrayList class, not just List, so any other
                    // List implementation in position 2 throws ClassCastException.
                    return new TaggedRecord((String) data.get(0), (String) data.get(1), (java.util.ArrayList) data.get(2));
                }
                if (tag == (byte) -101) {
                    List<?> data = listOrNull(e(buf));
                    if (data == null) return null;
                    return new LabelRecord((String) data.get(0), (String) data.get(1), (ProductKind) data.get(2));
                }
                if (tag == (byte) -100) {
                    List<?> data = listOrNull(e(buf));
                    if (data == null) return null;
                    // Both positions are primitive long casts, so each must be a non-null Long.
                    return new kb.z_2((long) data.get(0), (long) data.get(1));
                }
                if (tag == (byte) -99) {
                    List<?> data = listOrNull(e(buf));
                    if (data == null) return null;
                    // A one-element list whose single value is unboxed as a boolean. A null there
                    // throws NullPointerException.
                    return new kb.c0_2((boolean) data.get(0));
                }
                if (tag == (byte) -98) {
                    List<?> data = listOrNull(e(buf));
                    if (data == null) return null;
                    return new u0_2((String) data.get(0));
                }
                // Tags not claimed by group 2 fall through to the superclass.
                return super.f(tag, buf);
            case 3:
                // This enum is matched through getRaw() rather than a(), and k writes it through
                // getRaw() as well.
                if (tag == (byte) -127) {
                    Long rawOrdinal = (Long) e(buf);
                    if (rawOrdinal == null) return null;
                    long value = rawOrdinal;
                    StringListLookupResultType.Companion.getClass();
                    for (StringListLookupResultType e : StringListLookupResultType.values()) {
                        if (e.getRaw() == (int) value) return e;
                    }
                    return null;
                }
                if (tag == (byte) -126) {
                    List<?> data = listOrNull(e(buf));
                    if (data == null) return null;
                    // The second element is unboxed as a primitive boolean, so it must be present,
                    // while the file name may be null.
                    return new SharedPreferencesPigeonOptions((String) data.get(0), (boolean) data.get(1));
                }
                if (tag == (byte) -125) {
                    List<?> data = listOrNull(e(buf));
                    if (data == null) return null;
                    // Element 1 must be a StringListLookupResultType constant, produced by tag
                    // -127 of this group.
                    return new StringListResult((String) data.get(0), (StringListLookupResultType) data.get(1));
                }
                return super.f(tag, buf);
            case 4:
                // This kind claims no tags of its own, so every tag is read by the superclass.
                return super.f(tag, buf);
            default:
                // Reached for every kind except 0 through 4.
                if (tag == (byte) -127) {
                    List<?> data = listOrNull(e(buf));
                    if (data == null) return null;
                    // The first two elements are unboxed as booleans and must be non-null. The
                    // third is passed on as a raw Map.
                    return new WebViewOptions((boolean) data.get(0), (boolean) data.get(1), (Map) data.get(2));
                }
                if (tag == (byte) -126) {
                    List<?> data = listOrNull(e(buf));
                    if (data == null) return null;
                    // A one-element list whose value is unboxed as a boolean.
                    return new BrowserOptions((boolean) data.get(0));
                }
                return super.f(tag, buf);
        }
    }

    /**
     * Encodes one value. Each group tests value against its types with instanceof, in the order
     * shown, and the first match emits that type's tag and its payload. A null value matches no
     * instanceof test, so it always reaches super.k, as does any type the current kind does not
     * claim.
     */
    @Override public void k(cb.t_2 out, Object value) {
        switch (kind) {
            case 0:
                // Enums are written as the constant's a() widened to long, so the reading side's
                // Long cast succeeds. For example, a constant whose a() is 3 is written as 3L and
                // found again by scanning for 3.
                if (value instanceof GetCredentialFailureType) {
                    out.write((byte) -127);
                    k(out, (long) ((GetCredentialFailureType) value).a());
                    return;
                } else if (value instanceof AuthorizeFailureType) {
                    out.write((byte) -126);
                    k(out, (long) ((AuthorizeFailureType) value).a());
                    return;
                } else if (value instanceof PlatformAuthorizationRequest) {
                    out.write((byte) -125);
                    // Fields go into the list in the same order the reading side indexes them, and
                    // the list itself is passed back into k.
                    k(out, CollectionsKt.listOf(new Object[]{((PlatformAuthorizationRequest) value).a, ((PlatformAuthorizationRequest) value).b, ((PlatformAuthorizationRequest) value).c, ((PlatformAuthorizationRequest) value).d}));
                    return;
                } else if (value instanceof GetCredentialRequestParams) {
                    out.write((byte) -124);
                    k(out, CollectionsKt.listOf(new Object[]{((GetCredentialRequestParams) value).a, ((GetCredentialRequestParams) value).b, ((GetCredentialRequestParams) value).c, ((GetCredentialRequestParams) value).d, ((GetCredentialRequestParams) value).e}));
                    return;
                } else if (value instanceof GetCredentialRequestGoogleIdOptionParams) {
                    out.write((byte) -123);
                    k(out, CollectionsKt.listOf(new Object[]{((GetCredentialRequestGoogleIdOptionParams) value).a, ((GetCredentialRequestGoogleIdOptionParams) value).b}));
                    return;
                } else if (value instanceof z_2) {
                    out.write((byte) -122);
                    // This z_2 is the same-package type that tag -122 of this group decodes, not
                    // kb.z_2.
                    k(out, CollectionsKt.listOf(new Object[]{((z_2) value).a, ((z_2) value).b}));
                    return;
                } else if (value instanceof PlatformGoogleIdTokenCredential) {
                    out.write((byte) -121);
                    k(out, CollectionsKt.listOf(new Object[]{((PlatformGoogleIdTokenCredential) value).a, ((PlatformGoogleIdTokenCredential) value).b, ((PlatformGoogleIdTokenCredential) value).c, ((PlatformGoogleIdTokenCredential) value).d, ((PlatformGoogleIdTokenCredential) value).e, ((PlatformGoogleIdTokenCredential) value).f, ((PlatformGoogleIdTokenCredential) value).g}));
                    return;
                } else if (value instanceof GetCredentialFailure) {
                    out.write((byte) -120);
                    // The enum field goes in position 0 as a constant, not as a number, so it is
                    // encoded under its own tag inside the list.
                    k(out, CollectionsKt.listOf(new Object[]{((GetCredentialFailure) value).type, ((GetCredentialFailure) value).message, ((GetCredentialFailure) value).details}));
                    return;
                } else if (value instanceof GetCredentialSuccess) {
                    out.write((byte) -119);
                    // A single-field type writes only its one field through CollectionsKt.listOf. f still
                    // expects a list, so the result of b must decode as a list for that tag.
                    k(out, CollectionsKt.listOf(((GetCredentialSuccess) value).credential));
                    return;
                } else if (value instanceof AuthorizeFailure) {
                    out.write((byte) -118);
                    k(out, CollectionsKt.listOf(new Object[]{((AuthorizeFailure) value).type, ((AuthorizeFailure) value).message, ((AuthorizeFailure) value).details}));
                    return;
                } else if (value instanceof PlatformAuthorizationResult) {
                    out.write((byte) -117);
                    k(out, CollectionsKt.listOf(new Object[]{((PlatformAuthorizationResult) value).a, ((PlatformAuthorizationResult) value).b, ((PlatformAuthorizationResult) value).c}));
                    return;
                } else {
                    // Anything not listed for group 0, including null, is left entirely to the
                    // superclass.
                    super.k(out, value);
                    return;
                }
            case 1:
                if (value instanceof jb.SourceCamera) {
                    out.write((byte) -127);
                    k(out, (long) ((jb.SourceCamera) value).a());
                    return;
                } else if (value instanceof SourceType) {
                    out.write((byte) -126);
                    k(out, (long) ((SourceType) value).a());
                    return;
                } else if (value instanceof jb.CacheRetrievalType) {
                    out.write((byte) -125);
                    k(out, (long) ((jb.CacheRetrievalType) value).a());
                    return;
                } else if (value instanceof jb.GeneralOptions) {
                    out.write((byte) -124);
                    // The three fields go in the order the reading side passes them to the
                    // GeneralOptions constructor.
                    k(out, CollectionsKt.listOf(new Object[]{((jb.GeneralOptions) value).allowMultiple, ((jb.GeneralOptions) value).usePhotoPicker, ((jb.GeneralOptions) value).limit}));
                    return;
                } else if (value instanceof jb.ImageSelectionOptions) {
                    out.write((byte) -123);
                    // Quality is written in position 2, which the reading side unboxes as a
                    // primitive long.
                    k(out, CollectionsKt.listOf(new Object[]{((jb.ImageSelectionOptions) value).maxWidth, ((jb.ImageSelectionOptions) value).maxHeight, ((jb.ImageSelectionOptions) value).quality}));
                    return;
                } else if (value instanceof jb.MediaSelectionOptions) {
                    out.write((byte) -122);
                    // The one-argument listOf call builds a single-element list, which the reading
                    // side reads at index 0.
                    k(out, CollectionsKt.listOf(((jb.MediaSelectionOptions) value).imageSelectionOptions));
                    return;
                } else if (value instanceof VideoSelectionOptions) {
                    out.write((byte) -121);
                    // The duration is written alone, so the reading side takes index 0 as the
                    // whole value.
                    k(out, CollectionsKt.listOf(((VideoSelectionOptions) value).maxDurationSeconds));
                    return;
                } else if (value instanceof jb.SourceSpecification) {
                    out.write((byte) -120);
                    k(out, CollectionsKt.listOf(new Object[]{((jb.SourceSpecification) value).type, ((jb.SourceSpecification) value).camera}));
                    return;
                } else if (value instanceof jb.CacheRetrievalError) {
                    out.write((byte) -119);
                    k(out, CollectionsKt.listOf(new Object[]{((jb.CacheRetrievalError) value).code, ((jb.CacheRetrievalError) value).message}));
                    return;
                } else if (value instanceof jb.CacheRetrievalResult) {
                    out.write((byte) -118);
                    // Writes the enum, the nested error and the paths list in the positions the
                    // reading side casts to those three types.
                    k(out, CollectionsKt.listOf(new Object[]{((jb.CacheRetrievalResult) value).type, ((jb.CacheRetrievalResult) value).error, ((jb.CacheRetrievalResult) value).paths}));
                    return;
                } else {
                    super.k(out, value);
                    return;
                }
            case 2:
                if (value instanceof app.billing.ResponseCode) {
                    // Enum tags for group 2 mirror the decoding table exactly. The tag written
                    // here must equal the one tested on the reading side for the same type.
                    out.write((byte) -127);
                    k(out, (long) ((app.billing.ResponseCode) value).a());
                    return;
                } else if (value instanceof kb.x_2) {
                    out.write((byte) -126);
                    k(out, (long) ((kb.x_2) value).a());
                    return;
                } else if (value instanceof s0) {
                    out.write((byte) -125);
                    k(out, (long) ((s0) value).a());
                    return;
                } else if (value instanceof ProductKind) {
                    out.write((byte) -124);
                    k(out, (long) ((ProductKind) value).a());
                    return;
                } else if (value instanceof kb.o_2) {
                    out.write((byte) -123);
                    k(out, (long) ((kb.o_2) value).a());
                    return;
                } else if (value instanceof kb.q_2) {
                    out.write((byte) -122);
                    k(out, (long) ((kb.q_2) value).a());
                    return;
                } else if (value instanceof PurchaseState) {
                    out.write((byte) -121);
                    k(out, (long) ((PurchaseState) value).a());
                    return;
                } else if (value instanceof q0_2) {
                    out.write((byte) -120);
                    k(out, (long) ((q0_2) value).a());
                    return;
                } else if (value instanceof o0_2) {
                    out.write((byte) -119);
                    k(out, CollectionsKt.listOf(new Object[]{((o0_2) value).a, ((o0_2) value).b}));
                    return;
                } else if (value instanceof app.billing.TextPair) {
                    out.write((byte) -118);
                    k(out, CollectionsKt.listOf(new Object[]{((app.billing.TextPair) value).a, ((app.billing.TextPair) value).b}));
                    return;
                } else if (value instanceof app.billing.ValueTriple) {
                    out.write((byte) -117);
                    k(out, CollectionsKt.listOf(new Object[]{((app.billing.ValueTriple) value).a, ((app.billing.ValueTriple) value).b, ((app.billing.ValueTriple) value).c}));
                    return;
                } else if (value instanceof kb.a0_2) {
                    out.write((byte) -116);
                    // Fields a, b and c go out in list order. The reading side passes element 1 as
                    // the first constructor argument, so this order must stay as it is.
                    k(out, CollectionsKt.listOf(new Object[]{((kb.a0_2) value).a, ((kb.a0_2) value).b, ((kb.a0_2) value).c}));
                    return;
                } else if (value instanceof e0_2) {
                    out.write((byte) -115);
                    // Eight fields from a to h fill positions 0 to 7, with the nested a0_2 in
                    // position 5.
                    k(out, CollectionsKt.listOf(new Object[]{((e0_2) value).a, ((e0_2) value).b, ((e0_2) value).c, ((e0_2) value).d, ((e0_2) value).e, ((e0_2) value).f, ((e0_2) value).g, ((e0_2) value).h}));
                    return;
                } else if (value instanceof f0_2) {
                    out.write((byte) -114);
                    k(out, CollectionsKt.listOf(new Object[]{((f0_2) value).a, ((f0_2) value).b, ((f0_2) value).c}));
                    return;
                } else if (value instanceof plugin.KeyedValue) {
                    out.write((byte) -113);
                    k(out, CollectionsKt.listOf(new Object[]{((plugin.KeyedValue) value).billingResult, ((plugin.KeyedValue) value).token}));
                    return;
                } else if (value instanceof kb.y_2) {
                    out.write((byte) -112);
                    k(out, CollectionsKt.listOf(new Object[]{((kb.y_2) value).a, ((kb.y_2) value).b}));
                    return;
                } else if (value instanceof plugin.NamedKey) {
                    out.write((byte) -111);
                    k(out, CollectionsKt.listOf(new Object[]{((plugin.NamedKey) value).billingResult, ((plugin.NamedKey) value).countryCode}));
                    return;
                } else if (value instanceof kb.s_2) {
                    out.write((byte) -110);
                    k(out, CollectionsKt.listOf(new Object[]{((kb.s_2) value).a, ((kb.s_2) value).b, ((kb.s_2) value).c, ((kb.s_2) value).d, ((kb.s_2) value).e, ((kb.s_2) value).f, ((kb.s_2) value).g}));
                    return;
                } else if (value instanceof d0_2) {
                    out.write((byte) -109);
                    k(out, CollectionsKt.listOf(new Object[]{((d0_2) value).a, ((d0_2) value).b, ((d0_2) value).c, ((d0_2) value).d, ((d0_2) value).e, ((d0_2) value).f}));
                    return;
                } else if (value instanceof EnvelopeRecord) {
                    out.write((byte) -108);
                    // Fields a to n fill positions 0 to 13 one to one. Positions 2, 6, 9 and 10
                    // must hold non-null values for the reading side's primitive casts.
                    k(out, CollectionsKt.listOf(new Object[]{((EnvelopeRecord) value).a, ((EnvelopeRecord) value).b, ((EnvelopeRecord) value).c, ((EnvelopeRecord) value).d, ((EnvelopeRecord) value).e, ((EnvelopeRecord) value).f, ((EnvelopeRecord) value).g, ((EnvelopeRecord) value).h, ((EnvelopeRecord) value).i, ((EnvelopeRecord) value).j, ((EnvelopeRecord) value).k, ((EnvelopeRecord) value).l, ((EnvelopeRecord) value).m, ((EnvelopeRecord) value).n}));
                    return;
                } else if (value instanceof app.billing.EntryList) {
                    out.write((byte) -107);
                    // Writes a then b. The reading side builds the object from element 1 first,
                    // then element 0.
                    k(out, CollectionsKt.listOf(new Object[]{((app.billing.EntryList) value).a, ((app.billing.EntryList) value).b}));
                    return;
                } else if (value instanceof j0_2) {
                    out.write((byte) -106);
                    k(out, CollectionsKt.listOf(new Object[]{((j0_2) value).a, ((j0_2) value).b, ((j0_2) value).c, ((j0_2) value).d, ((j0_2) value).e, ((j0_2) value).f, ((j0_2) value).g}));
                    return;
                } else if (value instanceof k0_2) {
                    out.write((byte) -105);
                    k(out, CollectionsKt.listOf(new Object[]{((k0_2) value).a, ((k0_2) value).b}));
                    return;
                } else if (value instanceof n0_2) {
                    out.write((byte) -104);
                    k(out, CollectionsKt.listOf(new Object[]{((n0_2) value).a, ((n0_2) value).b}));
                    return;
                } else if (value instanceof t0_2) {
                    out.write((byte) -103);
                    k(out, CollectionsKt.listOf(new Object[]{((t0_2) value).a, ((t0_2) value).b, ((t0_2) value).c, ((t0_2) value).d, ((t0_2) value).e, ((t0_2) value).f}));
                    return;
                } else if (value instanceof TaggedRecord) {
                    out.write((byte) -102);
                    // The products list is written as is. The reading side casts it to ArrayList,
                    // so it must come back as that class.
                    k(out, CollectionsKt.listOf(new Object[]{((TaggedRecord) value).originalExternalTransactionId, ((TaggedRecord) value).externalTransactionToken, ((TaggedRecord) value).products}));
                    return;
                } else if (value instanceof LabelRecord) {
                    out.write((byte) -101);
                    k(out, CollectionsKt.listOf(new Object[]{((LabelRecord) value).id, ((LabelRecord) value).offerToken, ((LabelRecord) value).type}));
                    return;
                } else if (value instanceof kb.z_2) {
                    out.write((byte) -100);
                    // This is kb.z_2, written under tag -100. The same-package z_2 uses tag -122
                    // in group 0.
                    k(out, CollectionsKt.listOf(new Object[]{((kb.z_2) value).a, ((kb.z_2) value).b}));
                    return;
                } else if (value instanceof kb.c0_2) {
                    out.write((byte) -99);
                    k(out, CollectionsKt.listOf(((kb.c0_2) value).a));
                    return;
                } else if (value instanceof u0_2) {
                    out.write((byte) -98);
                    // A one-element list built by listOf, matching the single index the reading
                    // side reads.
                    k(out, CollectionsKt.listOf(((u0_2) value).a));
                    return;
                } else {
                    super.k(out, value);
                    return;
                }
            case 3:
                if (value instanceof StringListLookupResultType) {
                    out.write((byte) -127);
                    // The value from getRaw() is widened to long so that the reading side's Long
                    // cast and int comparison find the constant again.
                    k(out, (long) ((StringListLookupResultType) value).getRaw());
                    return;
                } else if (value instanceof SharedPreferencesPigeonOptions) {
                    out.write((byte) -126);
                    // fileName and useDataStore go in that order. The reading side unboxes the
                    // second as a primitive boolean.
                    k(out, CollectionsKt.listOf(new Object[]{((SharedPreferencesPigeonOptions) value).fileName, ((SharedPreferencesPigeonOptions) value).useDataStore}));
                    return;
                } else if (value instanceof StringListResult) {
                    out.write((byte) -125);
                    k(out, CollectionsKt.listOf(new Object[]{((StringListResult) value).jsonEncodedValue, ((StringListResult) value).type}));
                    return;
                } else {
                    super.k(out, value);
                    return;
                }
            // Only this kind emits the two option tags.
            case 5:
                if (value instanceof WebViewOptions) {
                    out.write((byte) -127);
                    // The headers map is written in position 2 unchanged, and the reading side
                    // casts it to a raw Map.
                    k(out, CollectionsKt.listOf(new Object[]{((WebViewOptions) value).enableJavaScript, ((WebViewOptions) value).enableDomStorage, ((WebViewOptions) value).headers}));
                    return;
                } else if (value instanceof BrowserOptions) {
                    out.write((byte) -126);
                    k(out, CollectionsKt.listOf(((BrowserOptions) value).showTitle));
                    return;
                } else {
                    super.k(out, value);
                    return;
                }
            // Kind 4 and every value other than 0 to 3 and 5 end here, so each value goes straight
            // to the superclass without a tag from this class.
            default:
                super.k(out, value);
                return;
        }
    }
}
