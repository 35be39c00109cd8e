// Stand-in for androidx.activity's ActivityResultLauncher: records the launched intents.
package e;

public class g_2 {
    public final java.util.List<android.content.Intent> launched = new java.util.ArrayList<>();

    public void a(android.content.Intent intent) {
        launched.add(intent);
    }
}
