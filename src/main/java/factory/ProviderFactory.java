/*
 * Builds the SDK's services with no argument, and the type code picks the service. Dependencies
 * are never built directly. Each is requested from the container's registry under a string key,
 * together with a new ProviderFactory of the type that builds it. Requests form chains: type 0
 * (auth service) needs types 8, 5, 7 and the default branch. Type 5 needs 10, which needs 2. Type
 * 7 needs 9, which needs 1, which needs 4. Types 3, 6 and the default branch reuse 7, 8 and 5.
 * Type 8 builds the HTTP client that every API service uses.
 */
package factory;

import function.Factory;

import kotlin.LazyKt;

import serialization.LazySerializerFactory;

import iframe.messaging.IframeClient;

import app.wallet.WalletConnector;

import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.plugins.HttpCallValidatorKt;

import json.JsonSerializer;

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;

import api.ApiService;
import api.RetryPolicy;

import kotlinx.coroutines.Job;

import analytics.AnalyticsIdProvider;
import analytics.ClientAnalyticsIdRepository;

import analyticsstore.AnalyticsIdDataStoreHolder;
import analyticsstore.ClientAnalyticsIdDataStore;
import analyticsstore.Supplier;

import authstore.AuthSessionDataStore;
import authstore.AuthSessionDataStoreHolder;

import holders.LazyHolder;

import app.wallet2.AuthActionHandler;
import app.wallet2.AuthService;
import auth.AuthRefreshService;

import android.content.Context;

import services.ServiceRegistry;

import logging.SdkLogger;


import network.AppInfo;
import network.client.ClientHeadersPlugin;
import network.ConfigBlock;
import network.KtorProvider;
import network.PluginConfigBlock;
import network.RequestDefaultsBlock;
import network.client.SdkConfig;

import io.ktor.client.plugins.api.CreatePluginUtilsKt;

import io.ktor.client.plugins.api.ClientPlugin;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;

import io.ktor.client.engine.okhttp.OkHttpConfig;
import io.ktor.client.engine.okhttp.OkHttpEngine;

import io.ktor.client.plugins.HttpTimeoutKt;

import io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Builds the service selected by type, resolving its dependencies through the container's registry.
public final class ProviderFactory implements Factory {
    public final int type;
    public final ServiceContainer container;

    public ProviderFactory(ServiceContainer serviceContainer, int type) {
        this.type = type;
        this.container = serviceContainer;
    }

