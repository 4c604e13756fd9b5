// Stand-in: stands for Google Play services' end of the messaging IPC, the service IpcClient binds
// (not served here). It takes each request message, keeps it, and answers it with a reply that
// carries the request's id; a request code it does not know is answered as unsupported.
package ipc;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class PlayServicesEnd implements Handler.Callback {
    // The one request code it takes: the proxy_retention setting.
    private static final int PROXY_RETENTION = 4;
    public final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper(), this));
    public final List<Received> received = new ArrayList<>();

    public static final class Received {
        public final int what;
        public final Bundle data;

        Received(int what, Bundle data) {
            this.what = what;
            this.data = data;
        }
    }

    @Override
    public boolean handleMessage(Message request) {
        Bundle envelope = request.getData();
        received.add(new Received(request.what, envelope.getBundle("data")));
        Message reply = Message.obtain(null, request.what, request.arg1, 0);
        Bundle answer = new Bundle();
        if (request.what != PROXY_RETENTION) {
            answer.putBoolean("unsupported", true);
        }
        reply.setData(answer);
        try {
            request.replyTo.send(reply);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }
}
