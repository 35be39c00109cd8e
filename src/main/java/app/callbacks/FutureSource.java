package app.callbacks;

/** Something that hands out a future of its result. */
public interface FutureSource {
    java.util.concurrent.CompletableFuture<Object> future();
}
