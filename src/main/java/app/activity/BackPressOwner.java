package app.activity;

/** An activity with a back dispatcher; a pop goes through its registered callbacks. */
public interface BackPressOwner {
    Navigation getBackNavigation();

    interface Navigation {
        Dispatcher getDispatcher();
    }

    interface Dispatcher {
        /**
         * Call this to pop, so the registered callbacks see the back press.
         */
        void onBackPressed();
    }
}
