// Stand-in for kotlinx.coroutines' flow operator (obfuscated): collect into a collector.
package uc;

public interface g_2 {
    Object d(coroutines.ExplicitFlowCollector collector, coroutines.ExplicitContinuation continuation);
}
