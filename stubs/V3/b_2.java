// Stand-in: the optimizer's marker type that only tells two constructors apart; always passed as null.
package V3;

public final class b_2 {
}
