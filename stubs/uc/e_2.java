// Stand-in for kotlinx.coroutines' ChannelFlow (obfuscated): collectTo.
package uc;

public interface e_2 {
    Object a(coroutines.ExplicitProducerScope producer, coroutines.ExplicitContinuation continuation);
}
