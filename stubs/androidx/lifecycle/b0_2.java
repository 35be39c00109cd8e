// Stand-in for androidx.lifecycle's Observer (obfuscated): type only.
package androidx.lifecycle;

public interface b0_2 {
}