    @Override
    public Object create() {
        // Held in a local so the branches below read one reference.
        ServiceContainer container = this.container;
        switch (this.type) {
            case 0: {
                // Type 8 builds the Ktor HTTP client; this factory is only the builder passed to
                // the registry under the KtorProvider key.
                ProviderFactory ktorProviderFactory = new ProviderFactory(container, 8);
                ServiceRegistry registry = container.registry;
                KtorProvider ktorProvider = (KtorProvider) registry.resolve("io.privy.network.KtorProvider", ktorProviderFactory);
                ClientAnalyticsIdRepository clientAnalyticsIdRepository = (ClientAnalyticsIdRepository) registry.resolve("io.privy.analytics.ClientAnalyticsIdRepository", new ProviderFactory(container, 5));
                // The headers plugin joins the SDK config, the HTTP client and the analytics id
                // repository, and becomes the base of the ApiService built next.
                ClientHeadersPlugin clientHeadersPlugin = new ClientHeadersPlugin((SdkConfig) container.sdkConfig, ktorProvider, clientAnalyticsIdRepository);
                // The type-3 ObjectFactory passed last expects an AuthService argument, so the
                // auth service can build a UserAccount from itself through it.
                return new AuthService(new ApiService(clientHeadersPlugin, container.logger(), new RetryPolicy(9), new JsonSerializer()), (AuthActionHandler) registry.resolve("io.privy.auth.RealAuthStateRepository", new ProviderFactory(container, 7)), container.logger(), new RetryPolicy(5), (AuthRefreshService) registry.resolve("io.privy.auth.RealAuthRefreshService", new ProviderFactory(container, 11)), new ObjectFactory(container, 3));
            }
            case 1: {
                // The holder comes from type 4, a file-backed preferences DataStore.
                AuthSessionDataStoreHolder holder = (AuthSessionDataStoreHolder) container.registry.resolve("io.privy.auth.persistence.AuthSessionDataStoreHolder", new ProviderFactory(container, 4));
                LazyHolder lazyHolder = new LazyHolder();
                // The delegate is set before the store is constructed, so the store receives a
                // holder that is already filled.
                lazyHolder.delegate = LazyKt.lazy(new Supplier(7));
                return new AuthSessionDataStore(holder, lazyHolder);
            }
            case 2: {
                Context context = container.context;
                // Builds a preferences DataStore with a corruption handler and a lazily computed
                // file path. Type 4 follows the same construction and differs only in the numbers
                // given to Supplier, LazySerializerFactory and PreferencesFilePath.
                return new AnalyticsIdDataStoreHolder(PreferenceDataStoreFactory.INSTANCE.createWithPath(new ReplaceFileCorruptionHandler(new Supplier(0)), (Function0) new LazySerializerFactory(7, new PreferencesFilePath(context, 0))));
            }
            case 3:
                // The auth handler is resolved under the same key and with the same builder type
                // (7) that type 0 uses.
                return new WalletConnector((IframeClient) container.iframeClient, container.logger(), (AuthActionHandler) container.registry.resolve("io.privy.auth.RealAuthStateRepository", new ProviderFactory(container, 7)));
            case 4: {
                Context context = container.context;
                return new AuthSessionDataStoreHolder(PreferenceDataStoreFactory.INSTANCE.createWithPath(new ReplaceFileCorruptionHandler(new Supplier(4)), (Function0) new LazySerializerFactory(8, new PreferencesFilePath(context, 1))));
            }
            case 5: {
                // The store is requested with type 10 as its builder, which wraps the holder that
                // type 2 builds.
                ClientAnalyticsIdDataStore clientAnalyticsIdDataStore = (ClientAnalyticsIdDataStore) container.registry.resolve("io.privy.analytics.persistence.RealClientAnalyticsIdDataStore", new ProviderFactory(container, 10));
                return new ClientAnalyticsIdRepository(clientAnalyticsIdDataStore);
            }
            case 6: {
                ProviderFactory ktorProviderFactory = new ProviderFactory(container, 8);
                ServiceRegistry registry = container.registry;
                KtorProvider ktorProvider = (KtorProvider) registry.resolve("io.privy.network.KtorProvider", ktorProviderFactory);
                ClientAnalyticsIdRepository clientAnalyticsIdRepository = (ClientAnalyticsIdRepository) registry.resolve("io.privy.analytics.ClientAnalyticsIdRepository", new ProviderFactory(container, 5));
                ClientHeadersPlugin clientHeadersPlugin = new ClientHeadersPlugin((SdkConfig) container.sdkConfig, ktorProvider, clientAnalyticsIdRepository);
                // The ApiService here takes the analytics repository as its third argument in
                // place of the retry policy and serializer that types 0 and 11 pass.
                return new AnalyticsIdProvider(new ApiService(clientHeadersPlugin, container.logger(), (ClientAnalyticsIdRepository) registry.resolve("io.privy.analytics.ClientAnalyticsIdRepository", new ProviderFactory(container, 5))));
            }
            case 7: {
                // Two keys lead to one store: this branch resolves the plain key with type 9, and
                // type 9 resolves the "Real" key with type 1, which constructs the store.
                AuthSessionDataStore authSessionDataStore = (AuthSessionDataStore) container.registry.resolve("io.privy.auth.persistence.AuthSessionDataStore", new ProviderFactory(container, 9));
                return new AuthActionHandler(authSessionDataStore);
            }
            case 8: {
                AppInfo appInfo = (AppInfo) container.appInfo;
                SdkLogger logger = container.logger();
                String appId = container.appId;
                String appVersion = container.appVersion;
                String platform = (String) container.platform;
                // Wraps the SDK logger as the configuration block of a Ktor client plugin named
                // CustomLoggerPlugin.
                PluginConfigBlock loggerBlock = new PluginConfigBlock(0, logger);
                ClientPlugin loggerPlugin = CreatePluginUtilsKt.createClientPlugin("CustomLoggerPlugin", () -> Unit.INSTANCE, loggerBlock);
                HttpClientConfig settings = new HttpClientConfig();
                // With expectSuccess on, Ktor's response validation treats non-2xx responses as
                // failures.
                settings.setExpectSuccess(true);
                settings.install(HttpCallValidatorKt.getHttpCallValidator(), new ConfigBlock(0));
                settings.install(HttpTimeoutKt.getHttpTimeout(), new ConfigBlock(4));
                settings.install(loggerPlugin, new ConfigBlock(4));
                // Default request settings carry the app info, app id, app version and platform
                // into every request the client sends.
                RequestDefaultsBlock requestDefaultsBlock = new RequestDefaultsBlock(appInfo, appId, appVersion, platform);
                settings.install(DefaultRequest.Plugin, new PluginConfigBlock(10, requestDefaultsBlock));
                settings.install(ContentNegotiationKt.getContentNegotiation(), new ConfigBlock(1));
                kotlin.jvm.functions.Function1 engineConfigBlock = settings.getEngineConfig$ktor_client_core();
                OkHttpConfig engineConfig = new OkHttpConfig();
                // The client cache size of 10 is only a default, because the engine block that
                // runs next can change it.
                engineConfig.setClientCacheSize(10);
                // The settings' engine block runs after the defaults above are set, so it can
                // override the client cache size and the OkHttp builder settings.
                engineConfigBlock.invoke(engineConfig);
                // Only after the engine config is final are the engine and the client made from
                // it, so both see the same settings.
                OkHttpEngine engine = new OkHttpEngine(engineConfig);
                HttpClient client = new HttpClient(engine, settings);
                Job job = client.getCoroutineContext().get(Job.Key);
                // Releases the engine once the client's job completes.
                job.invokeOnCompletion(new PluginConfigBlock(2, engine));
                return new KtorProvider(client);
            }
            case 9: {
                // Returns the store that type 1 builds, registered under the "Real" key that type
                // 7 reaches through this branch.
                return (AuthSessionDataStore) container.registry.resolve("io.privy.auth.persistence.RealAuthSessionDataStore", new ProviderFactory(container, 1));
            }
            case 10: {
                // The holder comes from type 2, the analytics preferences DataStore.
                AnalyticsIdDataStoreHolder analyticsIdDataStoreHolder = (AnalyticsIdDataStoreHolder) container.registry.resolve("io.privy.analytics.persistence.ClientAnalyticsIdDataStoreHolder", new ProviderFactory(container, 2));
                return new ClientAnalyticsIdDataStore(analyticsIdDataStoreHolder);
            }
            // Reached with type 11, which type 0 requests for the refresh service. It builds its
            // own ApiService the same way type 0 does, with RetryPolicy(9) and a JsonSerializer.
            default:
                return new AuthRefreshService(new ApiService(new ClientHeadersPlugin((SdkConfig) container.sdkConfig, (KtorProvider) container.registry.resolve("io.privy.network.KtorProvider", new ProviderFactory(container, 8)), (ClientAnalyticsIdRepository) container.registry.resolve("io.privy.analytics.ClientAnalyticsIdRepository", new ProviderFactory(container, 5))), container.logger(), new RetryPolicy(9), new JsonSerializer()));
        }
    }
}
