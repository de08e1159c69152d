package tracking

/**
 * Whether the Flutter home has been resumed in this session: the home container marks it on
 * resume (quick-login sessions excepted) and clears it with [reset] once a wallet restore has
 * finished.
 */
object ForegroundTracker {

    @Volatile
    private var resumed = false

    fun setResumed(resumed: Boolean) {
        this.resumed = resumed
    }

    fun reset() {
        resumed = false
    }
}
