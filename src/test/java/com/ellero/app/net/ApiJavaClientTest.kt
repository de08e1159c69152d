/*
 * Runs ApiJavaClient end to end against a local AccountServer. Each test starts a fresh server,
 * points ApiUrl.url at it, and blocks on an Answer until the client reports success or failure.
 * The cases cover login by mailed code, refusal of a wrong code with the server's code and
 * message, single use of a refresh token, passkey registration followed by passkey sign-in, and a
 * body that is not JSON, which surfaces as the client's own failure code.
 */
package com.ellero.app.net

import com.alibaba.fastjson.JSONObject
import com.ellero.app.data.Login
import com.ellero.app.data.PassKeyLogin
import com.ellero.app.data.PassKeyRegister
import com.ellero.stub.AccountServer
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Base64
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ApiJavaClientTest {
    private val email = "runner@example.com"
    private lateinit var server: AccountServer

    /** Waits for the one answer ApiJavaClient hands its callback. */
    private class Answer<T> : ICallback<T> {
        /**
         * Either callback counts this down, so await returns after the first answer.
         */
        private val latch = CountDownLatch(1)
        /**
         * Only onSuccess sets value; only onFailed sets code and msg, which is why tests take a
         * null msg to mean success.
         */
        var value: T? = null
        var code: String? = null
        var msg: String? = null

        override fun onSuccess(obj: T) {
            value = obj
            latch.countDown()
        }

        override fun onFailed(code: String, msg: String) {
            this.code = code
            this.msg = msg
            latch.countDown()
        }

        fun await(): Answer<T> {
            // A client that never calls back fails the test after 20 seconds with "no answer"
            // instead of hanging it.
            assertTrue("no answer", latch.await(20, TimeUnit.SECONDS))
            return this
        }
    }

    @Before
    fun startServer() {
        server = AccountServer().apply { start() }
        // Set after start(), because the server's URL is only known once it is running.
        ApiUrl.url = server.url()
    }

    @After
    fun stopServer() {
        server.shutdown()
    }

    private fun loginWithMailedCode(): Login {
        val sent = Answer<Any>().also { ApiJavaClient.sendSms(email, it) }.await()
        assertNull(sent.msg)
        // The code comes from what the server recorded for this address, the same one a mailed
        // code would carry.
        val code = server.lastCode(email)!!
        val login = Answer<Login>().also { ApiJavaClient.loginByPassword(email, code, it) }.await()
        assertNull(login.msg)
        return login.value!!
    }

    @Test
    fun loginWithTheCodeTheServerMailedSucceeds() {
        val login = loginWithMailedCode()
        assertEquals(email, login.email)
        assertNotNull(login.accessToken)
        assertNotNull(login.refreshToken)
    }

    @Test
    fun wrongCodeIsRefusedWithTheServersMessage() {
        Answer<Any>().also { ApiJavaClient.sendSms(email, it) }.await()
        // Picks a code that can't match the issued one: an issued 000000 gets 111111, anything
        // else gets 000000.
        val wrong = if (server.lastCode(email) == "000000") "111111" else "000000"
        val login = Answer<Login>().also { ApiJavaClient.loginByPassword(email, wrong, it) }.await()
        assertNull(login.value)
        assertEquals(AccountServer.CODE_WRONG_CODE.toString(), login.code)
        assertEquals("Verification code is incorrect", login.msg)
    }

    @Test
    fun refreshTokenIssuedAtLoginIsAcceptedOnce() {
        val issued = loginWithMailedCode().refreshToken!!
        val refreshed = Answer<Login>().also { ApiJavaClient.refreshToken(issued, it) }.await()
        assertEquals(email, refreshed.value!!.email)
        // A refresh hands back a new refresh token rather than echoing the one sent.
        assertNotEquals(issued, refreshed.value!!.refreshToken)
        val again = Answer<Login>().also { ApiJavaClient.refreshToken(issued, it) }.await()
        // Sending the first token a second time is refused with CODE_BAD_TOKEN, so each token
        // works once.
        assertEquals(AccountServer.CODE_BAD_TOKEN.toString(), again.code)
    }

    /** The client data an authenticator signs, as the platform hands it back (base64url JSON). */
    private fun clientData(type: String, challenge: String): String =
        Base64.getUrlEncoder().withoutPadding()
            .encodeToString("{\"type\":\"$type\",\"challenge\":\"$challenge\"}".toByteArray())

    @Test
    fun passkeyRegisteredAfterLoginSignsInAgain() {
        loginWithMailedCode()
        // The registration options carry the challenge that the created credential's client data
        // must echo.
        val options = Answer<PassKeyRegister>().also { ApiJavaClient.passkeyRegister(it) }.await().value!!
        val created = "{\"id\":\"cred-1\",\"rawId\":\"cred-1\",\"type\":\"public-key\",\"response\":" +
            "{\"attestationObject\":\"o2NmbXRkbm9uZQ\",\"clientDataJSON\":\"${clientData("webauthn.create", options.challenge)}\"}}"
        // The same challenge goes back with the credential; a null msg means the server took the
        // registration.
        assertNull(Answer<Any>().also { ApiJavaClient.passkeyCallback(created, options.challenge, it) }.await().msg)

        // Sign-in brings a fresh challenge, and the assertion names cred-1, the credential
        // registered above.
        val request = Answer<PassKeyLogin>().also { ApiJavaClient.passKeyLogin(it) }.await().value!!
        val assertion = "{\"id\":\"cred-1\",\"rawId\":\"cred-1\",\"type\":\"public-key\",\"response\":" +
            "{\"clientDataJSON\":\"${clientData("webauthn.get", request.challenge)}\",\"authenticatorData\":\"AA\",\"signature\":\"AA\"}}"
        // As LoginActivity serializes the credential: the response JSON is a string member.
        val credential = JSONObject().apply { put("authenticationResponseJson", assertion) }.toString()
        val login = Answer<Login>().also { ApiJavaClient.passkeyCallbackLogin(credential, request.challenge, it) }.await()
        assertEquals(email, login.value!!.email)
    }

    @Test
    fun unparseableBodyReachesTheCallerWithItsMsg() {
        // This second server answers the single request with HTML, which the client can't read as
        // JSON.
        val broken = MockWebServer()
        broken.enqueue(MockResponse().setBody("<html>502 Bad Gateway</html>"))
        broken.start()
        try {
            ApiUrl.url = broken.url("/api/account").toString()
            val sent = Answer<Any>().also { ApiJavaClient.sendSms(email, it) }.await()
            // The caller gets the client's own code "600" and message, not anything from the HTML
            // body.
            assertEquals("600", sent.code)
            assertEquals("服务器异常！", sent.msg)
        } finally {
            // Runs even when an assertion fails; the AccountServer is still shut down by
            // stopServer.
            broken.shutdown()
        }
    }
}
