package constants

/**
 * The steps of the login and wallet flows. Only a step's ordinal travels (submitStep, stepEvent,
 * navigationStep), so every screen and binding compares ordinals of this one order. The step
 * LiveData start at 0, so the first step, UPTOFIRST, is one that no screen acts on.
 */
enum class LoginStep {
    UPTOFIRST,
    UPTOLOGIN,
    UPTOCREAT,
    UPTOCREATPASSWORD,
    UPTOCREATNAME,
    UPTOSELECTAVA,
    SELECTGENDER,
    UPTOPASSKEY,
    UPTOFA,
    UPTOPHRASE,
    UPTOENTER,
    UPTODOWNLOAD,
    UPTOONLYDOWNLOAD,
    TOCHECKPHRASE,
    GOOGLECLOUDBACKUP,
    GOOGLECLOUDDOWNLOAD,
    ICLOUDBACKUP,
    ICLOUDDOWNLOAD,
    TOTERMSOFUSE,
    TOPRIVACY_POLICY
}
