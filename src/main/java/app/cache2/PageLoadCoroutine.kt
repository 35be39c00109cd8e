/*
 * Reads one value for a page key from the store tied to the owner's context and leaves it in a
 * holder shared with the caller. The key is built from the page name, and the variant picks which
 * flow wraps the store's data before its first value is taken.
 */
package app.cache2

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import flows.OwnerValueFlow
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class PageLoadCoroutine(
    private val variant: Int,
    private val pageKey: String,
    private val owner: CacheManager,
    private val result: Ref.ObjectRef<Any?>,
) {
    suspend operator fun CoroutineScope.invoke() {
        val page = Preferences.Key<Any?>(pageKey)
        val context: Context = owner.context
        val data = (CacheProvider.storeOf(context).Y as f2.g_2<*>).i()
        // Only variant 1 also hands the owner to the flow; variants 0 and 2 and every other value
        // use KeyedValueFlow with a last argument of 0, 1 or 2.
        val source = when (variant) {
            0 -> {
                KeyedValueFlow(data, page, 0)
            }

            1 -> {
                OwnerValueFlow(data, page, owner, 4)
            }

            2 -> {
                KeyedValueFlow(data, page, 1)
            }

            else -> {
                KeyedValueFlow(data, page, 2)
            }
        }
        // Stores the value read from the flow in the caller's holder
        result.element = coroutines.FlowTerminals.firstOrNull(source)
    }
}
