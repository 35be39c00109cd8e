// Stand-in for the media engine's DefaultAllocator (obfuscated): type only.
package q3;

public final class d_2 {
}
