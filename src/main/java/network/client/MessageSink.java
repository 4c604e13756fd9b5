package network.client;

import io.ktor.client.plugins.HttpClientPlugin;
import io.ktor.client.plugins.HttpClientPluginKt;
import io.ktor.util.Attributes;

/**
 * One-argument blocks selected by kind. Kind 1 installs a plugin into a client: it prepares the
 * plugin with the configure block the client's config holds for its key, installs it and records
 * it among the client's installed plugins.
 */
public final class MessageSink implements e5.l_2 {
    public final int kind;
    public final Object target;

    public MessageSink(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // e5.l_2
    public final Object i(Object obj) {
        switch (this.kind) {
            default: {
                HttpClientPlugin plugin = (HttpClientPlugin) this.target;
                G3.e_2 scope = (G3.e_2) obj;
                f5.h.e(scope, "scope");
                Attributes installed = (Attributes) scope.client.getAttributes()
                        .computeIfAbsent(HttpClientPluginKt.getPLUGIN_INSTALLED_LIST(), (kotlin.jvm.functions.Function0) f4.d_2::new);
                e5.l_2 configure = (e5.l_2) scope.config.configureBlocks.get(plugin.getKey());
                f5.h.b(configure);
                Object pluginData = plugin.prepare(configure);
                plugin.install(pluginData, scope.client);
                installed.put(plugin.getKey(), pluginData);
                return R4.v_2.a;
            }
        }
    }
}
