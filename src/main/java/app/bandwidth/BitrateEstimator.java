package app.bandwidth;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * Weighted median of the latest samples, keeping at most maxWeight of total weight; the oldest
 * samples give way first.
 */
public final class BitrateEstimator {
    public final int maxWeight;
    public final ArrayList<float[]> samples = new ArrayList<>();
    public int totalWeight;

    public BitrateEstimator(int maxWeight) {
        this.maxWeight = maxWeight;
    }

    public void update(float value, int weight) {
        // Weight is stored as a float beside the value, and it is exact for whole numbers up to
        // 2^24.
        samples.add(new float[] {value, weight});
        totalWeight += weight;
        while (totalWeight > maxWeight) {
            float[] oldest = samples.get(0);
            int excess = totalWeight - maxWeight;
            // A sample no heavier than the excess is dropped and a heavier one is trimmed, so the
            // total lands on maxWeight. With maxWeight 2000, weights 1500 then 1000 trim the first
            // to 1000.
            if (oldest[1] <= excess) {
                samples.remove(0);
                totalWeight -= (int) oldest[1];
            } else {
                oldest[1] -= excess;
                totalWeight -= excess;
            }
        }
    }

    /**
     * The value at half the total weight, or NaN before any sample.
     */
    public float getEstimate() {
        ArrayList<float[]> byValue = new ArrayList<>(samples);
        byValue.sort(Comparator.comparingDouble(sample -> sample[0]));
        // The first value whose running weight reaches half wins. Values 1, 2, 3 with weights 1,
        // 2, 1 give half 2 and running sums 1, 3, so the result is 2.
        float half = totalWeight * 0.5f;
        int weight = 0;
        for (float[] sample : byValue) {
            weight += (int) sample[1];
            if (weight >= half) {
                return sample[0];
            }
        }
        // This line is reached only when there are no samples, which gives NaN.
        return byValue.isEmpty() ? Float.NaN : byValue.get(byValue.size() - 1)[0];
    }
}
