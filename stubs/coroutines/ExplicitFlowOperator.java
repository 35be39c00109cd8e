// Stand-in for kotlinx.coroutines' ChannelFlowOperator (renamed): flowCollect into a collector.
package coroutines;

public interface ExplicitFlowOperator {
    Object flowCollect(ExplicitFlowCollector collector, ExplicitContinuation continuation);
}
