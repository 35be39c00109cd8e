// Stand-in for media3's Extractor interface (marker).
package u3;

public interface l_2 {
}
