// Stand-in for Guava's ImmutableList.Builder (obfuscated): type only.
package f8;

public final class b0_2 {
}
