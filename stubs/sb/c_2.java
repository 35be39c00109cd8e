// Stand-in for Kotlin's AbstractCollection (obfuscated).
package sb;

public abstract class c_2 extends java.util.AbstractCollection<Object> {
}
