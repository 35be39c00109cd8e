package app.results;

/** A result handed to a ResultSink. */
public class ResultEvent {
}
