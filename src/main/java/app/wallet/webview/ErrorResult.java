/*
 * An IFrameResult holding a failure's type and message strings, both rejected on construction if
 * null. equals, hashCode and toString use both fields.
 */
package app.wallet.webview;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult implements IFrameResult {

    public final String type;
    public final String message;

    public ErrorResult(final String type, final String message) {
        // Each check throws before any field is set, so no instance has a null type or message.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(message, "message");
        this.type = type;
        this.message = message;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorResult)) return false;
        final ErrorResult that = (ErrorResult) other;
        if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For type "a" and message "b": 97 * 31 = 3007, plus 98 gives 3105.
        final int hash = this.type.hashCode() * 31;
        return this.message.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Prints as Error(type=..., message=...), not under the class name.
        return "Error(type=" + this.type + ", message=" + this.message + ")";
    }

}
