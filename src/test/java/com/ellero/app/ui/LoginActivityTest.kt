/*
 * Drives LoginActivity end to end. setUp starts an AccountServer and points ApiUrl at it, and
 * empties FakePasskeyProvider and KeyValueStore. It also logs out, seeds the texts, and installs
 * an "http_channel" handler that records every call and answers avatars, /run2/fsllogin and
 * /run2/userUpdate. The helpers act as a user would: tapAfterDebounce waits out the view model's
 * one-second guard before clicking, and waitFor idles the main looper while server replies arrive
 * on other threads. logInByEmail chains sending a code, reading it from the server, agreeing and
 * continuing. createPasskeyAfterLogin and reopenLoggedOut build on it, and ltime decides whether
 * the next login is treated as a new or a returning user.
 */
package com.ellero.app.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.nav.PasskeyBridge
import com.ellero.app.R
import com.ellero.app.data.StringBeanConfig
import com.ellero.app.data.UserManager
import com.ellero.app.net.ApiUrl
import com.ellero.stub.AccountServer
import com.idlefish.flutterboost.FlutterBoost
import io.flutter.plugin.common.MethodCall
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import app.util.AesCipher
import com.ellero.app.data.Login
import com.ellero.app.net.ApiJavaClient
import com.ellero.app.net.ICallback
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import constants.LoginStep
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import storage.KeyValueStore

