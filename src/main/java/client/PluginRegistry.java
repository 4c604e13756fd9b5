/*
 * Collects plugin installations for an HTTP client configuration, keyed by each plugin's key in
 * insertion-ordered maps. Installing the same plugin again keeps one installer but chains both
 * configure blocks. Repeated configuration therefore accumulates in call order.
 */
package client;

import io.ktor.client.plugins.HttpClientPlugin;

import io.ktor.util.PlatformUtils;

import kotlin.jvm.functions.Function1;

import network.client.MessageSink;
import network.client.PendingQueue;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class PluginRegistry {

    /**
     * Maps a plugin key to its installer sink; only the first install of a key adds an entry here.
     */
    public final LinkedHashMap installers;

    public final LinkedHashMap configureBlocks;
    public final LinkedHashMap scopes;
    public final PendingQueue pending;
    public boolean allowReinstall;
    public boolean checkUnique;
    public boolean frozen;

    public PluginRegistry() {
        boolean developmentMode = PlatformUtils.INSTANCE.getIS_DEVELOPMENT_MODE();
        this.installers = new LinkedHashMap();
        this.configureBlocks = new LinkedHashMap();
        this.scopes = new LinkedHashMap();
        this.pending = new PendingQueue(5);
        this.allowReinstall = true;
        this.checkUnique = true;
    }

    public final void install(HttpClientPlugin plugin, Function1<Object, Object> configure) {
        Intrinsics.checkNotNullParameter(plugin, "plugin");
        Intrinsics.checkNotNullParameter(configure, "configure");
        LinkedHashMap blocks = this.configureBlocks;
        Function1<Object, Object> previous = (Function1<Object, Object>) blocks.get(plugin.getKey());
        // Chains the new configure block after the one already registered for this plugin
        blocks.put(plugin.getKey(), new ChainedConfigureBlock(1, previous, configure));
        Map map = this.installers;
        // A repeat install returns here after its configure block has been chained, so the first
        // installer entry is kept as it was.
        if (map.containsKey(plugin.getKey())) {
            return;
        }
        map.put(plugin.getKey(), new MessageSink(1, plugin));
    }
}
