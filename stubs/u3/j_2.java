// Stand-in for the media engine's DefaultExtractorsFactory (obfuscated).
package u3;

public final class j_2 {
}
