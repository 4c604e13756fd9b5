package bridge

/** The reply of a method call, as the plugin's handlers receive it. */
typealias ResultSink = f3.i_2
