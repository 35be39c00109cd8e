/*
 * Picks an action by variant inside a coroutine scope: variant 0 writes an edit to the store
 * obtained for the owner's context, and every other variant returns the owner's fetch of the keys.
 */
package app.cache2

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class CacheSyncCoroutine(
    private val variant: Int,
    private val owner: CacheManager,
    private val keys: List<@JvmSuppressWildcards Any?>,
) {
    suspend operator fun CoroutineScope.invoke(): Any? {
        when (variant) {
            0 -> {
                val context: Context = owner.context
                val store = CacheProvider.storeOf(context)
                // Runs the edit built from the keys against the store
                return store.update(i2.c_2(a0.s_2(keys, null, 2), null, 1))
            }

            // Variant 1 and the else branch run the same fetch, so any variant other than 0 reads
            // instead of writing.
            1 -> {
                return owner.fetch(keys)
            }

            else -> {
                return owner.fetch(keys)
            }
        }
    }
}
