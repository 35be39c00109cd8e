package app.cache2

class CacheFlowCollector(
    private val variant: Int,
    private val downstream: tc.h,
    private val key: i2.d_2<Any?>,
) : tc.h {
    // Passes on the value stored under the key
    override suspend fun f(value: Any?) {
        // Every emitted value must be an i2.b_2, or the cast throws.
        downstream.f((value as i2.b_2).c(key))
    }
}
