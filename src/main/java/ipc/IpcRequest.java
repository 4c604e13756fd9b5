/*
 * Bundles what one Play services call needs with the PendingResult its caller waits on. Every
 * field is final and set once by the constructor, and result exists from construction, so a caller
 * can take it before any reply arrives.
 */
package ipc;

import android.os.Bundle;

import async.PendingResult;

/**
 * One request to Google Play services: its id, the message code, the data, and kind 0 for a
 * one-way request, whose reply carries no data. result completes when the reply comes back.
 */
public final class IpcRequest {
    public final int id;
    public final int what;
    public final Bundle data;
    public final int kind;
    public final PendingResult result = new PendingResult();

    public IpcRequest(int id, int what, Bundle data, int kind) {
        this.id = id;
        this.what = what;
        this.data = data;
        this.kind = kind;
    }
}
