// Stand-in for a kotlinx.coroutines Job (renamed): a cancelled flag.
package jobs;

public class CollectionJob {
    public boolean cancelled;
}