/**
 * The login screen as SlpActivity opens it, with the stand-in account server behind ApiUrl, the
 * test playing Flutter's Dart end of "http_channel", and FakePasskeyProvider as the platform's
 * credential service. Play services is not installed here, so the app logs in with an empty FCM
 * token and Google's sign-in result is handed in as the sign-in activity's result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FakePasskeyProvider::class])
class LoginActivityTest {

    /**
     * Used for the mailed code, the Dart login answer and the expected loginEmail, so all three
     * agree.
     */
    private val email = "runner@example.com"
    /**
     * A fresh server per test, shut down in tearDown.
     */
    private lateinit var server: AccountServer
    private lateinit var controller: ActivityController<LoginActivity>
    /**
     * A getter, so after reopenLoggedOut it returns the newly built activity rather than the
     * destroyed one.
     */
    private val activity get() = controller.get()
    /**
     * JUnit 4 builds a new test instance for every test, so this list starts empty each time
     * without being cleared.
     */
    private val dartCalls = mutableListOf<MethodCall>()

    /** What the Dart end answers for /run2/fsllogin: 0 for a new user, a login time for a returning one. */
    private var ltime = 0L

    @Before
    fun setUp() {
        server = AccountServer().apply { start() }
        ApiUrl.url = server.url()
        // Passkeys are held in a companion map that outlives test instances; without this, a
        // passkey from one test would answer sign-ins in the next.
        FakePasskeyProvider.reset()
        // KeyValueStore keeps the first application's preferences in a static; each test starts from empty ones.
        KeyValueStore::class.java.getDeclaredField("store").apply { isAccessible = true }.set(null, null)
        // Must follow the reflective reset, or init would find the old store still in place.
        KeyValueStore.init(RuntimeEnvironment.getApplication())
        // Together with the fresh store, this makes each test start with no session; several tests
        // assert an empty token.
        UserManager.logOut()
        // The texts Flutter's getMsgs hands over, as ConfigStringCallback sets them.
        UserManager.stringBean.set(StringBeanConfig().apply {
            text_send_code = "Send code"
            text_i_agree = "I agree to the Terms of Use and the Privacy Policy"
            text_please_read = "Please read the Terms of Use and the Privacy Policy"
            text_term_use = "Terms of Use"
            text_privacy_policy = "Privacy Policy"
        })
        // Registered before any activity exists, so every request the screen sends is recorded in
        // dartCalls and answered here.
        FlutterBoost.instance().engine.dartExecutor.setDartMethodCallHandler("http_channel") { call, result ->
            dartCalls += call
            // Calls whose arguments are not a map get a null query and fall through to
            // notImplemented unless the method is "avatars".
            val query = (call.arguments as? Map<*, *>)?.get("query")
            when {
                call.method == "avatars" -> result.success(listOf("ava1.png", "ava2.png", "ava3.png"))
                // ltime is read when the call arrives, so changing it between two logins changes
                // only the later answer.
                query == "/run2/fsllogin" -> result.success(mapOf("code" to 0, "msg" to "ok", "data" to mapOf(
                    "account" to email, "accessKey" to "ak-1", "ico" to "2", "id" to 7, "ltime" to ltime,
                    "name" to "", "sex" to 0)))
                query == "/run2/userUpdate" -> result.success(mapOf("code" to 0, "msg" to "ok", "data" to null))
                else -> result.notImplemented()
            }
        }
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    private fun open(): LoginActivity {
        // setup takes the activity through creation and resume; settle then lets its first
        // animations finish.
        controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        settle()
        return activity
    }

    /** Runs the main looper until [done] holds; the account server answers on other threads. */
    private fun waitFor(what: String, done: () -> Boolean) {
        // A 20-second wall-clock limit; once passed, the assertion fails with the label of what
        // was awaited.
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            // The looper is paused, so idle runs only work that is due now; the 10 ms sleep gives
            // server threads time to post their replies.
            shadowOf(getMainLooper()).idle()
            Thread.sleep(10)
        }
        settle()
    }

    /** Lets posted work and the page animations (1 s) finish. */
    private fun settle() = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500))

    /** The view model drops a second action within a second of the first (wall clock). */
    private fun tapAfterDebounce(view: View) {
        // A real sleep is needed because the guard reads the wall clock; 1100 ms clears the
        // one-second window with some margin.
        Thread.sleep(1100)
        shadowOf(getMainLooper()).idle()
        view.performClick()
        shadowOf(getMainLooper()).idle()
    }

    /**
     * Children are found by position in the page's root, so reordering the layout changes what
     * sendCode, agree and continueButton press.
     */
    private fun creat(i: Int): View = (activity.binding.loginCreat.root as ViewGroup).getChildAt(i)
    private val emailField get() = activity.binding.loginCreat.emailCreat
    private val codeField get() = activity.binding.loginCreat.codeCreat
    private val sendCode get() = creat(5)
    private val agree get() = creat(6)
    private val continueButton get() = creat(8)
    private fun passkeyPage(i: Int): View = (activity.binding.loginPasskeyCreat.root as ViewGroup).getChildAt(i)
    private fun namePage(id: Int): View = activity.binding.loginUpdataName.root.findViewById<View>(id)!!

    private fun shown(page: View) = page.visibility == View.VISIBLE

    private fun sendCodeTo(address: String) {
        emailField.setText(address)
        tapAfterDebounce(sendCode)
    }

    /** Email, mailed code, terms agreed, continue: the email login up to the page after it. */
    private fun logInByEmail() {
        sendCodeTo(email)
        // The code field takes focus once sending succeeds, as the first test checks, so this also
        // waits for the screen's reaction.
        waitFor("the mailed code") { server.lastCode(email) != null && codeField.hasFocus() }
        codeField.setText(server.lastCode(email))
        // Agreeing first matters: without it, continue opens the terms dialog instead of logging
        // in.
        agree.performClick()
        tapAfterDebounce(continueButton)
        // Either the email page hides (a new user moves on) or the activity finishes (a returning
        // user goes home).
        waitFor("the page after login") { !shown(activity.binding.loginCreat.root) || activity.isFinishing }
    }

    private fun startedHome(): Boolean =
        shadowOf(activity).nextStartedActivity?.component?.className == "com.ellero.app.containers.DefaultFlutterActivity"

    // --- The jobs ---

    @Test
    fun sendCodeFocusesTheCodeFieldAndCountsDown() {
        open()
        sendCodeTo(email)
        waitFor("the code field's focus") { codeField.hasFocus() }

        assertNotNull(server.lastCode(email))
        val left = activity.viewModel.sendCodeText.get()!!
        // Two digits and an "s", from 10s to 59s, so the check allows for time passed before the
        // read.
        assertTrue(left, Regex("[1-5][0-9]s").matches(left))
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        // dropLast removes the "s": "59s" one second later must read "58s".
        assertEquals("${left.dropLast(1).toInt() - 1}s", activity.viewModel.sendCodeText.get())
        // Sixty more seconds run the countdown out, and the button label returns to the send-code
        // text.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals(UserManager.stringBean.get()!!.text_send_code, activity.viewModel.sendCodeText.get())
    }

    @Test
    fun aMalformedEmailIsRefusedBeforeAnyRequest() {
        open()
        // The address has no dot after the "@", so it is refused before any request goes out.
        sendCodeTo("runner@example")

        assertEquals(UserManager.stringBean.get()!!.email_format, ShadowToast.getTextOfLatestToast())
        // Gives a request that was sent anyway time to reach the server before checking that no
        // code was issued.
        Thread.sleep(300)
        assertNull(server.lastCode("runner@example"))
        assertFalse(codeField.hasFocus())
    }

    @Test
    fun emailLoginOfANewUserStoresTheSessionAndOffersAPasskey() {
        open()
        logInByEmail()

        assertTrue(shown(activity.binding.loginPasskeyCreat.root))
        assertTrue(UserManager.token.isNotEmpty())
        // single fails if the login was posted zero times or more than once.
        val login = dartCalls.single { (it.arguments as Map<*, *>)["query"] == "/run2/fsllogin" }
        assertEquals("post", login.method)
        assertEquals(mapOf("token" to UserManager.token, "fcmToken" to ""), (login.arguments as Map<*, *>)["params"])
    }

    /** Job 5 as setup of other tests: the passkey offered after an email login is created. */
    private fun createPasskeyAfterLogin() {
        logInByEmail()
        // Child 1 of the passkey page creates a passkey; child 2, used elsewhere, skips to the
        // profile.
        tapAfterDebounce(passkeyPage(1))
        waitFor("the profile page") { shown(activity.binding.loginUpdataName.root) }
    }

    private fun reopenLoggedOut() {
        // The old activity is fully destroyed before logging out, so it cannot act on the new
        // session.
        controller.pause().stop().destroy()
        UserManager.logOut()
        open()
    }

    @Test
    fun googleSignInResultLogsInWithTheAccountsIdToken() {
        open()
        agree.performClick()
        val googleEmail = "google.runner@example.com"
        // Three base64url parts joined by dots: a header, a payload whose email matches the
        // account and whose exp is an hour ahead in seconds, and a signature part.
        val idToken = listOf("""{"alg":"RS256"}""", """{"email":"$googleEmail","exp":${System.currentTimeMillis() / 1000 + 3600}}""", "sig")
            .joinToString(".") { java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(it.toByteArray()) }
        // What Google's sign-in activity returns: the account (kept by Play services as this JSON) and its status.
        val account = GoogleSignInAccount.zab(JSONObject().put("id", "g-1").put("tokenId", idToken).put("email", googleEmail).put("obfuscatedIdentifier", "g-1")
            .put("expirationTime", (System.currentTimeMillis() / 1000 + 3600).toString()).put("grantedScopes", JSONArray()).toString())
        val result = Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)

        // Delivers the sign-in result straight to the login screen, as if Google's activity had
        // returned with it.
        shadowOf(activity).callOnActivityResult(9001, Activity.RESULT_OK, result)
        waitFor("the passkey offer") { shown(activity.binding.loginPasskeyCreat.root) }

        assertEquals(googleEmail, UserManager.loginEmail)
    }

    @Test
    fun googleLoginWithoutGooglePlayLeavesTheScreenUsable() {
        open()
        agree.performClick()

        // With agreement given, this click reaches the Google sign-in itself, which cannot start
        // without Play services.
        activity.binding.loginCreat.googleLogin.performClick()
        settle()

        // A loading flag left true would leave the screen blocked.
        assertFalse(activity.viewModel.loading.get())
    }

    @Test
    fun passkeyLoginOfAReturningUserGoesHome() {
        open()
        createPasskeyAfterLogin()
        // Set after the first login, so only the sign-in after reopening is answered as for a
        // returning user.
        ltime = 1_700_000_000L
        // The passkey created above stays in FakePasskeyProvider, which is only reset in setUp, so
        // the passkey sign-in can find it.
        reopenLoggedOut()

        agree.performClick()
        activity.binding.loginCreat.passkeyLogin.performClick()
        waitFor("home") { startedHome() }

        assertEquals(email, UserManager.loginEmail)
        assertTrue(UserManager.token.isNotEmpty())
    }

    @Test
    fun aPasskeyCreatedAfterLoginIsRegisteredAndANewUserGoesOnToTheProfile() {
        open()
        createPasskeyAfterLogin()

        // Exactly one passkey was created for the relying party of the login.
        assertEquals(1, FakePasskeyProvider.passkeys.size)
        assertTrue(PasskeyBridge.isPasskeyOpen)
    }

    @Test
    fun aNewUsersProfileIsSavedThroughFlutterThenHome() {
        open()
        logInByEmail()
        // Child 2 skips the passkey, so the profile page follows without one.
        tapAfterDebounce(passkeyPage(2))
        waitFor("the profile page") { shown(activity.binding.loginUpdataName.root) }

        (namePage(R.id.loginUpdataNameInput) as EditText).setText("Runner")
        tapAfterDebounce(namePage(R.id.v2))
        waitFor("the avatar page") { shown(activity.binding.loginSelectAvat.root) }
        val avatars = activity.binding.loginSelectAvat.root.findViewById<RecyclerView>(R.id.selectAvatRecycle)!!
        // An unspecified measure followed by a 1000×1000 layout makes the list bind view holders,
        // so position 2 can be clicked.
        avatars.measure(0, 0); avatars.layout(0, 0, 1000, 1000)
        // The third avatar, "ava3.png", is what the update later sends as ico "3".
        avatars.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        tapAfterDebounce(activity.binding.loginSelectAvat.root.findViewById(R.id.continueCreatpas)!!)
        waitFor("the profile page again") { shown(activity.binding.loginUpdataName.root) }
        tapAfterDebounce(namePage(R.id.selectGender))
        val genders = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        // v2 in the gender popup is what the update sends as sex 2, and picking it must close the
        // popup.
        genders.findViewById<View>(R.id.v2)!!.performClick()
        shadowOf(getMainLooper()).idle()
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.isShowing)
        tapAfterDebounce(namePage(R.id.v6))
        waitFor("home") { startedHome() }

        val update = dartCalls.single { (it.arguments as Map<*, *>)["query"] == "/run2/userUpdate" }
        assertEquals("get", update.method)
        // All four fields are sent in one "get" call: the typed name, ico "3" from the third
        // avatar, sex 2 and type 6.
        assertEquals(mapOf("ico" to "3", "name" to "Runner", "sex" to 2, "type" to 6), (update.arguments as Map<*, *>)["params"])
    }

    @Test
    fun termsDialogClosesAgreesAndItsLinksOpen() {
        open()
        // Without agreement, this click opens the terms dialog instead of signing in.
        activity.binding.loginCreat.googleLogin.performClick()
        shadowOf(getMainLooper()).idle()
        val terms = ShadowDialog.getLatestDialog()
        assertTrue(terms.isShowing)
        // v4 closes the dialog and leaves the agreement unchecked.
        terms.findViewById<View>(R.id.v4)!!.performClick()
        shadowOf(getMainLooper()).idle()
        assertFalse(terms.isShowing)
        assertFalse(activity.viewModel.agreeCheckbox.get())

        activity.binding.loginCreat.googleLogin.performClick()
        // The test reuses the first dialog's reference, so this click must act on the same dialog
        // shown again; v3 agrees and closes it.
        terms.findViewById<View>(R.id.v3)!!.performClick()
        shadowOf(getMainLooper()).idle()
        assertFalse(terms.isShowing)
        assertTrue(activity.viewModel.agreeCheckbox.get())

        val links = activity.binding.loginCreat.creatClick
        val spans = (links.text as Spanned).getSpans(0, links.text.length, ClickableSpan::class.java)
        // Each clickable span in the terms line is fired once, so two activities start.
        spans.forEach { it.onClick(links) }
        val opened = listOf(shadowOf(activity).nextStartedActivity, shadowOf(activity).nextStartedActivity)
        // Compared as a set, so the order the spans fire in does not matter.
        assertEquals(setOf(UserManager.stringBean.get()!!.agreement, UserManager.stringBean.get()!!.privacy), opened.map { it.dataString }.toSet())
    }

    @Test
    fun anAddressThatDiffersShowsThePhraseThenLogsOutToTheFirstPage() {
        UserManager.addressFslLogin = "0xA11CE"
        UserManager.address = "0xB0B"
        // Stored encrypted, as the screen expects, and decrypted for the phrase dialog below.
        UserManager.mnemonicPhrase = AesCipher.encrypt("apple river stone")
        open()

        val notice = ShadowDialog.getLatestDialog()
        assertTrue(notice.isShowing)
        // Opening the screen with differing addresses clears the stored address straight away.
        assertEquals("", UserManager.address)
        notice.findViewById<View>(R.id.custombutton)!!.performClick()
        shadowOf(getMainLooper()).idle()
        val phrase = ShadowDialog.getLatestDialog()
        assertTrue(phrase.isShowing)
        assertEquals(listOf("apple", "river", "stone"), activity.viewModel.phraseWords.map { it.data })
        // The label shows the address held before it was cleared.
        assertEquals(activity.getString(R.string.address) + "0xB0B", phrase.findViewById<TextView>(R.id.v2)!!.text.toString())

        // v5 on the phrase dialog logs out; it must close both dialogs and return to the first
        // page.
        tapAfterDebounce(phrase.findViewById<View>(R.id.v5)!!)
        settle()
        assertFalse(phrase.isShowing)
        assertFalse(notice.isShowing)
        assertTrue(shown(activity.binding.loginCreat.root))
    }

    // --- The rules ---

    @Test
    fun withoutAgreementNothingIsSentAndTheTermsOpen() {
        open()
        emailField.setText(email)
        codeField.setText("123456")
        tapAfterDebounce(continueButton)
        // The continue tap opens the terms instead of sending; the passkey login tap below must do
        // the same.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        activity.binding.loginCreat.passkeyLogin.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        // Gives any request that slipped out time to land before checking that no session and no
        // loading state were left.
        Thread.sleep(300)
        settle()
        assertFalse(activity.viewModel.loading.get())
        assertEquals("", UserManager.token)
        assertTrue(shown(activity.binding.loginCreat.root))
    }

    @Test
    fun aWrongCodeIsRefusedByTheServerAndShown() {
        open()
        sendCodeTo(email)
        waitFor("the mailed code") { codeField.hasFocus() }
        // Picks a code that is sure to differ from the mailed one.
        codeField.setText(if (server.lastCode(email) == "000000") "111111" else "000000")
        agree.performClick()
        tapAfterDebounce(continueButton)
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("Verification code is incorrect", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.viewModel.loading.get())
        assertEquals("", UserManager.token)
        assertTrue(shown(activity.binding.loginCreat.root))
    }

    @Test
    fun theRefreshTokenKeptAfterLoginIsTheLiveOne() {
        open()
        logInByEmail()

        // The refresh token kept in storage must match the one in UserManager. The server must
        // also accept it and return this login's email.
        val kept = KeyValueStore.getInstance().getString("FSLID_refreshToken", "")!!
        assertEquals(UserManager.refreshToken, kept)
        var refreshed: Login? = null
        ApiJavaClient.refreshToken(kept, object : ICallback<Login> {
            override fun onSuccess(obj: Login) { refreshed = obj }
            override fun onFailed(code: String, msg: String) {}
        })
        waitFor("the server's answer") { refreshed != null }
        assertEquals(email, refreshed!!.email)
    }

    @Test
    fun aNewUserIsOfferedAPasskeyThenTheProfileWhileAReturningOneGoesHome() {
        val steps = mutableListOf<Int>()
        open()
        // Registered before login so every step is captured; zero values are left out.
        activity.viewModel.stepEvent.observeForever { if (it != 0) steps += it }
        logInByEmail()
        tapAfterDebounce(passkeyPage(2))
        waitFor("the profile page") { shown(activity.binding.loginUpdataName.root) }
        // Exactly two steps, in order: first the passkey offer, then the profile.
        assertEquals(listOf(LoginStep.UPTOPASSKEY.ordinal, LoginStep.UPTOCREATNAME.ordinal), steps)
        val profile = activity.binding.loginUpdataName.root
        assertTrue(profile.height > 0)
        // The blur view is sized to the profile page's measured height, which must be above zero.
        assertEquals(profile.height, activity.binding.blurView.layoutParams.height)

        ltime = 1_700_000_000L
        reopenLoggedOut()
        steps.clear()
        // The first observer belonged to the destroyed activity's view model, so the new one needs
        // its own.
        activity.viewModel.stepEvent.observeForever { if (it != 0) steps += it }
        logInByEmail()
        waitFor("home") { startedHome() }
        // A returning user goes home without any nonzero step.
        assertEquals(emptyList<Int>(), steps)
    }
}
