/*
 * Reads the context, keyset name, preference file name and KeysetHandle out of a KeysetConfig and
 * keeps only the handle. A null keyset name is rejected through Logger.error. An editor is opened
 * on the default shared preferences when no file name is given, otherwise on the named file.
 */
package app.crypto2;

import android.content.Context;
import android.preference.PreferenceManager;

import keysets.KeysetConfig;

import keys.KeysetHandle;

import logging.Logger;

public final class KeysetStore {
    public static final Object LOCK = new Object();
    public final KeysetHandle keysetHandle;

    public KeysetStore(KeysetConfig keysetConfig) {
        Context context = (Context) keysetConfig.mContext;
        String str = (String) keysetConfig.mKeysetName;
        String str2 = (String) keysetConfig.mPrefFileName;
        if (str == null) {
            Logger.error("keysetName cannot be null");
            // Logger.error throws IllegalArgumentException, so this line is not reached.
            throw null;
        }
        Context applicationContext = context.getApplicationContext();
        if (str2 == null) {
            PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
        } else {
            // Mode 0 is Context.MODE_PRIVATE.
            applicationContext.getSharedPreferences(str2, 0).edit();
        }
        // targetId must hold a KeysetHandle, or this cast throws ClassCastException.
        KeysetHandle keysetHandle = (KeysetHandle) keysetConfig.targetId;
        this.keysetHandle = keysetHandle;
    }
}
