/*
 * Single-method interface, so a Java lambda or method reference implements it.
 */
package function;

/**
 * Builds one object on each call to create.
 */
@FunctionalInterface
public interface Factory<T> {
    T create();
}
