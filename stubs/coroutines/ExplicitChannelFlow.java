// Stand-in for kotlinx.coroutines' ChannelFlow (renamed): collectTo.
package coroutines;

public interface ExplicitChannelFlow {
    Object collectTo(ExplicitProducerScope producer, ExplicitContinuation continuation);
}
