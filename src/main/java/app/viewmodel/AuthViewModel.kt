/*
 * Drives a multi-step sign-in and onboarding flow for an Android data-binding screen: email code
 * or Google login, password reset, two-factor code entry, passkey registration and login, recovery
 * phrase display, and profile setup with avatar, name and sex. Bound observable fields carry user
 * input and UI state. Server replies go through ApiJavaClient callbacks or HttpChannelHandler
 * ValueCallbacks, which write results into UserManager and post LiveData events for the screen to
 * act on. stepEvent carries LoginStep ordinals. submitStep, onStepChange and handleAction share
 * one click throttle, and each passkey completion call needs the challenge stored by its matching
 * start call.
 */
package app.viewmodel

import android.annotation.SuppressLint
import android.webkit.ValueCallback
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.nav.ApiModels
import app.nav.HttpChannelHandler
import app.nav.PasskeyBridge
import app.nav.RunUrls
import app.ui.adapters.AvatarAdapter
import app.ui.adapters.PhraseAdapter
import storage.KeyValueStore
import toast.ToastUtil
import com.google.gson.Gson
import com.ellero.app.data.Avater
import com.ellero.app.data.Login
import com.ellero.app.data.PassKeyLogin
import com.ellero.app.data.PassKeyRegister
import com.ellero.app.data.Phrase
import com.ellero.app.data.UserData
import com.ellero.app.data.UserManager
import com.ellero.app.net.ApiJavaClient
import com.ellero.app.net.ICallback
import listener.ItemClickListener
import app.util.AesCipher
import app.util.Md5Hasher
import logging.Logger
import app.base.BaseViewModel
import com.alibaba.fastjson.JSON
import constants.LoginStep

/**
 * Holds all state for the flow in one instance, so values typed on one step stay visible to later
 * steps until onStepChange(1) clears them.
 */
class AuthViewModel : BaseViewModel() {

    /**
     * Cleared together with agreedPrivacy by onStepChange(1). The shown flow gating uses
     * agreeCheckbox instead.
     */
    var agreedToTerms: Boolean = false
    var agreedPrivacy: Boolean = false
    /**
     * Set only after refreshToken succeeds, so loginWithFcmToken refreshes at most once per
     * instance while needsSetup is true.
     */
    var tokenRefreshed: Boolean = false
    /**
     * Set from ltime == 0 in loginWithFcmToken and read after passkey registration or skip, to
     * choose between the name step and home.
     */
    var newUser: Boolean = false
    var passkeyRegistered: Boolean = false

    /**
     * Time of the last accepted tap, shared by submitStep, onStepChange and handleAction. A tap on
     * any of them blocks taps on all three for clickIntervalMs.
     */
    private var lastClickTime = 0L
    private val clickIntervalMs = 1000L

    // --- Observable fields for two-way binding ---
    val email = ObservableField("")
    val emailCode = ObservableField("")
    val password = ObservableField("")
    val confirmPassword = ObservableField("")
    val backupCode = ObservableField("")
    val phrase = ObservableField("")
    val inviteCode = ObservableField("")
    val googleCode = ObservableField("")
    /**
     * Starts as the localized send-code label. handleAction(1) only sends a code while the field
     * still equals that label, so any other text blocks resending.
     */
    val sendCodeText = ObservableField(
        UserManager.stringBean.get()!!.text_send_code
    )

    // --- One-shot events ---
    val codeSentEvent = MutableLiveData(false)
    val homeEvent = MutableLiveData(false)

    // --- Boolean states ---
    val showPasswordToggle = ObservableBoolean(true)
    val showConfirmToggle = ObservableBoolean(true)
    val passwordHidden = ObservableBoolean(true)
    val loginEvent = MutableLiveData(false)
    val registerEvent = MutableLiveData(false)
    val stepEvent = MutableLiveData(0)
    val agreeCheckbox = ObservableBoolean(false)
    val cloudLinked = ObservableBoolean(false)
    val cloudDownloadReady = ObservableBoolean(false)
    val loading = ObservableBoolean(false)
    val googleLoginAvailable = ObservableBoolean(false)
    val appleLoginAvailable = ObservableBoolean(false)
    /**
     * Default avatar image shown until login data or an avatar choice replaces it.
     */
    val avatarUrl = ObservableField("https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcRcxG2hjR5peY0-AY7zFQRjFKcRH_hLNfZb1DAjcqeLHR-NfV3a4e0b3UoKLsRd7Y4ECXI&usqp=CAU")
    val codeVerified = MutableLiveData(false)

