// Stand-in for Kotlin's SuspendLambda (obfuscated): a continuation whose body is l; j makes the
// copy that runs. Written in Kotlin because a Java class cannot implement resumeWith(Result).
package xb

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class h(@JvmField val arity: Int, @JvmField val completion: Continuation<Any?>?) : coroutines.ExplicitContinuation {
    open fun j(value: Any?, completion: Continuation<Any?>): Continuation<Any?> = throw UnsupportedOperationException()

    abstract fun l(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    // Runs the body with the awaited value (a failure is thrown where the body rethrows it) and,
    // once the body finishes, resumes the completion.
    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            l(result.getOrThrow()).also { if (it === COROUTINE_SUSPENDED) return }
        } catch (t: Throwable) {
            completion!!.resumeWith(Result.failure(t))
            return
        }
        completion!!.resumeWith(Result.success(outcome))
    }
}
