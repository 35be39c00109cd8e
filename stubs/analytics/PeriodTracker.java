// Stand-in for Media3's analytics media-period queue tracker: holds the current period.
package analytics;

public class PeriodTracker {
    public Object current;
}