    // --- Setup/Onboarding fields ---
    val name = ObservableField("")
    /**
     * getGenderLabel maps these same values to localized text.
     */
    val sex = ObservableInt(0)   // 0=unknown, 1=male, 2=female, 3=other

    /**
     * Filled by loadAvatars. Each entry's position is its index in the server list, and
     * avatarIndex points into this list.
     */
    val avatars = mutableListOf<Avater>()
    val avatarIndex = ObservableInt(0)

    /**
     * True when the last login response lacked an address or file id. It makes loginWithFcmToken
     * refresh the token instead of logging in.
     */
    var needsSetup = false

    // --- One-shot events ---
    val loginSuccessEvent = MutableLiveData(false)
    val tokenRefreshEvent = MutableLiveData(false)
    val downloadEvent = MutableLiveData(false)
    val passkeyLoginEvent = MutableLiveData(false)
    val passkeyRegisterEvent = MutableLiveData(false)

    // --- Passkey data ---
    var registerOptionsJson = ""
    var registerChallenge = ""
    /**
     * Set by loginWithPasskey and sent back by completePasskeyLogin, which must run after it.
     */
    var loginChallenge = ""
    var loginOptionsJson = ""

    // --- Passkey UI ---
    val passkeyFailed = ObservableBoolean(false)

    // --- Phrase display ---
    val phraseWords = mutableListOf<Phrase>()
    val phraseSplitEvent = MutableLiveData(false)
    val phraseDisplay = ObservableField("")
    /**
     * Holds the encrypted phrase. onPhraseAction(6) decrypts it and does nothing while it is
     * empty.
     */
    var rawPhrase = ""

    // --- Address shown with the phrase ---
    val shownAddress = ObservableField("")

    // --- Adapters ---
    val avatarAdapter = AvatarAdapter(avatars, avatarIndex, ItemClickListener { bean ->
        avatarIndex.set(bean.position)
    })
    /**
     * The item click listener does nothing, so tapping a phrase word changes no state.
     */
    val phraseAdapter = PhraseAdapter(phraseWords, PhraseClickListener())

    // --- Inline Error Visibility ---
    val emailErrorVisible = ObservableBoolean(false)
    val passwordErrorVisible = ObservableBoolean(false)
    val codeErrorVisible = ObservableBoolean(false)
    val nameErrorVisible = ObservableBoolean(false)
    val phraseErrorVisible = ObservableBoolean(false)
    val googleErrorVisible = ObservableBoolean(false)

    // --- Step Navigation ---

    fun submitStep(step: Int) {
        // Throttle: with lastClickTime 5000, a tap at 5600 is dropped (600 < 1000) and one at 6100
        // passes. Only accepted taps move lastClickTime.
        val now = System.currentTimeMillis()
        if (now - lastClickTime < clickIntervalMs) return
        lastClickTime = now

        // Each branch validates only its own step and returns with a toast on the first failure. A
        // step that matches no branch is posted without checks.
        if (step == LoginStep.UPTOFA.ordinal) {
            if (password.get().isNullOrEmpty()) {
                ToastUtil.show(UserManager.stringBean.get()?.password_not_input)
                return
            }
            if (confirmPassword.get().isNullOrEmpty()) {
                ToastUtil.show(UserManager.stringBean.get()?.password_second_not_input)
                return
            }
            // Length is checked only after both fields are known non-empty, so the !! here cannot
            // hit null.
            if (password.get()!!.length < 6) {
                ToastUtil.show(UserManager.stringBean.get()?.password_less)
                return
            }
            if (password.get() != confirmPassword.get()) {
                ToastUtil.show(UserManager.stringBean.get()?.password_same)
                return
            }
            loading.set(true)
            // In reset mode the new password is sent MD5-hashed as update type "6", and the step
            // change waits for the server. On success UserInfoUpdateCallback posts UPTODOWNLOAD
            // instead of UPTOFA.
            if(UserManager.forgetPassword==true){
                updateUserField(
                    "6",
                    Md5Hasher.md5Hex(password.get().toString()),
                    null
                )
                return
            }
        } else if (step == LoginStep.UPTOCREATPASSWORD.ordinal) {
            // Unlike the other branches this does not set loading, and the code is only checked
            // for being non-empty.
            if (!isValidEmail(email.get()!!)) {
                ToastUtil.show(UserManager.stringBean.get()?.email_format)
                return
            }
            if (emailCode.get().isNullOrEmpty()) {
                ToastUtil.show(UserManager.stringBean.get()?.email_code)
                return
            }
        } else if (step == LoginStep.UPTODOWNLOAD.ordinal) {
            if (backupCode.get().isNullOrEmpty()) {
                ToastUtil.show(UserManager.stringBean.get()?.password_not_input)
                return
            }
            loading.set(true)
        } else if (step == LoginStep.TOCHECKPHRASE.ordinal) {
            if (phrase.get().isNullOrEmpty()) {
                ToastUtil.show(UserManager.stringBean.get()?.phrase_enter)
                return
            }
            loading.set(true)
        } else if (step == LoginStep.UPTOCREATNAME.ordinal) {
            // No validation needed
        }
        // postValue delivers on the main thread later, so observers see the step after this method
        // returns.
        stepEvent.postValue(step)
    }

