// Stand-in for AppCompat's AppCompatAutoCompleteTextView: the platform widget.
package androidx.appcompat.widget;

public class AppCompatAutoCompleteTextView extends android.widget.AutoCompleteTextView {
    public AppCompatAutoCompleteTextView(android.content.Context context) {
        super(context);
    }
}
