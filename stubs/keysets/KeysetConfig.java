// Stand-in for Tink's AndroidKeysetManager builder fields (context, keyset name, prefs file, handle); plain holder.
package keysets;

public final class KeysetConfig {
    public Object mContext;
    public Object mKeysetName;
    public Object mPrefFileName;
    public Object targetId;
}
