/*
 * Process-wide Messenger client. send queues an IpcRequest, then either flushes the queue to the
 * bound service or starts a bind, and onServiceConnected flushes whatever waited. handleMessage
 * completes each request's PendingResult from the reply that carries its id. The queue, the
 * awaiting map and the connection fields are touched only inside synchronized methods or a
 * synchronized block. handleMessage completes results after leaving that block.
 */
package ipc;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.SparseArray;

import async.PendingResult;

import java.io.IOException;
import java.util.ArrayDeque;

/**
 * Sends requests to Google Play services over a Messenger. The service is bound on the first
 * request; requests wait in a queue until it is connected, and each one completes when the reply
 * with its id comes back on the main thread.
 */
public final class IpcClient implements ServiceConnection, Handler.Callback {
    static final String PLAY_SERVICES_PACKAGE = "com.google.android.gms";
    private static IpcClient instance;
    public int nextRequestId;
    private final Context context;
    /**
     * Passed as replyTo with every message, so replies reach handleMessage on the main looper's
     * thread.
     */
    private final Messenger replyTo = new Messenger(new Handler(Looper.getMainLooper(), this));
    private final ArrayDeque<IpcRequest> queued = new ArrayDeque<>();
    private final SparseArray<IpcRequest> awaiting = new SparseArray<>();
    private Messenger service;
    /**
     * True while a bind is in progress, so sends that arrive meanwhile only queue.
     */
    private boolean binding;

    private IpcClient(Context context) {
        this.context = context;
    }

    public static synchronized IpcClient getInstance(Context context) {
        if (instance == null) {
            // Falls back to the given context when getApplicationContext returns null. Whichever
            // context the first caller supplies is kept for the process.
            Context applicationContext = context.getApplicationContext();
            instance = new IpcClient(applicationContext != null ? applicationContext : context);
        }
        return instance;
    }

    public synchronized PendingResult send(IpcRequest request) {
        queued.add(request);
        if (service != null) {
            flush();
        } else if (!binding) {
            Intent intent = new Intent("com.google.android.c2dm.intent.REGISTER").setPackage(PLAY_SERVICES_PACKAGE);
            // If bindService returns false, the whole queue fails, this request included, so its
            // result is already failed when send returns.
            binding = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
            if (!binding) {
                failQueued(new IOException("SERVICE_NOT_AVAILABLE"));
            }
        }
        return request.result;
    }

    @Override
    public synchronized void onServiceConnected(ComponentName name, IBinder binder) {
        // Cleared in both branches, so a send after a null binder starts a new bind.
        binding = false;
        if (binder == null) {
            failQueued(new IOException("SERVICE_NOT_AVAILABLE"));
            return;
        }
        service = new Messenger(binder);
        flush();
    }

    @Override
    public synchronized void onServiceDisconnected(ComponentName name) {
        service = null;
    }

    // Replies carry the request id in arg1; "unsupported" marks a request the service cannot take.
    @Override
    public boolean handleMessage(Message reply) {
        IpcRequest request;
        synchronized (this) {
            request = awaiting.get(reply.arg1);
            awaiting.remove(reply.arg1);
        }
        if (request == null) {
            // For an unknown or already handled id, the reply is dropped and still reported as
            // handled.
            return true;
        }
        Bundle data = reply.getData();
        if (data.getBoolean("unsupported", false)) {
            request.result.fail(new IOException("Not supported by Play services: " + request.what));
        } else {
            // kind 0 marks the requests that flush flagged as oneWay, and these complete with
            // null; other kinds get the reply's data bundle.
            request.result.complete(request.kind == 0 ? null : data.getBundle("data"));
        }
        return true;
    }

    private void flush() {
        while (!queued.isEmpty()) {
            IpcRequest request = queued.poll();
            Message message = Message.obtain(null, request.what, request.id, 0);
            Bundle envelope = new Bundle();
            envelope.putString("pkg", context.getPackageName());
            envelope.putBoolean("oneWay", request.kind == 0);
            envelope.putBundle("data", request.data);
            message.setData(envelope);
            message.replyTo = replyTo;
            // Registered under the lock before sending. handleMessage needs the same lock to look
            // the request up, so even an instant reply finds it.
            awaiting.put(request.id, request);
            try {
                service.send(message);
            } catch (RemoteException e) {
                // A failed send is removed from awaiting and failed on its own, and the loop
                // carries on with the rest.
                awaiting.remove(request.id);
                request.result.fail(new IOException("SERVICE_NOT_AVAILABLE", e));
            }
        }
    }

    private void failQueued(IOException error) {
        while (!queued.isEmpty()) {
            queued.poll().result.fail(error);
        }
    }
}
