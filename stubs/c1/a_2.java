// Adapter: stands for merged statics: f = the SDK config holder (own).
package c1;

public final class a_2 {
    // The SDK config that the setPubDevVersion handler stores; the service container reads it.
    public static volatile network.client.SdkConfig f;
}
