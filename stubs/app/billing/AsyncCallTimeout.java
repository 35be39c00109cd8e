// Stand-in for Play Billing's pending async call: completes once with a result.
package app.billing;

public final class AsyncCallTimeout {
    public final StoreClient client;
    public StoreResult result;

    public AsyncCallTimeout(StoreClient client) {
        this.client = client;
    }

    public final void complete(StoreResult result) {
        if (this.result == null) {
            this.result = result;
        }
    }
}
