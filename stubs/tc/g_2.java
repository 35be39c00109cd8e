// Stand-in for kotlinx.coroutines' Flow (obfuscated): collect.
package tc;

public interface g_2 {
    Object n(h collector, coroutines.ExplicitContinuation continuation);
}
