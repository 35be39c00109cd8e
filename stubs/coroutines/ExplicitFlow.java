// Stand-in for kotlinx.coroutines' Flow, collected with the continuation passed explicitly.
package coroutines;

public interface ExplicitFlow {
    Object collect(ExplicitFlowCollector collector, ExplicitContinuation continuation);
}
