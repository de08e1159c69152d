/*
 * Holds the server paths for login, user data, run lifecycle and statistics requests. Every path
 * starts with /run2, and the run lifecycle and appeal paths sit under /run2/r2.
 */
package app.nav

object RunUrls {
    val loginPath = "/run2/fsllogin"
    val userUpdatePath = "/run2/userUpdate"

    val runStartPath = "/run2/r2/RunStart"
    val runUpdatePath = "/run2/r2/RunUpdate"
    val runRestartPath = "/run2/r2/RunRestart"
    val userRunPath = "/run2/r2/UserRun"
    val runDataPath = "/run2/r2/RunData"

    val userVersionPath = "/run2/userversion"
    val runAbnormalAppealPath = "/run2/r2/RunAbnormalAppeal"

    val runDailyRatePath = "/run2/runDailyRate"
    val userBasicPath = "/run2/userBasic"
    val runTypeRatePath = "/run2/runTypeRate"
    val shareBgPath = "/run2/shareBg"
}
