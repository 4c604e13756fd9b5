/*
 * Plain holder of the settings given to SdkClient, with final, unchecked fields: appId and
 * appClientId go to the wallet page client, and customAuthConfig's provider goes to LoginClient.
 */
package app;

import logging.LogLevel;

/**
 * The SDK's settings: the app's ids, the log level and the custom-auth settings.
 */
public final class SdkClientConfig {
    public final String appId;
    public final String appClientId;
    public final LogLevel logLevel;
    public final CustomAuthConfig customAuthConfig;

    public SdkClientConfig(String appId, String appClientId, LogLevel logLevel, CustomAuthConfig customAuthConfig) {
        this.appId = appId;
        this.appClientId = appClientId;
        this.logLevel = logLevel;
        this.customAuthConfig = customAuthConfig;
    }
}
