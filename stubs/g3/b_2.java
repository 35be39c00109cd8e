// Stand-in for the media engine's DefaultHlsExtractorFactory (obfuscated).
package g3;

public final class b_2 {
    public r4.a_2 a;
    public boolean b;
}
