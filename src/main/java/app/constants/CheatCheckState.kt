package app.constants

/**
 * The server's cheat-check state of a run. A missing state counts as CHECKING, and the check is
 * polled while the state is CHECKING.
 */
enum class CheatCheckState(val value: Int) {
    CHECKING(0),
    NOTCHEATING(1)
}
