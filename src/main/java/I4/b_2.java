package I4;

import logging.LogLevel;

/**
 * The SDK's settings: the app's ids, the log level and the custom-auth settings.
 */
public final class b_2 {
    public final String appId;
    public final String appClientId;
    public final LogLevel logLevel;
    public final a_2 customAuthConfig;

    public b_2(String appId, String appClientId, LogLevel logLevel, a_2 customAuthConfig) {
        this.appId = appId;
        this.appClientId = appClientId;
        this.logLevel = logLevel;
        this.customAuthConfig = customAuthConfig;
    }
}
