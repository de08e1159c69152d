package app.res

/** Build switches. With [isDebugging] false, the debugger checks stay in force. */
object DebugFlags {
    const val isDebugging = false
}
