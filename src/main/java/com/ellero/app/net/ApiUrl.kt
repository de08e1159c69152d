/*
 * Holds the server addresses and the endpoint paths passed to ApiService. The addresses are var
 * and can change at runtime, while the paths are compile-time constants.
 */
package com.ellero.app.net

object ApiUrl {

    const val middle = "/api/account"
    var url: String = "https://account.service.example" + middle
    /**
     * Retrofit requires a base URL to end with a slash. RetrofitClient reads this value once, on
     * first use.
     */
    var BASE_URL: String = "https://gm3.gameserver.example$middle/"
    var webViewUrl: String = "https://account.service.example?c=1"

    const val code = "elleRo"

    const val doCodeCheck = "doCodeCheck"

    const val sendSms = "sendSms"

    const val loginByGoogle = "loginByGoogle"

    const val loginByAppleID = "loginByAppleID"

    const val loginByPassword = "loginByPassword"

    const val updateUserInfo = "updateUserInfo"

    const val passkeyRegister = "/webauthn/register"

    const val passkeyCallback = "/webauthn/callback"

    const val refreshToken = "refreshToken"


    const val passkeyLogin = "/webauthn/login"

    const val passkeyRemove = "/webauthn/clear"
}
