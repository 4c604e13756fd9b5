/*
 * Drives FirestoreStreamHandler with a real Firestore instance under Robolectric and collects
 * every sink event in events. Events pass from the client's async queue to the main looper, so
 * settle first drains the queue and then idles the looper to deliver what was posted. The tests
 * show that one event arrives on listening, that each snapshots-in-sync raise adds a null event,
 * and that cancel stops both later events and ones already posted.
 */
package auth.actions;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirestoreStreamHandlerModeOneTest {
    private final List<Object> events = new ArrayList<>();
    private final FirebaseFirestore firestore = new FirebaseFirestore();
    private final FirestoreStreamHandler handler = new FirestoreStreamHandler();

    private void listen() {
        handler.target = firestore;
        handler.onListen(null, events::add);
    }

    // Lets the client's queue finish what it holds.
    private void drainQueue() throws InterruptedException {
        CountDownLatch drained = new CountDownLatch(1);
        // The queue runs its tasks in order, so this countdown runs only after every task queued
        // before it; the five-second wait fails the test instead of hanging.
        firestore.clientProvider.client.asyncQueue.enqueueAndForget(drained::countDown);
        assertTrue(drained.await(5, SECONDS));
    }

    private void settle() throws InterruptedException {
        drainQueue();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void snapshotsInSyncEventsReachTheSinkUntilCancelled() throws InterruptedException {
        listen();
        settle();
        assertEquals(1, events.size());
        firestore.clientProvider.client.raiseSnapshotsInSyncEvent();
        firestore.clientProvider.client.raiseSnapshotsInSyncEvent();
        settle();
        assertEquals(3, events.size());
        assertNull(events.get(2));

        handler.onCancel(null);
        firestore.clientProvider.client.raiseSnapshotsInSyncEvent();
        settle();
        assertEquals(3, events.size());
        // A second cancel is tolerated and leaves the scope cleared.
        handler.onCancel(null);
        assertNull(handler.coroutineScope);
    }

    @Test
    public void cancelDropsEventsAlreadyOnTheirWay() throws InterruptedException {
        listen();
        firestore.clientProvider.client.raiseSnapshotsInSyncEvent();
        drainQueue();
        // Cancelling after the queue has posted the event but before the looper delivers it must
        // still keep the event from the sink.
        handler.onCancel(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, events.size());
    }
}
