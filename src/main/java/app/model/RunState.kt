package app.model

/** The run packets sent to the server and the state each one asks for. */
enum class RunState {
    RUN_START,
    RUN_STOP,
    RUN_REGAIN,
    RUN_FINISH,
    RUN_UPDATE
}
