// Stand-in for in_app_purchase's pigeon reply helper: replies with the value.
package plugin;

public final class ReplyHelper {
    public static void reply(Object value, results.ResultCallback callback) {
        callback.onResult(value);
    }
}
