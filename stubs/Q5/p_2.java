// Adapter: stands for okhttp3.OkHttpClient.Builder under its obfuscated name; holds a real builder.
package Q5;

import okhttp3.OkHttpClient;

public final class p_2 {
    public final OkHttpClient.Builder builder = new OkHttpClient.Builder();
}
