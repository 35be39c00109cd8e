package app.platform;

import java.util.HashMap;
import java.util.Map;

/** State of the restoration channel: the stored bytes and a get that waits for them. */
public final class RestorationStore {
    public byte[] data;
    public boolean dataRequested;
    public boolean dataProvided;
    public boolean awaitData;
    public app.results.MethodResult pendingResult;

    // The awaited bytes arrive: they are kept, and a get parked while awaiting them is answered.
    public void provideData(byte[] bytes) {
        data = bytes;
        dataProvided = true;
        // A get parked while waiting is answered once, then cleared so it is never answered twice.
        if (pendingResult != null) {
            pendingResult.success(wrapData(bytes));
            pendingResult = null;
        }
    }

    public static Object wrapData(byte[] data) {
        Map<String, Object> map = new HashMap<>();
        // Always reports enabled; data is null when null bytes were provided.
        map.put("enabled", true);
        map.put("data", data);
        return map;
    }
}
