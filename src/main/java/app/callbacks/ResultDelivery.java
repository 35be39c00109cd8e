/*
 * A Runnable that holds one Result and passes it to pageStore.dispatcher().deliver when run. Each
 * id value, 0, 1 or any other, takes an identical branch, so the id does not change delivery. All
 * fields are final and set once in the constructor.
 */
package app.callbacks;

import results.Result;

public final class ResultDelivery implements Runnable {
    public final int id;
    public final PageStore pageStore;
    public final Result result;

    public ResultDelivery(final PageStore pageStore, final Result result, final int id) {
        this.id = id;
        this.pageStore = pageStore;
        this.result = result;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0: {
                this.pageStore.dispatcher().deliver(this.result);
                return;
            }
            case 1: {
                this.pageStore.dispatcher().deliver(this.result);
                return;
            }
            default: {
                this.pageStore.dispatcher().deliver(this.result);
                return;
            }
        }
    }
}
