// Stand-in for Kotlin's ArrayDeque (obfuscated).
package sb;

public class g_2 extends java.util.ArrayDeque<Object> {
}
