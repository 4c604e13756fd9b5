// Stand-in for an unidentified kotlinx.coroutines class (of the Job family) that a completion callback
// notifies through l0().
package n5;

public interface d0_2 {
    void l0();
}
