package app.constants

/** Names of the Flutter methods the native side invokes through the http channel. */
enum class ApiAction(val value: String) {
    GETUSERINFO("getUserInfo"),
    GETGAMEPROP("getGameProp"),
    GETSHOEINFO("getShoeInfo")
}
