// Stand-in for a waiter holder of a coroutines helper (renamed).
package service;

public class WaiterHolder {
    public final Object lock = new Object();
    public final java.util.Collection<Object> waiters = new java.util.ArrayList<>();
}
