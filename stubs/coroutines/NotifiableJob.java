// Stand-in for an unidentified kotlinx.coroutines class (of the Job family) that a completion callback
// notifies through notifyJob().
package coroutines;

public interface NotifiableJob {
    void notifyJob();
}
