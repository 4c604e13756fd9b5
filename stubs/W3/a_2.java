// Adapter: stands for io.ktor.client.utils.ClientEventsKt under its obfuscated name; e = HttpResponseCancelled.
package W3;

import io.ktor.client.utils.ClientEventsKt;
import io.ktor.events.EventDefinition;

public final class a_2 {
    public static final EventDefinition e = ClientEventsKt.getHttpResponseCancelled();
}
