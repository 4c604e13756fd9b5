// Stand-in for an unidentified HTTP-client library class whose lazy initializer the optimizer moved into a():
// a() computes the lazily held value.
package P3;

public interface d_2 {
    Object a();
}
