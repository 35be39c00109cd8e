// Stand-in for Media3's MediaCodecUtil.ScoreProvider: interface.
package codec;

public interface ScoreFunction {
    int matches(Object o);
}
