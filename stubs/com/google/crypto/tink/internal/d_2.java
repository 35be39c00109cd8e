// Stand-in for Tink's KeyParser function interface (obfuscated).
package com.google.crypto.tink.internal;

public interface d_2 {
    k8.c_2 c(t_2 serialization) throws java.security.GeneralSecurityException;
}
