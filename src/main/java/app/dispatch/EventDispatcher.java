package app.dispatch;

import app.message.DispatchEvent;

public interface EventDispatcher {
    /**
     * Delivers one event. The interface fixes no thread for the call.
     */
    void dispatch(DispatchEvent event);
}
