// Adapter: stands for io.ktor.http.Url under its obfuscated name, as its encodedPath initializer reads it:
// f = urlString, h_2.a = the protocol's name.
package Y3;

import io.ktor.http.Url;

public final class F_2 {
    public final String f;
    public final Protocol h_2;

    public F_2(Url url) {
        this.f = url.toString();
        this.h_2 = new Protocol(url.getProtocol().getName());
    }

    /** Stands for io.ktor.http.URLProtocol: a = name. */
    public static final class Protocol {
        public final String a;

        Protocol(String name) {
            this.a = name;
        }
    }
}
