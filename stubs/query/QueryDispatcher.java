// Stand-in for Play Billing internals: QueryDispatcher; a marker.
package query;

public class QueryDispatcher {
}
