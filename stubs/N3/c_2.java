// Stand-in: stands for Firestore's client provider under its obfuscated name: callers lock on it,
// B() makes the client on first use, f holds it.
package N3;

public final class c_2 {
    public g2.r_2 f;

    public void B() {
        if (f == null) {
            f = new g2.r_2();
        }
    }
}
