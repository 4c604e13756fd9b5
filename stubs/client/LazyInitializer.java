// Stand-in for an unidentified HTTP-client library class whose lazy initializer the optimizer moved into
// initialize(), which computes the lazily held value.
package client;

public interface LazyInitializer {
    Object initialize();
}
