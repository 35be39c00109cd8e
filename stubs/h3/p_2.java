// Stand-in for the media engine's HLS playlist parser factory (obfuscated).
package h3;

public class p_2 {
}
