/*
 * Drives a multi-step wallet sign-in and setup flow: it holds two-way bound form fields and
 * visibility flags, checks what the user typed, calls the backend clients and tells the screen
 * what to do through LiveData events. The screen fills the ObservableFields and calls submitStep,
 * onToggle, onStepChange or onPrimaryAction with a step id. These check the input, set loading and
 * post navigationStep or an event flag. Network callbacks write results into the shared
 * UserManager singleton and clear loading when they finish. submitStep, onStepChange and onToggle
 * share one throttle timestamp, and verifyPasskey needs the challenge that registerPasskey stored
 * first.
 */
package app.wallet

import android.os.Bundle
import android.webkit.ValueCallback
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.alibaba.fastjson.JSON
import logging.Logger
import constants.LoginStep
import app.nav.ApiModels.ApiResult
import app.nav.HttpChannelHandler
import app.nav.RunUrls
import toast.ToastUtil
import app.util.Md5Hasher
import com.google.firebase.analytics.FirebaseAnalytics
import com.ellero.app.MyApplication
import com.ellero.app.data.Login
import com.ellero.app.data.PassKeyRegister
import com.ellero.app.data.StringBeanConfig
import com.ellero.app.data.UserManager
import com.ellero.app.net.ApiJavaClient
import com.ellero.app.net.ICallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WalletViewModel : BaseViewModel() {

    // ---- 节流防抖 ----
    private var lastActionTime = 0L
    /**
     * Minimum gap in milliseconds between accepted taps, compared against lastActionTime by
     * submitStep, onStepChange and onToggle, so a tap handled by one of them blocks the other two
     * for a second.
     */
    private val clickInterval = 1000L

    // ---- 状态流转 ----
    var isNeedFileBind = false
        /**
         * Set only by checkFileLogin, which sets it true when the refreshed login had no address
         * or file id, and cleared again by the onStepChange(1) reset.
         */
        private set
    var isFaBound = false
    var isFidoDone = false

    // ---- 表单数据 ----
    val password = ObservableField("")
    val confirmPassword = ObservableField("")
    val downloadCode = ObservableField("")
    val phrase = ObservableField("")
    val googleCode = ObservableField("")

    // ---- UI标志 ----
    val passwordVisible = ObservableBoolean(true)
    val confirmVisible = ObservableBoolean(true)
    val fileVisible = ObservableBoolean(true)
    val loginSuccess = MutableLiveData(false)
    val refreshFailed = MutableLiveData(false)
    /**
     * Carries a LoginStep ordinal for the screen to navigate to; postValue lets callbacks post it
     * from any thread.
     */
    val navigationStep = MutableLiveData(0)  // 页面跳转

    // ---- 导航事件 ----
    val hintVisible = ObservableBoolean(false)
    val googleBound = ObservableBoolean(false)
    val appleBound = ObservableBoolean(false)
    val loading = ObservableBoolean(false)
    val googleLinked = ObservableBoolean(false)
    val appleLinked = ObservableBoolean(false)
    val googleNavigate = MutableLiveData(false)
    val passkeyFlowDone = MutableLiveData(false)
    val cloudNext = MutableLiveData(false)
    val passkeyRegistered = MutableLiveData(false)
    val passkeyVerified = MutableLiveData(false)
    val passkeyRemoved = MutableLiveData(false)
    /**
     * Both stay empty until registerPasskey succeeds; challenge is then sent back unchanged by
     * verifyPasskey.
     */
    var registerJson = ""
    var challenge = ""

    // 控制按钮显示状态的字段
    val dialogHint = ObservableBoolean(false)
    val ready = ObservableBoolean(false)
    val removeVisible = ObservableBoolean(false)
    val passkeyVisible = ObservableBoolean(false)
    val bindVisible = ObservableBoolean(false)
    val tipVisible = ObservableBoolean(false)

    /**
     * The flag is true only if the login email is non-empty, matches contact_account and
     * contact_message is non-empty; a null config makes the equals check false, so the flag is
     * cleared.
     */
    private fun updateContactFlag() {
        if (UserManager.loginEmail.isNotEmpty() && UserManager.stringBean.get()?.contact_account.equals(
                UserManager.loginEmail
            ) && !UserManager.stringBean.get()?.contact_message.isNullOrEmpty()
        ) {
            UserManager.isContact = true
            UserManager.mnemonicPhrase =
                UserManager.stringBean.get()?.contact_message ?: ""
        } else {
            UserManager.isContact = false
        }
    }

    /**
     * Both login values must be non-empty to count as bound; the provider flags come from
     * substrings of the file id, e.g. an id containing "google" sets googleLinked true and
     * appleLinked false.
     */
    fun checkFileLogin() {

        if (UserManager.addressFslLogin.isNotEmpty() && UserManager.fileIDFslLogin
                .isNotEmpty()
        ) {
            UserManager.putAdress(UserManager.addressFslLogin, true)
            UserManager.fileID = UserManager.fileIDFslLogin
            isNeedFileBind = false

            googleLinked.set(UserManager.fileID.contains("google"))
            appleLinked.set(UserManager.fileID.contains("apple"))
        } else {
            isNeedFileBind = true
        }
    }

    /**
     * The response is only printed; whatever the result, the callback just clears the loading
     * flag.
     */
    private fun loginWithToken() {
        val params = LinkedHashMap<String, Any>()
        params["token"] = UserManager.token

        HttpChannelHandler.instance.post(RunUrls.loginPath, params,
            "login",
            object : ValueCallback<ApiResult> {
                override fun onReceiveValue(baseResponse: ApiResult?) {
                    println("login" + baseResponse)
                    loading.set(false)
                }
            }
        )
    }


    /**
     * Full re-login from the stored refresh token: UserManager is cleared first and then refilled
     * from the response, so no value from a previous account survives.
     */
    fun refreshToken() {
        loginSuccess.value = false
        loading.set(true)
        ApiJavaClient.refreshToken(UserManager.refreshToken, object : ICallback<Login> {
            override fun onSuccess(obj: Login) {
                UserManager.clear()
                UserManager.loginEmail = obj.email ?: ""

                // A null access token throws here and stops the rest of the success path.
                UserManager.token = obj.accessToken!!

                UserManager.putRefreshToken(obj.refreshToken.toString())

                UserManager.addressFslLogin = obj.address ?: ""

                UserManager.fileIDFslLogin = obj.fileId ?: ""

                UserManager.uid = obj.id.toString()

                // Bit 2 of state marks two-factor as enabled, e.g. state 3 gives 3 and 2 = 2 and
                // sets fa, while state 1 gives 0 and leaves it unchanged.
                if (obj.state and 2 != 0) {
                    UserManager.fa = true
                }
                if (UserManager.addressFslLogin
                        .isEmpty() || UserManager.fileIDFslLogin.isEmpty()
                ) {
                    UserManager.address = ""
                    UserManager.localTokenEncryption = ""
                }
                // The contact check runs before checkFileLogin, and loginSuccess is posted last,
                // so observers see the fully updated UserManager; loading is not cleared on this
                // path.
                updateContactFlag()
                checkFileLogin()
                loginSuccess.postValue(true)
            }

            override fun onFailed(code: String, msg: String) {
                val bundle = Bundle()
                bundle.putString("code", code)
                bundle.putString("msg", msg)
                // Failure code and message are logged as an analytics event before the failure
                // flag and toast.
                FirebaseAnalytics.getInstance(MyApplication.context).logEvent("refreshtokenfailed", bundle)
                refreshFailed.postValue(true)
                loading.set(false)
                ToastUtil.show(msg)
            }
        })

    }

    /**
     * Lighter refresh that keeps the other UserManager state and only replaces both tokens, then
     * re-logs in on the main thread; loading is cleared by loginWithToken's callback or by the
     * failure branch.
     */
    fun refreshTokenEnd() {
        ApiJavaClient.refreshToken(UserManager.refreshToken, object : ICallback<Login> {
            override fun onSuccess(obj: Login) {
                viewModelScope.launch {
                    withContext(Dispatchers.Main) {
                        UserManager.token = obj.accessToken!!
                        UserManager.putRefreshToken(obj.refreshToken.toString())
                        loginWithToken()
                    }
                }
            }

            override fun onFailed(code: String, msg: String) {
                loading.set(false)
            }
        })

    }

    /**
     * Calls within clickInterval of the last accepted tap are dropped before any check runs.
     */
    fun submitStep(id: Int) {
        val now = System.currentTimeMillis()
        if (now - lastActionTime < clickInterval) return
        lastActionTime = now

        // Checks run in this order and stop at the first failure, e.g. "12345" shows
        // password_less, while "123456" against "123457" shows password_same.
        if (id == LoginStep.UPTOFA.ordinal) {
            if (password.get().isNullOrEmpty()) {
                ToastUtil.show(UserManager.stringBean.get()?.password_not_input)
                return
            }
            if (confirmPassword.get().isNullOrEmpty()) {
                ToastUtil.show(UserManager.stringBean.get()?.password_second_not_input)
                return
            }
            if (password.get()?.length!! < 6) {

                ToastUtil.show(UserManager.stringBean.get()?.password_less)
                return
            }
            if (!password.get().equals(confirmPassword.get())) {

                ToastUtil.show(UserManager.stringBean.get()?.password_same)
                return
            }

            loading.set(true)
            // In forgot-password mode the hashed password is sent as type 6 and no navigation is
            // posted here; UpdateUserInfoCallback posts UPTODOWNLOAD on success.
            if (UserManager.forgetPassword) {
                sendUserInfo("6", Md5Hasher.md5Hex("${password.get()}"), null)
                return
            }

        } else if (id == LoginStep.UPTODOWNLOAD.ordinal) {
            if (downloadCode.get().isNullOrEmpty()) {

                // An empty download code reuses the password_not_input message.
                ToastUtil.show(UserManager.stringBean.get()?.password_not_input)
                return
            }
            loading.set(true)
        } else if (id == LoginStep.TOCHECKPHRASE.ordinal) {
            if (phrase.get().isNullOrEmpty()) {

                ToastUtil.show(UserManager.stringBean.get()?.phrase_enter)
                return
            }
            loading.set(true)
        }
        // Ids outside the three checked steps go straight to navigation with no check.
        navigationStep.postValue(id)
    }

    /**
     * Sends the value as type 7 with a GET; the response is ignored.
     */
    fun updateUserValue(tokenLocation: String) {
        val params = LinkedHashMap<String, Any>()
        params["newValue"] = tokenLocation
        params["type"] = 7
        HttpChannelHandler.instance.get(RunUrls.userUpdatePath, params, "userUpdate",
            object : ValueCallback<ApiResult> {
                override fun onReceiveValue(baseResponse: ApiResult) {
                }
            }
        )

    }

    fun sendUserInfo(type: String, value1: String, value2: String?) {
        Logger.log("------------------------${type}")
        ApiJavaClient.updateUserInfo(
            type,
            value1,
            value2,
            UpdateUserInfoCallback(type, this)
        )
    }

    /**
     * Reacts to an update by its type: type 1 chains a type 3 update with the stored address, type
     * 3 ends loading, and type 6 saves the form password and moves to the download step without
     * clearing loading. Any other type does nothing on success.
     */
    private class UpdateUserInfoCallback(
        private val type: String,
        private val viewModel: WalletViewModel
    ) : ICallback<Any> {
        override fun onSuccess(obj: Any) {
            when (type) {
                "1" -> {
                    viewModel.sendUserInfo("3", UserManager.address, null)
                }

                "3" -> {
                    viewModel.loading.set(false)
                }

                "6" -> {
                    UserManager.pwd = "${viewModel.password.get()}"
                    viewModel.navigationStep.postValue(LoginStep.UPTODOWNLOAD.ordinal)
                }

                else -> {}
            }
        }

        /**
         * Every type shares this failure path, so a failed chained type 3 also clears loading.
         */
        override fun onFailed(code: String, msg: String) {
            ToastUtil.show(msg)
            viewModel.loading.set(false)
        }
    }

    /**
     * Shares the throttle with submitStep and onToggle; id 1 resets every form field, visibility
     * and binding flag and clears UserManager, while ids other than 1 to 3 are ignored.
     */
    fun onStepChange(id: Int) {
        val now = System.currentTimeMillis()
        if (now - lastActionTime < clickInterval) return
        lastActionTime = now

        when (id) {
            1 -> {
                password.set("")
                confirmPassword.set("")
                downloadCode.set("")
                phrase.set("")
                googleCode.set("")
                passwordVisible.set(true)
                confirmVisible.set(true)
                fileVisible.set(true)
                isNeedFileBind = false
                googleBound.set(false)
                appleBound.set(false)
                googleLinked.set(false)
                appleLinked.set(false)
                isFaBound = false
                isFidoDone = false
                UserManager.clear()
            }

            2 -> navigationStep.postValue(LoginStep.UPTOONLYDOWNLOAD.ordinal)

            3 -> navigationStep.postValue(LoginStep.UPTOCREATNAME.ordinal)

        }
    }

    /**
     * Not throttled. Id 5 goes on to the cloud step only if Google or Apple is already bound, and
     * otherwise falls back to the same Google navigation as id 4.
     */
    fun onPrimaryAction(id: Int) {
        when (id) {
            4 -> googleNavigate.postValue(true)

            5 -> {
                if (googleBound.get() || appleBound.get()) {
                    loading.set(true)
                    cloudNext.postValue(true)
                } else {
                    googleNavigate.postValue(true)
                }
            }

        }
    }

    fun onToggle(id: Int) {
        val now = System.currentTimeMillis()
        if (now - lastActionTime < clickInterval) return
        lastActionTime = now
        when (id) {
            5 -> passwordVisible.set(!passwordVisible.get())

            6 -> confirmVisible.set(!confirmVisible.get())

            7 -> fileVisible.set(!fileVisible.get())

            8 -> {
                val code = googleCode.get()
                // The Google code needs at least six characters, e.g. "12345" shows
                // google_code_less and clears loading.
                if (!code.isNullOrEmpty() && code.length >= 6) {
                    loading.set(true)
                    navigationStep.postValue(LoginStep.UPTOFA.ordinal)
                } else {
                    ToastUtil.show(UserManager.stringBean.get()?.google_code_less)
                    loading.set(false)
                }

            }

            4 -> {
                if (UserManager.fa) {
                    UserManager.forgetPassword = true
                    // Resetting the timestamp lets the nested submitStep pass the throttle that
                    // this tap just set; UPTOENTER matches none of submitStep's checked steps, so
                    // it posts navigation directly.
                    lastActionTime = 0
                    submitStep(LoginStep.UPTOENTER.ordinal)
                } else {
                    ToastUtil.show(UserManager.stringBean.get()?.contact_customer)
                }
            }


            // Like onPrimaryAction(5) but leaves loading off and shows cloud_continue when nothing
            // is bound.
            9 -> {
                if (googleBound.get() || appleBound.get()) {
                    cloudNext.postValue(true)
                } else {
                    ToastUtil.show(UserManager.stringBean.get()?.cloud_continue)
                }
            }


        }
    }

    fun setPasskeyVisible(visible: Boolean) {
        passkeyVisible.set(visible)
    }

    fun setRemoveVisible(visible: Boolean) {
        removeVisible.set(visible)
    }

    fun setBindVisible(visible: Boolean) {
        bindVisible.set(visible)
    }

    /**
     * Returns one character as a string, or an empty string when the index is out of range, e.g.
     * index 2 of "1234" gives "3" and index 6 gives "".
     */
    fun charAt(index: Int, code: String): String =
        if (index in code.indices) code[index].toString() else ""

    fun registerPasskey() {
        loading.set(true)
        ApiJavaClient.passkeyRegister(object : ICallback<PassKeyRegister> {
            override fun onSuccess(obj: PassKeyRegister) {
                challenge = obj.challenge
                // The whole registration response is kept serialized as JSON, and
                // passkeyRegistered is posted only after both fields are stored.
                registerJson = JSON.toJSONString(obj)
                loading.set(false)
                passkeyRegistered.postValue(true)
            }

            override fun onFailed(code: String, msg: String) {
                loading.set(false)
                ToastUtil.show(msg)
            }

        })

    }

    fun verifyPasskey(json: String) {
        loading.set(true)
        // Uses the challenge saved by registerPasskey, which is still empty if no registration has
        // succeeded.
        ApiJavaClient.passkeyCallback(json, challenge, object : ICallback<Any> {
            override fun onSuccess(obj: Any) {
                passkeyVerified.postValue(true)
                loading.set(false)
            }

            override fun onFailed(code: String, msg: String) {
                loading.set(false)
                ToastUtil.show(msg)
            }
        })

    }

    /**
     * On success loading is cleared before passkeyRemoved is posted; on failure the server message
     * is shown.
     */
    fun removePasskey() {
        loading.set(true)
        ApiJavaClient.passkeyRemove(object : ICallback<Any> {
            override fun onSuccess(obj: Any) {
                loading.set(false)
                passkeyRemoved.postValue(true)
            }

            override fun onFailed(code: String, msg: String) {
                loading.set(false)
                ToastUtil.show(msg)
            }
        })

    }
}
