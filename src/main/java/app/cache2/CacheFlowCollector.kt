package app.cache2

import androidx.datastore.preferences.core.Preferences

class CacheFlowCollector(
    private val variant: Int,
    private val downstream: coroutines.ExplicitFlowCollector,
    private val key: Preferences.Key<Any?>,
) : coroutines.ExplicitFlowCollector {
    // Passes on the value stored under the key
    override suspend fun emit(value: Any?) {
        // Every emitted value must be a Preferences snapshot, or the cast throws.
        downstream.emit((value as Preferences).get(key))
    }
}
