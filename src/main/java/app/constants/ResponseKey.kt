package app.constants

/** Keys of the cheat-check fields in the server's run data. */
enum class ResponseKey(val value: String) {
    CHEATSTATE("cheatState"),
    APPEALSTATUS("appealStatus"),
    CHEATTYPE("cheatType"),
    BALANCESTATE("balanceState"),
    GIFTS("gifts"),
    QUOTA("quota")
}
