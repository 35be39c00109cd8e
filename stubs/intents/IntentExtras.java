// Stand-in for androidx.credentials' hidden-activity intent extras (renamed).
package intents;

public final class IntentExtras {
    public static void putExtra(Object resultReceiver, android.content.Intent intent, String typeTag) {
        intent.putExtra("TYPE", typeTag);
        intent.putExtra("ACTIVITY_REQUEST_CODE", 1);
        intent.putExtra("RESULT_RECEIVER", (android.os.Parcelable) resultReceiver);
    }
}
