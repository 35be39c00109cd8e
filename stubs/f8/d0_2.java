// Stand-in for Guava's ImmutableList holder (obfuscated).
package f8;

public final class d0_2 {
    public static final b0_2 Y = new b0_2();
}
