// Stand-in for CameraX's ContextUtil.getApplicationContext.
package n0;

public final class d_2 {
    public static android.content.Context a(android.content.Context context) {
        return context.getApplicationContext();
    }
}
