package app.coroutines;

/**
 * Where a continuation resumes (a coroutine dispatcher).
 */
public interface DispatchTarget {
}
