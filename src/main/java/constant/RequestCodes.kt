package constant

/** Request codes of the app's permission requests. */
enum class RequestCodes(private val value: Int) {
    ACTIVITY_RECOGNIZE_QUEUEST_CODE(2001);

    fun code(): Int = value
}
