// Stand-in for kotlinx.coroutines' CoroutineScope (obfuscated): its context.
package qc;

public interface x_2 {
    kotlin.coroutines.CoroutineContext b();
}
