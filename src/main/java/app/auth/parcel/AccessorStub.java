package app.auth.parcel;

/**
 * The account accessor's binder stub.
 */
public final class AccessorStub {
    public static int code;
}
