// Stand-in for the sign-in service's API client base: keeps the context it is given.
package y6;

import android.content.Context;

import app.dispatch.TaggedHandler;

public class ApiChecker {
    public final Context context;

    public ApiChecker(Context context, TaggedHandler handler, ClientOptions options, Listener listener) {
        this.context = context;
    }
}
