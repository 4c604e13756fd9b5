package bridge

import io.flutter.plugin.common.MethodChannel

/** The reply of a method call, as the plugin's handlers receive it. */
typealias ResultSink = MethodChannel.Result
