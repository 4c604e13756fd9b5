// Adapter: stands for okhttp3.OkHttpClient under its obfuscated name; a real OkHttpClient built from the builder.
package Q5;

import okhttp3.OkHttpClient;

public final class q_2 extends OkHttpClient {
    public q_2(p_2 builder) {
        super(builder.builder);
    }
}
