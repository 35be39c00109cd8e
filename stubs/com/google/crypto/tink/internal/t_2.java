// Stand-in for camera-pipe's pruning processing queue (obfuscated under this name).
package com.google.crypto.tink.internal;

public class t_2 {
    public final sb.g_2 g = new sb.g_2();
    public Object d;
}
