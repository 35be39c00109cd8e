// Stand-in for a waiter registry of a coroutines helper (renamed).
package service;

public class WaiterRegistry {
    public final Object lock = new Object();
    public final java.util.Collection<Object> waiters = new java.util.ArrayList<>();
}
