// Stand-in for a library's entry processor.
package process;

public interface EntryProcessor {
    void process(serial.QueueKey key, java.util.Map.Entry entry);
}
