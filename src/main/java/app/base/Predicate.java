package app.base;

public interface Predicate {

    boolean apply(Object obj);
}
