/*
 * Holds a generic request made of an id string, an IFrameEvent and a data value, and is serialized
 * by IFrameRequestSerializer. The static descriptor lets the bit-mask constructor name missing
 * fields, while the serializer builds its own per-instance descriptor with the same three
 * elements. A second constructor builds requests directly without checks. equals compares event by
 * reference.
 */
package app.wallet.webview;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class IFrameRequest<T> {

    public static final IFrameRequestCompanion Companion = new IFrameRequestCompanion();

    /**
     * Only index 1, the event serializer, is set. IFrameRequestSerializer reads it from here both
     * to read and to write the event.
     */
    public static final KSerializer[] childSerializers = {
            null,
            IFrameEvent.Companion.serializer(),
            null
    };

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Built with a null serializer and used here only to report missing fields.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.privy.wallet.webview.PrivyIFrameRequest", null, 3);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("event", false);
        generatedDescriptor.addElement("data", false);
        descriptor = generatedDescriptor;
    }

    public final String id;
    public final IFrameEvent event;
    public final Object data;

    /**
     * For example, seen 3 (id and event) gives 3 & 7 = 3, so the absent data element is reported.
     */
    public IFrameRequest(final int seen, final String id, final IFrameEvent event, final Object data) {
        // all three required fields must have been read
        if (7 == (seen & 7)) {
            this.id = id;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, descriptor);
            throw null;
        }
        this.event = event;
        this.data = data;
    }

    /**
     * Takes the values as given, with no null or presence checks.
     */
    public IFrameRequest(final String id, final IFrameEvent event, final Object data) {
        this.id = id;
        this.event = event;
        this.data = data;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof IFrameRequest)) return false;
        final IFrameRequest<?> that = (IFrameRequest<?>) other;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (this.event != that.event) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, that.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        result = (this.event.hashCode() + result) * 31;
        final Object data = this.data;
        // data may be null because its element is read as nullable. A null data contributes 0.
        return result + (data == null ? 0 : data.hashCode());
    }

    @Override
    public final String toString() {
        return "PrivyIFrameRequest(id=" + this.id + ", event=" + this.event + ", data=" + this.data + ")";
    }

}
