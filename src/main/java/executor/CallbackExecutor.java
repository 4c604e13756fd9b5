/*
 * No thread hop and no queue: given to PendingResult, listeners run inside the completing call.
 */
package executor;

import java.util.concurrent.Executor;

/**
 * Runs each callback at once on the thread that hands it over.
 */
public final class CallbackExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
