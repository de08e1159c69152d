package app.constants

/**
 * The cheat type the server reports for a run (the tip shown for each), and WHITELISTVALUE, the
 * cheat state of a whitelisted run, whose result follows its balance state instead.
 */
enum class CheatType(val value: Int) {
    CHEATTYPEPASS(0),
    TESTING(1),
    CHEATTYPEMULTIDEVICE(2),
    CHEATTYPEBOTHACK(3),
    CHEATTYPEABNORMALRUN(4),
    WHITELISTVALUE(3)
}
