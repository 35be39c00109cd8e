package app.results;

public interface ResultSink {
    /**
     * Receives each result, and the implementation decides what to do with it.
     */
    void deliver(ResultEvent event);
}
