// Stand-in: the optimizer's marker type that only tells two constructors apart; always passed as null.
package client;

public final class ConstructorMarker {
}
