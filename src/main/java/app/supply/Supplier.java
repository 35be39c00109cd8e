package app.supply;

public interface Supplier {
    /**
     * Makes the value on each call; whether it is new is up to the implementation.
     */
    Object create();
}
