/*
 * Single-method interface; a one-argument lambda or method reference implements it.
 */
package function;

/**
 * Builds one object from the argument on each call to create.
 */
@FunctionalInterface
public interface UnaryFactory<A, R> {
    R create(A arg);
}
