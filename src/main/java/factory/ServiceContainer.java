/*
 * Gathers the context, app id, app version, app info, logger and iframe client from which the
 * SDK's services are built. Each accessor asks the registry for its service by name, handing over
 * a ProviderFactory on this container whose kind selects what to build. The app version comes from
 * the package manager at construction; user goes through ObjectFactory directly rather than the
 * registry.
 */
package factory;

import android.content.Context;
import android.content.pm.PackageManager;

import app.SdkClientConfig;
import app.wallet2.AuthActionHandler;
import app.wallet2.AuthService;
import app.wallet2.UserAccount;

import authstore.AuthSessionDataStore;

import logging.SdkLogger;

import network.AppInfo;
import network.client.SdkConfigHolder;

import services.ServiceRegistry;

/**
 * What the SDK's services are built from, and the registry that keeps one of each. The API's base
 * URL is the system property sdk.api.url when set.
 */
public final class ServiceContainer {
    public final ServiceRegistry registry = new ServiceRegistry();
    public final Context context;
    public final String appId;
    public final String appVersion;
    public final Object platform = "android";
    public final Object appInfo;
    public final Object iframeClient;
    // The wrapping SDK's version, which setPubDevVersion stores in SdkConfigHolder; it is read when the
    // API services are first built.
    public Object sdkConfig;
    private final SdkLogger logger;

    public ServiceContainer(Context context, SdkClientConfig config, Object iframeClient) {
        this.context = context;
        this.appId = config.appId;
        this.appVersion = versionOf(context);
        this.appInfo = new AppInfo(config.appClientId, System.getProperty("sdk.api.url", "https://auth.privy.io/api/v1/"));
        this.iframeClient = iframeClient;
        this.logger = new SdkLogger(config.logLevel);
    }

    public SdkLogger logger() {
        return logger;
    }

    public AuthService authService() {
        // sdkConfig is filled only while it is null, so the value read on the first call stays
        // even if SdkConfigHolder changes later.
        if (sdkConfig == null) sdkConfig = SdkConfigHolder.sdkConfig;
        return (AuthService) registry.resolve("app.wallet2.AuthService", new ProviderFactory(this, 0));
    }

    public AuthActionHandler authStateRepository() {
        return (AuthActionHandler) registry.resolve("io.privy.auth.RealAuthStateRepository", new ProviderFactory(this, 7));
    }

    public AuthSessionDataStore sessionStore() {
        return (AuthSessionDataStore) registry.resolve("io.privy.auth.persistence.AuthSessionDataStore", new ProviderFactory(this, 9));
    }

    public UserAccount user(AuthService authService) {
        // Goes straight to ObjectFactory with the given AuthService; nothing here is kept in the
        // registry.
        return (UserAccount) new ObjectFactory(this, 3).create(authService);
    }

    private static String versionOf(Context context) {
        try {
            String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // A null versionName and a missing package both give unknown.
            return version == null ? "unknown" : version;
        } catch (PackageManager.NameNotFoundException e) {
            return "unknown";
        }
    }
}
