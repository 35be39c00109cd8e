// Stand-in for the media engine's DefaultTrackSelector: keeps its parameters.
package androidx.media3.exoplayer.trackselection;

public final class DefaultTrackSelector {
    public final Object lock = new Object();
    public bb.c_2 spatializer;
    public Object listener = new Object();
    public Object bandwidthMeter = new Object();
    public Parameters parameters = new Parameters(new Parameters.Builder());

    public Parameters getParameters() {
        return parameters;
    }

    public void setParametersInternal(Parameters parameters) {
        this.parameters = parameters;
    }

    /** Stand-in for DefaultTrackSelector.Parameters: max video width and height. */
    public static final class Parameters implements player.PlayerState {
        public final int maxVideoWidth;
        public final int maxVideoHeight;

        public Parameters(Builder builder) {
            this.maxVideoWidth = builder.maxVideoWidth;
            this.maxVideoHeight = builder.maxVideoHeight;
        }

        public boolean equals(Object other) {
            return other instanceof Parameters && ((Parameters) other).maxVideoWidth == maxVideoWidth && ((Parameters) other).maxVideoHeight == maxVideoHeight;
        }

        public int hashCode() {
            return maxVideoWidth * 31 + maxVideoHeight;
        }

        /** Stand-in for DefaultTrackSelector.Parameters.Builder. */
        public static final class Builder {
            public int maxVideoWidth;
            public int maxVideoHeight;

            public Builder() {
                maxVideoWidth = Integer.MAX_VALUE;
                maxVideoHeight = Integer.MAX_VALUE;
            }

            public Builder(Parameters parameters) {
                set(parameters);
            }

            public void set(Parameters parameters) {
                maxVideoWidth = parameters.maxVideoWidth;
                maxVideoHeight = parameters.maxVideoHeight;
            }
        }
    }
}
