// Stand-in for the account service: the sign-in server that ApiUrl.url points at (JSON-RPC
// {"method","params"} POSTed to ApiUrl.url, and the /webauthn/... paths beside it), which can't be
// had here. It runs locally on OkHttp's MockWebServer and answers {"code","msg","data"} from its own
// state: the code sendSms mails is the code loginByPassword and doCodeCheck accept, the refresh
// token a login issues is the one refreshToken accepts (once; it issues a new one), and the session
// cookie a login sets is what updateUserInfo and the passkey paths know the user by.
//
//   val server = AccountServer().apply { start() }
//   ApiUrl.url = server.url()          // e.g. http://localhost:PORT/api/account (no trailing "/")
//   server.lastCode(email)             // the last code "mailed" to email, as its owner reads it
//   server.shutdown()
package com.ellero.stub

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.security.SecureRandom
import java.util.Base64

class AccountServer(private val basePath: String = "/api/account") {

    companion object {
        const val CODE_OK = 0
        const val CODE_BAD_REQUEST = 1000
        const val CODE_WRONG_CODE = 1001
        const val CODE_BAD_TOKEN = 1002
        const val CODE_NOT_LOGGED_IN = 1003
        const val CODE_BAD_CHALLENGE = 1004
        const val CODE_UNKNOWN_PASSKEY = 1005
        const val CODE_UNKNOWN_METHOD = 1006

        const val LOGIN_EMAIL = 1L
        const val LOGIN_GOOGLE = 2L
        const val LOGIN_APPLE = 3L
        const val LOGIN_PASSKEY = 4L

        const val SESSION_COOKIE = "SESSIONIDD2"
    }

    private inner class Account(val id: Long, val email: String) {
        var name: String? = null
        var address: String? = null
        var fileId: String? = null
        var tokenPwd: String? = null
        var state = 0
        var loginType = 0L
        var updateTime = System.currentTimeMillis()
        val accessKey = randomToken(16)
    }

    private val server = MockWebServer()
    private val random = SecureRandom()
    private val gson = GsonBuilder().serializeNulls().create()

    private var nextId = 1L
    private val accounts = HashMap<String, Account>()           // email -> account
    private val sentCodes = HashMap<String, String>()           // email -> last code mailed
    private val refreshTokens = HashMap<String, String>()       // refresh token -> email
    private val sessions = HashMap<String, String>()            // session cookie -> email
    private val registerChallenges = HashMap<String, String>()  // challenge -> email
    private val loginChallenges = HashSet<String>()
    private val passkeys = HashMap<String, String>()            // credential id -> email

