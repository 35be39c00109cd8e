package app.cache2

import androidx.datastore.preferences.core.Preferences

class CacheFlowCollector(
    private val variant: Int,
    private val downstream: tc.h,
    private val key: Preferences.Key<Any?>,
) : tc.h {
    // Passes on the value stored under the key
    override suspend fun f(value: Any?) {
        // Every emitted value must be a Preferences snapshot, or the cast throws.
        downstream.f((value as Preferences).get(key))
    }
}
