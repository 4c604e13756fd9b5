/*
 * Null until stored; volatile lets other threads see the store.
 */
package network.client;

/**
 * The SDK config that the setPubDevVersion handler stores; the service container reads it.
 */
public final class SdkConfigHolder {
    public static volatile SdkConfig sdkConfig;
}
