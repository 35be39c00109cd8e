// Stand-in for the media library's cache evictor: evicts nothing.
package a3;

public final class s_2 {
}
