// Stand-in for Gson's ObjectConstructor (obfuscated).
package com.google.gson.internal;

public interface o_2 {
    Object s();
}
