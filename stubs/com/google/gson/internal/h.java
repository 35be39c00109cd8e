// Stand-in for an outlined string helper in Gson (obfuscated): joins a message and a value.
package com.google.gson.internal;

public class h {
    public final int kind;

    public h(int kind) {
        this.kind = kind;
    }

    public static String e(String message, Object value) {
        return message + value;
    }
}
