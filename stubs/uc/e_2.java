// Stand-in for kotlinx.coroutines' ChannelFlow (obfuscated): collectTo.
package uc;

public interface e_2 {
    Object a(sc.u_2 producer, coroutines.ExplicitContinuation continuation);
}
