// Stand-in for CameraX's ContextUtil.getApplicationContext.
package androidx.camera.core.impl.utils;

public final class ContextUtil {
    public static android.content.Context getApplicationContext(android.content.Context context) {
        return context.getApplicationContext();
    }
}