    /**
     * Dispatches on the update type it was created with: "6" stores the new password and moves to
     * download, "1" chains a type "3" update with the stored address, and "3" only clears loading.
     */
    class UserInfoUpdateCallback(val type: String,val viewModel: AuthViewModel) : ICallback<Any> {
        override fun onSuccess(obj: Any) {
            if(type=="6"){
                UserManager.pwd= viewModel.password.get().toString();
                viewModel.stepEvent.postValue(LoginStep.UPTODOWNLOAD.ordinal)
            }else if(type=="3"){
                viewModel.loading.set(false)
            }else if(type=="1"){
                // Passes this same view model, so the chained "3" update ends in the "3" branch
                // and clears loading.
                viewModel.updateUserField("3", UserManager.address, null)
            }
        }

        /**
         * Any type that fails shows the server message and clears loading. A "1" failure never
         * starts the "3" update.
         */
        override fun onFailed(code: String, msg: String) {
            ToastUtil.show(msg)
            viewModel.loading.set(false)
        }
    }

    /**
     * value2 is passed through unchanged and may be null. The callback type always matches the
     * request type.
     */
    fun updateUserField(type: String, value1: String, value2: String?) {
        Logger.log("------------------------"+type)
        ApiJavaClient.updateUserInfo(type, value1, value2, UserInfoUpdateCallback(type,this))
    }

    fun saveProfile() {
        loading.set(true)
        val params = LinkedHashMap<String, Any>()
        // The avatar id is one-based: avatarIndex 2 sends "3". loginWithFcmToken reverses this
        // when reading ico.
        params["ico"] = (avatarIndex.get() + 1).toString()
        params["name"] = name.get().toString()
        params["sex"] = sex.get()
        params["type"] = 6
        // On code 0 the screen goes home. Otherwise the server message is shown, and a null result
        // shows a null message.
        HttpChannelHandler.instance.get(RunUrls.userUpdatePath, params, "userUpdate", ValueCallback { apiResult: ApiModels.ApiResult? ->
            println("userUpdate" + apiResult)
            loading.set(false)
            if (apiResult != null && apiResult.code == 0L) {
                homeEvent.postValue(true)
            } else {
                loading.set(false)
                ToastUtil.show(apiResult?.msg)
            }
        })
    }