    fun start() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = respond(request)
        }
        server.start()
    }

    /** The address to put in ApiUrl.url: the JSON-RPC endpoint, with /webauthn/... under it. */
    fun url(): String = server.url(basePath).toString()

    /** The last code sendSms mailed to this address, or null when none is waiting. */
    @Synchronized
    fun lastCode(email: String): String? = sentCodes[email]

    fun shutdown() = server.shutdown()

    @Synchronized
    private fun respond(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return MockResponse().setResponseCode(404)
        val path = url.encodedPath
        val session = sessionOf(request)
        return when {
            request.method == "POST" && path == basePath -> rpc(request.body.readUtf8(), session)
            request.method == "GET" && path == "$basePath/webauthn/register" -> passkeyRegister(url, session)
            request.method == "GET" && path == "$basePath/webauthn/login" -> passkeyLogin(url)
            request.method == "POST" && path == "$basePath/webauthn/callback" -> passkeyCallback(request.body.readUtf8(), session)
            request.method == "GET" && path == "$basePath/webauthn/clear" -> passkeyClear(url.queryParameter("credentialId"), session)
            else -> MockResponse().setResponseCode(404)
        }
    }

    private fun rpc(body: String, session: String?): MockResponse {
        val params: List<String>
        val method: String?
        try {
            val call = gson.fromJson(body, JsonObject::class.java)
            method = call.get("method")?.asString
            params = (call.get("params") as? JsonArray)?.map { it.asString } ?: emptyList()
        } catch (e: Exception) {
            return fail(CODE_BAD_REQUEST, "Malformed request")
        }
        return when (method) {
            "sendSms" -> sendSms(params)
            "loginByPassword" -> loginByPassword(params)
            "loginByGoogle" -> loginByIdToken(params, LOGIN_GOOGLE)
            "loginByAppleID" -> loginByIdToken(params, LOGIN_APPLE)
            "refreshToken" -> refreshToken(params)
            "updateUserInfo" -> updateUserInfo(params, session)
            "doCodeCheck" -> doCodeCheck(params, session)
            else -> fail(CODE_UNKNOWN_METHOD, "Unknown method: $method")
        }
    }

    /** [email, platformCode]: mails a new six-digit code to email; it replaces any earlier one. */
    private fun sendSms(params: List<String>): MockResponse {
        val email = params.getOrNull(0)
        if (params.size != 2 || email == null || !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) {
            return fail(CODE_BAD_REQUEST, "Invalid email address")
        }
        sentCodes[email] = String.format("%06d", random.nextInt(1_000_000))
        return ok(null)
    }

    /** [email, code, platformCode]: the code last mailed to email logs in once; an account is made on first login. */
    private fun loginByPassword(params: List<String>): MockResponse {
        if (params.size != 3) return fail(CODE_BAD_REQUEST, "Bad params")
        val email = params[0]
        val expected = sentCodes[email]
        if (expected == null || expected != params[1]) {
            return fail(CODE_WRONG_CODE, "Verification code is incorrect")
        }
        sentCodes.remove(email)
        return issue(accountFor(email), LOGIN_EMAIL)
    }

    /** [idToken, platformCode]: the id token's email claim names the account. */
    private fun loginByIdToken(params: List<String>, loginType: Long): MockResponse {
        if (params.size != 2) return fail(CODE_BAD_REQUEST, "Bad params")
        val claims = idTokenClaims(params[0]) ?: return fail(CODE_BAD_TOKEN, "Invalid id token")
        val email = claims.get("email")?.takeIf { it.isJsonPrimitive }?.asString
        if (email.isNullOrEmpty()) return fail(CODE_BAD_TOKEN, "Invalid id token")
        val exp = claims.get("exp")?.takeIf { it.isJsonPrimitive }?.asLong
        if (exp != null && exp * 1000 < System.currentTimeMillis()) return fail(CODE_BAD_TOKEN, "Id token expired")
        return issue(accountFor(email), loginType)
    }

    /** [refreshToken]: a refresh token this server issued and not yet used gives a new pair. */
    private fun refreshToken(params: List<String>): MockResponse {
        val email = params.getOrNull(0)?.let { refreshTokens.remove(it) }
            ?: return fail(CODE_BAD_TOKEN, "Refresh token is invalid or expired")
        val account = accounts.getValue(email)
        return issue(account, account.loginType)
    }

    /** [type, value1, value2?] for the session's account: "1" cloud file password and file id, "3" address, "6" password. */
    private fun updateUserInfo(params: List<String>, session: String?): MockResponse {
        val account = session?.let { accounts[it] } ?: return fail(CODE_NOT_LOGGED_IN, "Not logged in")
        when {
            params.size == 3 && params[0] == "1" -> {
                account.tokenPwd = params[1]
                account.fileId = params[2]
            }
            params.size == 2 && params[0] == "3" -> account.address = params[1]
            params.size == 2 && params[0] == "6" -> account.tokenPwd = params[1]
            else -> return fail(CODE_BAD_REQUEST, "Bad params")
        }
        account.updateTime = System.currentTimeMillis()
        return ok(null)
    }

    /** ["2:code"]: checks (and uses up) the code last mailed to the session's address. */
    private fun doCodeCheck(params: List<String>, session: String?): MockResponse {
        val email = session ?: return fail(CODE_NOT_LOGGED_IN, "Not logged in")
        val parts = params.singleOrNull()?.split(":", limit = 2)
        if (parts == null || parts.size != 2 || parts[0] != "2") return fail(CODE_BAD_REQUEST, "Bad params")
        if (sentCodes[email] == null || sentCodes[email] != parts[1]) {
            return fail(CODE_WRONG_CODE, "Verification code is incorrect")
        }
        sentCodes.remove(email)
        return ok(null)
    }

    /** Creation options for a passkey of the session's account. */
    private fun passkeyRegister(url: HttpUrl, session: String?): MockResponse {
        val account = session?.let { accounts[it] } ?: return fail(CODE_NOT_LOGGED_IN, "Not logged in")
        val challenge = randomToken(32)
        registerChallenges[challenge] = account.email
        return ok(
            mapOf(
                "attestation" to "none",
                "authenticatorSelection" to mapOf(
                    "authenticatorAttachment" to "platform",
                    "requireResidentKey" to true,
                    "residentKey" to "required",
                    "userVerification" to "required"
                ),
                "challenge" to challenge,
                "pubKeyCredParams" to listOf(
                    mapOf("alg" to -7, "type" to "public-key"),
                    mapOf("alg" to -257, "type" to "public-key")
                ),
                "rp" to mapOf("name" to "Ellero", "id" to url.host),
                "timeout" to 60000,
                "user" to mapOf(
                    "displayName" to account.email,
                    "id" to Base64.getUrlEncoder().withoutPadding().encodeToString(account.id.toString().toByteArray()),
                    "name" to account.email
                )
            )
        )
    }

    /** Request options for a passkey sign-in; any registered (discoverable) passkey may answer. */
    private fun passkeyLogin(url: HttpUrl): MockResponse {
        val challenge = randomToken(32)
        loginChallenges.add(challenge)
        return ok(
            mapOf(
                "allowCredentials" to emptyList<Any>(),
                "challenge" to challenge,
                "rpId" to url.host,
                "timeout" to 60000,
                "userVerification" to "required"
            )
        )
    }

    /**
     * {"credential":{...},"challenge":...}: a registration when the challenge came from
     * /webauthn/register, a sign-in when it came from /webauthn/login. The client data must carry
     * that challenge and the matching type. Attestation and signatures are not checked.
     */
    private fun passkeyCallback(body: String, session: String?): MockResponse {
        val credential: JsonObject
        val challenge: String
        val credentialId: String
        val clientData: JsonObject
        try {
            val json = gson.fromJson(body, JsonObject::class.java)
            credential = json.getAsJsonObject("credential")
            challenge = json.get("challenge").asString
            credentialId = credential.get("id").asString
            val clientDataJSON = credential.getAsJsonObject("response").get("clientDataJSON").asString
            clientData = gson.fromJson(String(Base64.getUrlDecoder().decode(clientDataJSON)), JsonObject::class.java)
        } catch (e: Exception) {
            return fail(CODE_BAD_REQUEST, "Malformed credential")
        }
        if (clientData.get("challenge")?.asString != challenge) return fail(CODE_BAD_CHALLENGE, "Challenge mismatch")
        val owner = registerChallenges[challenge]
        if (owner != null) {
            if (session != owner) return fail(CODE_NOT_LOGGED_IN, "Not logged in")
            if (clientData.get("type")?.asString != "webauthn.create") return fail(CODE_BAD_CHALLENGE, "Not a registration")
            registerChallenges.remove(challenge)
            passkeys[credentialId] = owner
            return ok(null)
        }
        if (challenge in loginChallenges) {
            if (clientData.get("type")?.asString != "webauthn.get") return fail(CODE_BAD_CHALLENGE, "Not a sign-in")
            loginChallenges.remove(challenge)
            val email = passkeys[credentialId] ?: return fail(CODE_UNKNOWN_PASSKEY, "Passkey not registered")
            return issue(accounts.getValue(email), LOGIN_PASSKEY)
        }
        return fail(CODE_BAD_CHALLENGE, "Unknown or used challenge")
    }

    /** Removes one of the session account's passkeys. */
    private fun passkeyClear(credentialId: String?, session: String?): MockResponse {
        val email = session ?: return fail(CODE_NOT_LOGGED_IN, "Not logged in")
        if (credentialId == null || passkeys[credentialId] != email) return fail(CODE_UNKNOWN_PASSKEY, "Passkey not found")
        passkeys.remove(credentialId)
        return ok(null)
    }

    private fun accountFor(email: String): Account = accounts.getOrPut(email) { Account(nextId++, email) }

    /** A new token pair and session for the account, answered as the Login the app reads. */
    private fun issue(account: Account, loginType: Long): MockResponse {
        account.loginType = loginType
        val accessToken = randomToken(32)
        val refreshToken = randomToken(32)
        val sessionId = randomToken(16)
        refreshTokens[refreshToken] = account.email
        sessions[sessionId] = account.email
        return ok(
            mapOf(
                "id" to account.id,
                "email" to account.email,
                "tokenPwd" to account.tokenPwd,
                "refreshToken" to refreshToken,
                "accessKey" to account.accessKey,
                "accessToken" to accessToken,
                "address" to account.address,
                "fileFlag" to if (account.fileId.isNullOrEmpty()) 0L else 1L,
                "fileId" to account.fileId,
                "login2fa" to if (account.state and 2 != 0) 1L else 0L,
                "loginType" to account.loginType,
                "name" to account.name,
                "reBindTime" to null,
                "state" to account.state,
                "token" to accessToken,
                "updateTime" to account.updateTime
            )
        ).addHeader("Set-Cookie", "$SESSION_COOKIE=$sessionId")
    }

    private fun sessionOf(request: RecordedRequest): String? =
        request.getHeader("cookie")?.split(";")
            ?.map { it.trim() }
            ?.firstOrNull { it.startsWith("$SESSION_COOKIE=") }
            ?.let { sessions[it.substringAfter("=")] }

    private fun idTokenClaims(idToken: String): JsonObject? = try {
        val parts = idToken.split(".")
        if (parts.size != 3) null
        else gson.fromJson(String(Base64.getUrlDecoder().decode(parts[1])), JsonObject::class.java)
    } catch (e: Exception) {
        null
    }

    private fun randomToken(bytes: Int): String =
        Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(bytes).also { random.nextBytes(it) })

    private fun ok(data: Any?) = answer(CODE_OK, "success", data)

    private fun fail(code: Int, msg: String) = answer(code, msg, null)

    private fun answer(code: Int, msg: String, data: Any?): MockResponse =
        MockResponse()
            .setHeader("Content-Type", "application/json; charset=utf-8")
            .setBody(gson.toJson(mapOf("code" to code, "msg" to msg, "data" to data)))
}
