// Stand-in for Play Billing's query parameters: type only.
package app.query;

public final class QueryParams {
}