    /**
     * Uses the same throttle as submitStep and handleAction. Values other than 1, 2 and 3 pass the
     * throttle but do nothing.
     */
    fun onStepChange(step: Int) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime < clickIntervalMs) return
        lastClickTime = now

        when (step) {
            1 -> {
                // Reset the entered data and log out
                emailCode.set("")
                password.set("")
                confirmPassword.set("")
                backupCode.set("")
                phrase.set("")
                inviteCode.set("")
                googleCode.set("")
                showPasswordToggle.set(true)
                showConfirmToggle.set(true)
                passwordHidden.set(true)
                needsSetup = false
                cloudLinked.set(false)
                cloudDownloadReady.set(false)
                googleLoginAvailable.set(false)
                appleLoginAvailable.set(false)
                agreedToTerms = false
                agreedPrivacy = false
                // Clears the session in UserManager before loginEvent is posted, so the login
                // screen starts signed out.
                UserManager.logOut()
                phraseDisplay.set("")
                shownAddress.set("")
                rawPhrase = ""
                phraseWords.clear()
                loginEvent.postValue(true)
            }
            2 -> {
                stepEvent.postValue(LoginStep.UPTOONLYDOWNLOAD.ordinal)
            }
            3 -> {
                // Find avatar index matching URL
                for (avater in avatars) {
                    if (avatarUrl.get() == avater.img) {
                        avatarIndex.set(avater.position)
                    }
                }
                stepEvent.postValue(LoginStep.UPTOCREATNAME.ordinal)
            }
        }
    }

    fun loadAvatars() {
        // Appends to the existing list, assigning positions 0, 1, 2 in server order. The adapter
        // is notified even when the result is null.
        HttpChannelHandler.instance.getAvatars( ValueCallback { imgs ->
            if (imgs != null) {
                for (i in imgs.indices) {
                    avatars.add(Avater(i, imgs[i]))
                }
            }
            avatarAdapter.notifyDataSetChanged()
        })
    }

    fun onPhraseAction(action: Int) {
        when (action) {
            // 2 toggles the agreement, 1 sets it and starts the download, and 3 starts the
            // download without touching it.
            2 -> agreeCheckbox.set(!agreeCheckbox.get())
            1 -> {
                agreeCheckbox.set(true)
                downloadEvent.postValue(true)
            }
            3 -> downloadEvent.postValue(true)
            4 -> {
                email.set("")
            }
            5 -> {
                name.set("")
            }
            6 -> {
                if (rawPhrase.isEmpty()) return
                // The decrypted text is split on runs of whitespace and numbered from 1: "alpha
                // beta  gamma" gives (1, alpha), (2, beta), (3, gamma). The whole text also goes
                // to phraseDisplay.
                val splitWords = AesCipher.decrypt(rawPhrase)
                val words = Regex("\\s+")
                // Cleared first, so decrypting again replaces the words instead of adding to them.
                phraseWords.clear()
                var i = 0
                // Words are numbered from 1
                for (word in words.split(splitWords, 0)) {
                    phraseWords.add(Phrase(i + 1, word))
                    i++
                }
                phraseDisplay.set(splitWords)
                phraseSplitEvent.postValue(true)
            }
        }
    }

    /**
     * Only satisfies the adapter's listener type. Its handler has no body.
     */
    class PhraseClickListener : ItemClickListener<Phrase> {
        @SuppressLint("NotifyDataSetChanged")
        override fun onItemClick(bean: Phrase) {
        }
    }

    // --- Validation ---

    fun isValidEmail(email: String) = email.matches(Regex("[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}"))

    // --- Login Flow ---

    fun handleAction(action: Int) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime < clickIntervalMs) return
        lastClickTime = now

        when (action) {
            1 -> {
                // Validate the email, then send the code while the button still shows the send text
                if (email.get().isNullOrEmpty()) {
                    ToastUtil.show(UserManager.stringBean.get()?.email_empty)
                    return
                }
                if (!isValidEmail(email.get()!!)) {
                    ToastUtil.show(UserManager.stringBean.get()?.email_format)
                    return
                }
                // When the label has changed from the send-code text, the tap does nothing.
                // codeVerified is posted before the send request starts.
                if (sendCodeText.get() == UserManager.stringBean.get()!!.text_send_code) {
                    codeVerified.postValue(true)
                    sendSmsCode()
                }
            }
            2 -> {
                // Validate before password login
                if (email.get().isNullOrEmpty()) {
                    ToastUtil.show(UserManager.stringBean.get()?.email_empty)
                    return
                }
                if (!isValidEmail(email.get()!!)) {
                    ToastUtil.show(UserManager.stringBean.get()?.email_format)
                    return
                }
                if (emailCode.get().isNullOrEmpty()) {
                    ToastUtil.show(UserManager.stringBean.get()?.email_code)
                    return
                }
                // Without the agreement box checked, tokenRefreshEvent is posted instead of
                // logging in.
                if (!agreeCheckbox.get()) {
                    tokenRefreshEvent.postValue(true)
                    return
                }
                loginByPassword()
            }
            4 -> {
                // Forgot Password
                if (UserManager.fa) {
                    UserManager.forgetPassword = true
                    // Clearing the throttle lets the next submitStep call pass even though this
                    // tap was just accepted. UPTOENTER matches none of submitStep's checks, so it
                    // is posted directly.
                    lastClickTime = 0
                    submitStep(LoginStep.UPTOENTER.ordinal)
                } else {
                    // Password reset is offered only when UserManager.fa is set, which applyLogin
                    // does from state bit 2.
                    ToastUtil.show(UserManager.stringBean.get()?.contact_customer)
                }
            }
            5 -> showPasswordToggle.set(!showPasswordToggle.get())
            6 -> showConfirmToggle.set(!showConfirmToggle.get())
            7 -> passwordHidden.set(!passwordHidden.get())
            8 -> {
                // TOFA — validate google code
                if (googleCode.get().isNullOrEmpty()) {
                    ToastUtil.show(UserManager.stringBean.get()?.google_code_less)
                    loading.set(false)
                    return;
                }
                // A code of five or fewer characters is rejected. Only the length is checked here.
                if (googleCode.get()!!.length < 6) {
                    ToastUtil.show(UserManager.stringBean.get()?.google_code_less)
                    loading.set(false)
                    return
                }
                loading.set(true)
                stepEvent.postValue(LoginStep.UPTOFA.ordinal)
            }
            9 -> {
                // Requires a linked cloud backup
                if (!cloudLinked.get() && !cloudDownloadReady.get()) {
                    ToastUtil.show(UserManager.stringBean.get()?.cloud_continue)
                    return
                }
                loading.set(true)
                loginSuccessEvent.postValue(true)
            }
            10 -> {
                // Save Profile — validate name
                if (name.get().isNullOrEmpty()) {
                    ToastUtil.show(UserManager.stringBean.get()?.name_empty)
                    return
                }
                saveProfile()
            }
            12 -> {
                // Requires a linked cloud backup
                if (!cloudLinked.get() && !cloudDownloadReady.get()) {
                    ToastUtil.show(UserManager.stringBean.get()?.cloud_download)
                    return
                }
                loading.set(true)
                loginSuccessEvent.postValue(true)
            }
            13 -> {
                // Guards against an index past the end while avatars are still loading. The name
                // step is posted either way.
                if (avatars.size > avatarIndex.get()) {
                    avatarUrl.set(avatars[avatarIndex.get()].img)
                }
                stepEvent.postValue(LoginStep.UPTOCREATNAME.ordinal)
            }
            15 -> {
                // Enable Passkey
                loading.set(true)
                // loading is cleared by startPasskeyRegister's callback on both success and
                // failure.
                startPasskeyRegister()
            }
            16 -> {
                // Continue without registering a passkey
                if (newUser) {
                    stepEvent.postValue(LoginStep.UPTOCREATNAME.ordinal)
                } else {
                    homeEvent.postValue(true)
                }
            }
        }
    }

    /**
     * Logs in with the stored token and the FCM token. When the account still
     * lacks an address or file id, the token is refreshed first instead.
     * A new user (ltime == 0) goes on to create a name, a returning one goes home;
     * without a passkey the passkey step comes first.
     */
   fun loginWithFcmToken(tokenLocation:String){
       // After refreshToken succeeds, tokenRefreshed becomes true, so a later call goes on to the
       // login request.
       if (needsSetup&&!tokenRefreshed) {
           refreshToken()
       } else {
           HttpChannelHandler.instance.post(RunUrls.loginPath, LinkedHashMap<String,Any>().apply {
               put("token", UserManager.token)
               put("fcmToken", tokenLocation)
           }, "login", ValueCallback { apiResult: ApiModels.ApiResult? ->
               println("login" + apiResult?.code)
               loading.set(false)
               val loginSuccess = apiResult != null && apiResult.code == 0L
               if (loginSuccess) {
                   val gson = Gson()
                   // The untyped data is serialized and parsed again to turn it into UserData.
                   val data = gson.fromJson(gson.toJson(apiResult!!.data), UserData::class.java)
                   val icoStr = data?.ico
                       ?.takeUnless { it.isNullOrEmpty() }
                       ?: if (data != null) {
                           data.ico = "1"
                           data.ico
                       } else null
                   // A missing or empty ico becomes "1". A value of 0 or below also falls back to
                   // 1, so the stored index is never negative: "4" gives index 3.
                   val index = icoStr?.toInt()?.takeIf { it > 0 } ?: 1
                   avatarIndex.set(index - 1)
                   // The access key is saved to local storage; a null key is passed through as is.
                   KeyValueStore.getInstance().putString("accessKey", data?.accessKey)
                   if (avatars.size > avatarIndex.get()) avatarUrl.set(avatars[avatarIndex.get()].img)
                   name.set(data?.name)
                   sex.set(data!!.sex)
                   val passkeyOpen = PasskeyBridge.isPasskeyShow
                   newUser = data.ltime == 0L
                   // PasskeyBridge.isPasskeyShow decides whether the passkey step is skipped.
                   // completePasskeyRegistration and completePasskeyLogin set isPasskeyOpen.
                   if (passkeyOpen) {
                       if (!newUser) {
                           homeEvent.postValue(true)
                       } else {
                           stepEvent.postValue(LoginStep.UPTOCREATNAME.ordinal)
                       }
                   } else {
                       stepEvent.postValue(LoginStep.UPTOPASSKEY.ordinal)
                   }
               } else {
                   loading.set(false)
                   ToastUtil.show(apiResult?.msg)
               }
           })
       }
   }

    /**
     * Shared end of Google, email-code and passkey login. It stores uid and tokens first, then
     * records address and file id only when both are present.
     */
    fun applyLogin(model: Login) {
        applyEmailContact(model.email)
        UserManager.uid = model.id.toString()
        // accessToken and refreshToken are asserted non-null here.
        UserManager.token = model.accessToken!!
        UserManager.putRefreshToken(model.refreshToken!!)
        if (model.address.isNullOrEmpty() || model.fileId.isNullOrEmpty()) {
            needsSetup = true
        } else {
            needsSetup = false
            UserManager.putAdress(model.address.toString(), true)
            UserManager.addressFslLogin = model.address.toString()
            UserManager.fileID = model.fileId.toString()
            UserManager.fileIDFslLogin = model.fileId.toString()
            // Which social login buttons show depends on whether the file id contains "google" or
            // "apple".
            googleLoginAvailable.set(UserManager.fileID.contains("google"))
            appleLoginAvailable.set(UserManager.fileID.contains("apple"))
            // Bit 2 of state marks two-factor: state 3 gives 3 and 2 = 2, which sets fa. state 1
            // leaves fa as it was, because it is never set false here.
            if ((model.state and 2) != 0) {
                UserManager.fa = true
            }
        }
        // Posted on both paths. needsSetup tells loginWithFcmToken whether to refresh the token
        // first.
        loginSuccessEvent.postValue(true)
    }

    fun loginWithGoogle(token: String) {
        // codeVerified is posted before the request, so it is already true when the login fails.
        codeVerified.postValue(true)
        loading.set(true)
        ApiJavaClient.loginByGoogle(token, object : ICallback<Login> {
            override fun onSuccess(loginResp: Login) {
                applyLogin(loginResp)
            }

            override fun onFailed(code: String, msg: String) {
                loading.set(false)
                ToastUtil.show(msg)
            }
        })
    }

    fun loginByPassword() {
        loading.set(true)
        // Sends the email code in the second argument. Success and failure follow the same path as
        // Google login.
        ApiJavaClient.loginByPassword(email.get().toString(), emailCode.get().toString(), object : ICallback<Login> {
            override fun onSuccess(loginResp: Login) {
                applyLogin(loginResp)
            }

            override fun onFailed(code: String, msg: String) {
                ToastUtil.show(msg)
                loading.set(false)
            }
        })
    }

    fun setNameErrorVisible(visible: Boolean) { nameErrorVisible.set(visible) }
    fun setCodeErrorVisible(visible: Boolean) { codeErrorVisible.set(visible) }
    fun setEmailErrorVisible(visible: Boolean) { emailErrorVisible.set(visible) }
    fun setPasswordErrorVisible(visible: Boolean) { passwordErrorVisible.set(visible) }
    fun setPhraseErrorVisible(visible: Boolean) { phraseErrorVisible.set(visible) }
    fun setGoogleErrorVisible(visible: Boolean) { googleErrorVisible.set(visible) }

    /**
     * Returns one character for code-box display, or "" outside the range: for "123456", index 2
     * gives "3" and index 6 gives "".
     */
    fun getCharAt(index: Int, code: String): String = if (index in 0 until code.length) code[index].toString() else ""

    fun loginWithPasskey() {
        loading.set(true)
        ApiJavaClient.passKeyLogin(object : ICallback<PassKeyLogin> {
            override fun onSuccess(loginResp: PassKeyLogin) {
                loading.set(false)
                loginChallenge = loginResp.challenge!!
                // The whole server response is kept as JSON for the passkey prompt, and its
                // challenge is kept on its own for completePasskeyLogin.
                loginOptionsJson = JSON.toJSONString(loginResp)
                passkeyLoginEvent.postValue(true)
            }

            override fun onFailed(code: String, msg: String) {
                loading.set(false)
                ToastUtil.show(msg)
            }
        })
    }

    // --- Passkey ---

    fun completePasskeyRegistration(json: String) {
        loading.set(true)
        // Sends the authenticator result with the challenge from startPasskeyRegister. On success
        // it goes on to the name step or home, depending on newUser.
        ApiJavaClient.passkeyCallback(json, registerChallenge, object : ICallback<Any> {
            override fun onSuccess(loginResp: Any) {
                loading.set(false)
                PasskeyBridge.isPasskeyOpen = true
                passkeyRegistered = true
                if (newUser)
                    stepEvent.postValue(LoginStep.UPTOCREATNAME.ordinal)
                else
                    homeEvent.postValue(true)
            }

            override fun onFailed(code: String, msg: String) {
                // Sets passkeyFailed, which nothing here resets.
                passkeyFailed.set(true)
                loading.set(false)
                ToastUtil.show(msg)
            }
        })
    }

    fun completePasskeyLogin(json: String) {
        loading.set(true)
        ApiJavaClient.passkeyCallbackLogin(json, loginChallenge, object : ICallback<Login> {
            override fun onSuccess(loginResp: Login) {
                // Passkey login ends in the same applyLogin as the other methods, so needsSetup
                // and the UserManager fields are set the same way.
                applyLogin(loginResp)
                PasskeyBridge.isPasskeyOpen = true
            }

            override fun onFailed(code: String, msg: String) {
                loading.set(false)
                ToastUtil.show(msg)
            }
        })
    }

    fun startPasskeyRegister() {
        // Fetches registration options. The caller sets loading before this, and both callbacks
        // clear it.
        ApiJavaClient.passkeyRegister(object : ICallback<PassKeyRegister> {
            override fun onSuccess(loginResp: PassKeyRegister) {
                loading.set(false)
                registerChallenge = loginResp.challenge!!
                registerOptionsJson = JSON.toJSONString(loginResp)
                passkeyRegisterEvent.postValue(true)
            }

            override fun onFailed(code: String, msg: String) {
                passkeyFailed.set(true)
                loading.set(false)
                ToastUtil.show(msg)
            }
        })
    }

    fun refreshToken() {
        // On success the new tokens replace the stored ones and loginSuccessEvent is posted again.
        // loading stays as it was on success.
        ApiJavaClient.refreshToken(UserManager.refreshToken, object : ICallback<Login> {
            override fun onSuccess(loginResp: Login) {
                UserManager.token = (loginResp.accessToken.toString())
                UserManager.putRefreshToken(loginResp.refreshToken.toString())
                tokenRefreshed = true
                loginSuccessEvent.postValue(true)
            }

            override fun onFailed(code: String, msg: String) {
                loading.set(false)
                ToastUtil.show(msg)
            }
        })
    }

    fun sendSmsCode() {
        loading.set(true)
        // A failure only clears loading and shows no message.
        ApiJavaClient.sendSms(email.get().toString(), object : ICallback<Any> {
            override fun onSuccess(t: Any) {
                codeSentEvent.postValue(true)
                loading.set(false)
            }

            override fun onFailed(code: String, msg: String) {
                loading.set(false)
            }
        })
    }

    /**
     * A null email is stored as "". The contact flag is set only when the email equals the
     * localized contact account and a contact message exists, and that message becomes the stored
     * phrase.
     */
    fun applyEmailContact(email: String?) {
        UserManager.loginEmail = email ?: ""
        if (!email.isNullOrEmpty() && UserManager.stringBean.get()?.contact_account == email && !UserManager.stringBean.get()?.contact_message.isNullOrEmpty()) {
            UserManager.isContact = true
            UserManager.mnemonicPhrase = (UserManager.stringBean.get()?.contact_message ?: "")
        } else {
            UserManager.isContact = false
        }
    }

    fun setSex(value: Int) {
        sex.set(value)
    }

    /**
     * Any value other than 1, 2 or 3, such as 0 or 7, gives the unknown label.
     */
    fun getGenderLabel(sex: Int): String = when (sex) {
        1 -> UserManager.stringBean.get()!!.male
        2 -> UserManager.stringBean.get()!!.female
        3 -> UserManager.stringBean.get()!!.other
        else -> UserManager.stringBean.get()!!.unknown
    }
}
