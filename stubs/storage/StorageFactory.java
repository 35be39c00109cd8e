// Stand-in for Play Billing internals: StorageFactory; a marker.
package storage;

public class StorageFactory {
}
