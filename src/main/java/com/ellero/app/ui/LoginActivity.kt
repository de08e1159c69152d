/*
 * Drives a multi-step sign-in screen. A login/code pane, a name pane, an avatar pane and a passkey
 * pane share one blurred container, and AuthViewModel step events fade between them while the
 * container height is animated. Sign-in can go through Google, where the id token comes back
 * through onActivityResult; through Credential Manager passkeys, where option JSON comes from the
 * view model and credential JSON goes back to it; or through a verification code with a resend
 * countdown. After login succeeds, the FCM token is deleted and fetched again before it is handed
 * to the view model. A home event then opens the Flutter container and finishes this screen.
 * Shared state across methods is thisView (the pane treated as current), the countdown job, and
 * dialogs that are built lazily and then reused.
 */
package com.ellero.app.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewOutlineProvider
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.credentials.CreatePublicKeyCredentialRequest
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.GetPublicKeyCredentialOption
import androidx.databinding.Observable
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.ellero.app.R
import com.ellero.app.containers.DefaultFlutterActivity
import com.ellero.app.data.UserManager
import com.ellero.app.databinding.ActivityLoginBinding
import base.BaseActivity
import customtab.CustomTabLauncher
import app.dialog.BackupPhraseDialog
import app.dialog.GenderPopupWindow
import app.dialog.OtherAddressDialog
import app.dialog.TermsOfUseDialog
import app.event.EventBus
import interpolator.DampedInterpolator
import com.alibaba.fastjson.JSON
import logging.Logger
import app.nav.PasskeyBridge
import constants.LoginStep
import toast.ToastUtil
import tracker.ActivityTracker
import app.viewmodel.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * Almost all behaviour here reacts to LiveData or Observable fields on the view model, so new
 * flows are usually added by observing one more event in observeData, initViews or
 * bindViewActions.
 */
class LoginActivity : BaseActivity<ActivityLoginBinding, AuthViewModel>() {
    /**
     * 当前视图步骤
     */
    private lateinit var thisView: View

    /**
     * Google 登录配置
     */
    private lateinit var gso: GoogleSignInOptions
    private lateinit var gsoDrive: GoogleSignInOptions

    /**
     * 性别选择弹窗
     */
    private var genderPicker: GenderPopupWindow? = null

    /**
     * 协议弹窗
     */
    private var agreementPopup: TermsOfUseDialog? = null

    /**
     * 恢复地址与自定义地址不一致提示弹窗
     */
    private var tipPopup: OtherAddressDialog? = null

    /**
     * 创建地址弹窗
     */
    private var createPopup: BackupPhraseDialog? = null

    /**
     * 所有动画时长
     */
    private val animDuration = 1000L

    /**
     * 日志标签
     */
    val tag = "loginactivity"

    /**
     * 验证码倒计时秒数
     */
    private var countdownSeconds = 60

    /**
     * 验证码倒计时
     */
    private var countdownJob: Job? = null

    /**
     * The callback is kept in this field so onDestroy can detach it from the shared
     * UserManager.stringBean, which is not owned by this activity.
     */
    private var stringBeanCallback: Observable.OnPropertyChangedCallback? = null

    /**
     * onActivityResult checks this first among its else-if branches, so it must not equal either
     * PasskeyBridge request code or those results would be treated as Google sign-in.
     */
    private val signInRequestCode = 9001

    /**
     * Passed to creatClick.setClick both at start and whenever the localized strings change; what
     * the value selects is decided inside that view.
     */
    private val stateOne = 1
    private val stateTwo = 2

    /**
     * 资源文件布局
     */
    override fun getLayoutId(): Int = R.layout.activity_login

    /**
     * 监听当前登录状态
     */
    override fun observeData() {
        // 加载头像
        viewModel.loadAvatars()

        // 验证码已经发送
        viewModel.codeSentEvent.observe(this) {
            // Only a true value acts, by moving focus to the code field and restarting the
            // 60-second countdown; false is ignored.
            if (it) {
                // 焦点转移到验证码输入框
                binding.loginCreat.codeCreat.requestFocus()

                // 开始验证码倒计时
                startCountdown()
            }
        }

        // 验证码验证通过
        viewModel.codeVerified.observe(this) {
            // Hides the keyboard on every emission, whatever its value.
            hideKeyboard()
        }

        // 选择性别
        viewModel.sex.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            // Any change to sex dismisses the picker, so choosing a gender closes the popup; the
            // safe call covers a picker that was never created.
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                genderPicker?.dismiss()
            }
        })

        // 显示创建域名
        viewModel.phraseSplitEvent.observe(this) {
            if (it) {
                // The dialog is built on the first true event and the same instance is shown again
                // on later ones.
                if (null == createPopup) {
                    createPopup = BackupPhraseDialog(this, viewModel)
                }
                createPopup?.show()
            }
        }
    }

    /**
     * 视图、动画初始化
     */
    override fun initViews() {
        // 初始化凭证管理器（用于 Passkey）
        val credentialManager = CredentialManager.create(this)
        // Pushed here; undone by ActivityTracker.remove in the home handler and by
        // ActivityTracker.pop on back.
        ActivityTracker.push(this)
        showLoading(false)
        // 绑定各子视图的 ViewModel
        binding.loginCreat.setLoginvm(viewModel)
        // All four panes are bound to the same view model, so a field set in one pane is visible
        // to the others.
        binding.loginUpdataName.setLoginvm(viewModel)
        binding.loginSelectAvat.setLoginvm(viewModel)
        binding.loginPasskeyCreat.setLoginvm(viewModel)
        // 设置当前视图
        thisView = binding.loginCreat.root
        // 设置视图毛玻璃
        binding.blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
        // Clipping to the background outline makes the blur follow the container's background
        // shape; rootview is the view handed to setupWith.
        binding.blurView.clipToOutline = true
        binding.blurView.setupWith(binding.rootview)
        binding.blurView.setBlurRadius(4f)

        // 设置登录按钮类型
        binding.loginCreat.creatClick.setClick(stateOne)
        // When the shared strings change, the login button state is reset and the send-code text
        // is replaced; during a countdown this overwrites the "Ns" label until the next tick.
        UserManager.stringBean.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                binding.loginCreat.creatClick.setClick(stateOne)
                viewModel.sendCodeText.set(UserManager.stringBean.get()!!.text_send_code)
            }
        }.also { stringBeanCallback = it })
        // 监听键盘显示/隐藏
        binding.blurView.getViewTreeObserver().addOnGlobalLayoutListener {
            // Runs on every global layout pass; once the keyboard is judged hidden, any vertical
            // offset of the container is cleared.
            onKeyboardLayoutChanged()
        }
        // 创建各类按钮点击事件等
        bindViewActions()
        // 打开主页面
        viewModel.homeEvent.observe(this) {
            // On true the Flutter container is started with a random uniqueId, so each launch gets
            // a distinct container id; then this activity leaves the tracker and finishes.
            if (it) {
                runOnUiThread {
                    // 关闭本页面，打开主页面
                    startActivity(
                        FlutterBoostActivity.CachedEngineIntentBuilder(DefaultFlutterActivity::class.java)
                            .uniqueId(UUID.randomUUID().toString())
                            .build(this)
                    )
                    // Must follow startActivity directly so the custom enter/exit animations apply
                    // to this transition.
                    overridePendingTransition(R.anim.live_activity_in, R.anim.live_activity_out)
                    // 关闭当前页面
                    ActivityTracker.remove(this)
                    this.finish()
                }
            }
        }

        // 通行密钥登录 - 获取 Passkey 凭证
        viewModel.passkeyLoginEvent.observe(this) {
            if (it) {
                // The request wraps a single public-key option built from the view model's
                // loginOptionsJson.
                val option = GetPublicKeyCredentialOption(viewModel.loginOptionsJson)
                val request = GetCredentialRequest(listOf(option))
                // lifecycleScope ties the suspended getCredential call to this activity, so it is
                // cancelled if the activity is destroyed while the system UI is showing.
                lifecycleScope.launch {
                    try {
                        val result: GetCredentialResponse = credentialManager.getCredential(this@LoginActivity, request)
                        // The whole credential object is serialized with fastjson and that JSON is
                        // what completePasskeyLogin receives; any exception, including a user
                        // cancel, ends as a toast and a log line.
                        val credentialJson = JSON.toJSONString(result.credential)
                        viewModel.completePasskeyLogin(credentialJson)
                    } catch (e: Exception) {
                        ToastUtil.show(e.message)
                        Logger.log(tag, e.message)
                    }
                }
            }
        }
        // Passkey 注册
        viewModel.passkeyRegisterEvent.observe(this) { event: Boolean? ->
            if (event == true) {
                // Registration options come from registerOptionsJson; createCredential suspends
                // inside lifecycleScope like the login path.
                val request = CreatePublicKeyCredentialRequest(viewModel.registerOptionsJson)
                lifecycleScope.launch {
                    try {
                        val result = credentialManager.createCredential(this@LoginActivity, request)
                        // The registration response JSON is read from the result bundle under this
                        // key. When it is absent, loading is cleared and passkeyFailed is set to
                        // true.
                        val res = (result.data.getString("androidx.credentials.BUNDLE_KEY_REGISTRATION_RESPONSE_JSON"))
                        if (null != res) {
                            viewModel.completePasskeyRegistration(res)
                        } else {
                            viewModel.loading.set(false)
                            viewModel.passkeyFailed.set(true)
                            ToastUtil.show("error")
                        }
                    } catch (e: Exception) {
                        // On any failure loading is cleared, passkeyFailed is set to true and the
                        // exception message is shown.
                        viewModel.loading.set(false)
                        viewModel.passkeyFailed.set(true)
                        ToastUtil.show(e.message)
                        Logger.log(tag, e.message)

                    }
                }
            }
        }

        // 地址不匹配提示
        if (UserManager.addressFslLogin.length > 0 && UserManager.address.length > 0 && !UserManager.addressFslLogin.equals(UserManager.address, true)) {
            viewModel.loading.set(false)
            viewModel.shownAddress.set(UserManager.address)
            viewModel.rawPhrase = UserManager.mnemonicPhrase
            if (null == tipPopup) {
                tipPopup = OtherAddressDialog(this, viewModel)
            }
            tipPopup?.show()
            // The address and phrase are copied into the view model before logOut runs, so the
            // dialog still has them after the user is logged out.
            UserManager.logOut()
        }
    }

    /**
     * 高度动画
     */
    fun heightAnimator(endView: View) {
        // Animates the container's layout height from its current height to endView's height, e.g.
        // 600 to 420 px over animDuration (1000 ms), writing layoutParams on every frame.
        val height1 = binding.blurView.height
        val height2 = endView.height
        Logger.log(tag, height2.toString())
        val animator = ValueAnimator.ofInt(height1, height2)
        animator.addUpdateListener { valueAnimator ->
            val height = valueAnimator.animatedValue as Int
            val layoutParams = binding.blurView.layoutParams
            layoutParams.height = height
            binding.blurView.layoutParams = layoutParams
            // thisView changes only when a frame lands exactly on the target height; until then
            // startAc still compares against the previous pane.
            if (height == height2) {
                thisView = endView
            }
        }
        animator.interpolator = DampedInterpolator(0.07, 15.0)
        animator.duration = animDuration
        animator.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Logs every result before routing on the request code.
        Log.d(tag, "firebaseAuthWithGoogle:" + resultCode + "---" + requestCode + data)

        // Results are routed by request code: Google sign-in, passkey open or passkey show.
        if (requestCode == signInRequestCode) {
            // Google 登录返回
            try {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                // A non-empty id token goes to loginWithGoogle; an empty or null token ends here
                // without a view model call.
                task.addOnSuccessListener { account ->
                    val idToken = account.idToken
                    Log.d(tag, "firebaseAuthWithGoogle:" + (if (idToken.isNullOrEmpty()) "empty" else "received"))
                    if (!idToken.isNullOrEmpty()) {
                        viewModel.loginWithGoogle(idToken)
                    }
                }.addOnFailureListener { e: Exception? ->
                    onGoogleSignInFailed(e)
                }
            } catch (e: ApiException) {
                // An ApiException thrown synchronously is handled like onGoogleSignInFailed:
                // loading off and the localized Google error shown.
                viewModel.loading.set(false)
                val msg = UserManager.stringBean.get()
                ToastUtil.show(msg?.google_login_error)
            }
        } else if (requestCode == PasskeyBridge.getRequestCodeOpen()) {
            // Posts a close event carrying UserManager.po as the route.
            EventBus.getDefault().post("close", mapOf("route" to UserManager.po))
        } else if (requestCode == PasskeyBridge.getRequestCodeShow()) {
            // Returning from the passkey show screen pops the tracker, as the back key does.
            ActivityTracker.pop()
        }
    }


    /**
     * 界面创建时执行
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 构建默认配置/构建多驱动权限配置
        val options = GoogleSignInOptions.DEFAULT_SIGN_IN;
        // An id token is requested with the client id from this resource because the success
        // listener in onActivityResult reads account.idToken.
        gso = GoogleSignInOptions.Builder(options).requestIdToken(getString(R.string.facebook_client_id))
            .requestEmail().build()
        gsoDrive = GoogleSignInOptions.Builder(options).requestEmail()
            .requestScopes(Scope("https://www.googleapis.com/auth/drive.file")).build()
    }

    /**
     * 页面销毁时取消计时器
     */
    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown coroutine, which runs on its own Main scope rather than
        // lifecycleScope, and detaches the strings callback added in initViews.
        countdownJob?.cancel()
        stringBeanCallback?.let { UserManager.stringBean.removeOnPropertyChangedCallback(it) }
    }

    /**
     * 重写返回按钮事件监听
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            // Back is consumed by returning true and delegated to ActivityTracker.pop instead of
            // the default finish.
            KeyEvent.KEYCODE_BACK -> {
                ActivityTracker.pop()
                return true
            }

            else -> return super.onKeyDown(keyCode, event)
        }
    }

    /**
     * 视图动作
     */
    private fun bindViewActions() {
        // running 按钮
        binding.loginCreat.running.setOnClickListener { view: View? ->
            onRunningClick(
                view!!
            )
        }

        // 获取 Firebase FCM Token
        viewModel.loginSuccessEvent.observe(this) {
            if (it) {
                // Starts the FCM token reset; loginWithFcmToken is reached later from its
                // callbacks.
                runOnUiThread { deleteFcmToken() }
            }
        }

        // 弹出条款同意弹窗
        viewModel.tokenRefreshEvent.observe(this) { loading: Boolean? ->
            if (loading == true) {
                // A true tokenRefreshEvent opens the terms dialog, reusing it if it already
                // exists.
                showAgreementPopup()
            }
        }

        viewModel.downloadEvent.observe(this) { argu: Boolean? ->
            if (argu == true) {
                // Dismisses the terms dialog if it was ever created.
                agreementPopup?.dismiss()
            }
        }

        // 关闭弹窗、重置倒计时，回到登录页面
        viewModel.loginEvent.observe(this) { loading: Boolean? ->
            if (loading == true) {
                // Returning to the login pane closes both dialogs. The countdown is reset only
                // when a job has existed, restoring the send-code text and 60 seconds.
                createPopup?.dismiss()
                tipPopup?.dismiss()
                countdownJob?.let { job ->
                    job.cancel()
                    viewModel.sendCodeText.set(UserManager.stringBean.get()?.text_send_code)
                    countdownSeconds = 60
                }
                startAc(binding.loginCreat.root)
            }
        }

        // 页面转向，切换到其他页面
        viewModel.stepEvent.observe(this) { value: Int? ->
            showStep(value)
        }

        // Google登录按钮
        binding.loginCreat.googleLogin.setOnClickListener { view: View? ->
            onGoogleLoginClick(
                view!!
            )
        }

        // 通行密钥登录按钮
        binding.loginCreat.passkeyLogin.setOnClickListener { view: View? ->
            onPasskeyLoginClick(
                view!!
            )
        }
    }

    /**
     * 页面转向
     */
    private fun showStep(value: Int?) {
        // 隐藏键盘
        hideKeyboard()

        var nextView: View
        // Step values are compared against LoginStep ordinals. Pane steps fall through to startAc,
        // steps that open a popup or tab return early, and an unmatched or null value does
        // nothing.
        if (value == LoginStep.UPTOCREAT.ordinal) {
            // 转向登录页面
            nextView = binding.loginCreat.root
        } else if (value == LoginStep.UPTOCREATNAME.ordinal) {
            // 转向创建用户名页面
            nextView = binding.loginUpdataName.root
        } else if (value == LoginStep.UPTOSELECTAVA.ordinal) {
            // 转向选择用户头像页面
            nextView = binding.loginSelectAvat.root
        } else if (value == LoginStep.UPTOPASSKEY.ordinal) {
            // 转向显示通行密钥页面
            nextView = binding.loginPasskeyCreat.root
            // Flag is set on PasskeyBridge whenever the passkey pane is chosen.
            PasskeyBridge.isPasskeyShow = true
        } else if (value == LoginStep.SELECTGENDER.ordinal) {
            // 转向选择性别页面
            // 接管点击事件
            var view = binding.loginUpdataName.selectGender
            // While the name input has focus, a tap only clears focus and the keyboard, so the
            // picker appears on a later tap; on first use the popup is constructed without calling
            // showAt here.
            if (binding.loginUpdataName.loginUpdataNameInput.hasFocus()) {
                binding.loginUpdataName.loginUpdataNameInput.clearFocus()
                this.hideKeyboard()
            } else {
                if (null == this.genderPicker) {
                    this.genderPicker = GenderPopupWindow(this, view, viewModel)
                } else {
                    this.genderPicker?.showAt(view)
                }
            }
            return
        } else if (value == LoginStep.TOTERMSOFUSE.ordinal) {
            // 打开使用条款页面（自定义Tab）
            CustomTabLauncher.Builder().build()
                .launch(this, Uri.parse(UserManager.stringBean.get()?.agreement))
            return
        } else if (value == LoginStep.TOPRIVACY_POLICY.ordinal) {
            // 打开隐私协议页面（自定义Tab）
            CustomTabLauncher.Builder().build()
                .launch(this, Uri.parse(UserManager.stringBean.get()?.privacy))
            return
        } else {
            return
        }
        startAc(nextView)
    }

    /**
     * 页面转向动画
     */
    fun startAc(endView: View) {
        // 若转向的页面与当前页面相同则直接返回
        if (thisView == endView) {
            return
        }

        // Captured so the end listener hides the pane that was current when this transition began,
        // even if thisView changes meanwhile.
        var startView: View = thisView

        // 上一个界面渐变消失
        val startAnimator = ObjectAnimator.ofFloat(startView, "alpha", 1.0f, 0.0f)
        // 当前界面渐变显示
        val endAnimator = ObjectAnimator.ofFloat(endView, "alpha", .5f, 1.0f)
        // 设置动画时间
        startAnimator.duration = animDuration / 4
        // The old pane fades out in 250 ms while the new one fades from 0.5 to 1 in 500 ms, both
        // under the set's accelerate-decelerate interpolator.
        endAnimator.duration = animDuration / 2
        // 设置动画
        val finallyAnimator = AnimatorSet()
        finallyAnimator.playTogether(startAnimator, endAnimator)
        finallyAnimator.interpolator = AccelerateDecelerateInterpolator()
        // 当前界面显示
        endAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                Log.d("---------login", "starttttt")
                // The new pane becomes visible and clickable as its fade starts, and the 1000 ms
                // height animation starts with it, outlasting both fades.
                endView.visibility = View.VISIBLE
                endView.isClickable = true
                heightAnimator(endView)
            }
        })
        // 上一界面隐藏
        finallyAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                Log.d("---------login", "end")
                // The old pane becomes GONE once the whole set ends, after about 500 ms.
                startView.visibility = View.GONE
            }
        })
        finallyAnimator.start()
    }

    // 验证码倒计时等待
    fun startCountdown() {
        // Trace: from 60 the first tick shows "59s"; after 59 ticks the counter reaches 0, the
        // send-code text returns, the counter resets to 60 and the job cancels itself.
        countdownSeconds = 60
        countdownJob?.cancel()
        // Any earlier job was cancelled just above, so only one countdown writes sendCodeText; the
        // Main dispatcher lets it set UI-bound fields directly.
        countdownJob = CoroutineScope(Dispatchers.Main).launch {
            while (isActive) {
                countdownSeconds--
                if (countdownSeconds == 0) {
                    viewModel.sendCodeText.set(UserManager.stringBean.get()?.text_send_code)
                    countdownSeconds = 60
                    this.cancel()
                } else {
                    viewModel.sendCodeText.set("" + countdownSeconds + "s")
                }
                delay(1000)
            }
        }
    }

    // 推送通道重置，删除FCM推送token
    fun deleteFcmToken() {
        // With Play services the token is deleted and then fetched again; without them, login
        // continues with an empty token.
        if (isGooglePlayAvailable()) {
            FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener { task: Task<Void> ->
                onTokenDeleted(task)
            }
        } else {
            // 无 Google Play 服务时使用空 token
            viewModel.loginWithFcmToken("")
        }
    }

    private fun isGooglePlayAvailable(): Boolean {
        return GoogleApiAvailabilityLight.getInstance()
            .isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
    }

    private fun onTokenDeleted(task: Task<Void>) {
        // The delete result is ignored, so a new token is requested whether or not the delete
        // succeeded.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(::onFirebaseTokenComplete)
    }

    private fun onFirebaseTokenComplete(task: Task<String>) {
        // A failed fetch becomes an empty string, so loginWithFcmToken is still called in every
        // case.
        val firebaseToken: String = if (task.isSuccessful) task.result else ""
        this.viewModel.loginWithFcmToken(firebaseToken)
        // Only whether a token arrived is logged, never its value.
        Logger.log("getToken firbase token :" + (if (firebaseToken.isEmpty()) "empty" else "received"))
    }

    private fun onKeyboardLayoutChanged() {
        if (!isKeyboardShow()) {
            binding.blurView.translationY = 0.0f
        }
    }

    private fun isKeyboardShow(): Boolean {
        val r = Rect()
        binding.rootview.getWindowVisibleDisplayFrame(r)
        val rootHeight = binding.rootview.height
        val keypadHeight = rootHeight - r.bottom
        // Example: root 2000 px with visible bottom 1200 gives 800 > 300, so the keyboard is
        // shown; bottom 1950 gives 50, so it is not.
        return keypadHeight > rootHeight * 0.15
    }

    //**************************** google login ****************************//
    /**
     * 点击 running 按钮，不做处理
     */
    private fun onRunningClick(runningButton: View) {
    }

    private fun onGoogleLoginClick(loginButton: View) {
        hideKeyboard()
        // Only an explicit false shows the terms dialog; true or null continues to Google sign-in.
        if (viewModel.agreeCheckbox.get() == false) {
            // 显示条款
            showAgreementPopup()
        } else {
            // Google 登录开始
            startGoogleSignIn()
        }
    }

    // Passkey 登录
    private fun onPasskeyLoginClick(loginButton: View) {
        if (viewModel.agreeCheckbox.get() == false) {
            showAgreementPopup()
        } else {
            // The view model starts passkey login, which later reaches passkeyLoginEvent in
            // initViews.
            viewModel.loginWithPasskey()
        }
    }

    /**
     * 显示条款同意弹窗
     */
    private fun showAgreementPopup() {
        // Built once and reused by every path that shows the terms.
        if (null == agreementPopup) {
            agreementPopup = TermsOfUseDialog(this, viewModel)
        }
        agreementPopup?.show()
    }


    private fun startGoogleSignIn() {
        // Loading is turned on before the Play services check and turned back off if that check
        // fails.
        viewModel.loading.set(true)
        // 没有可用的 Google Play 时，无 Google 功能
        if (!isGooglePlayAvailable()) {
            ToastUtil.show(UserManager.stringBean.get()?.no_google_service)
            viewModel.loading.set(false)
            return
        }
        // 弹出 Google 登录界面
        val googleSignInClient = GoogleSignIn.getClient(this, gso)
        // 登出
        googleSignInClient.signOut().addOnSuccessListener {
            // Signing out first clears the cached account so the intent asks for an account again;
            // the intent is launched only from the signOut success listener.
            val signInIntent = googleSignInClient.signInIntent
            startActivityForResult(signInIntent, this.signInRequestCode);
        }
    }

    private fun onGoogleSignInFailed(e: Exception?) {
        // Reached through the task failure listener; it resets loading and shows the localized
        // Google error.
        viewModel.loading.set(false)
        val msg = UserManager.stringBean.get()
        ToastUtil.show(msg?.google_login_error)
    }
    //**************************** google login ****************************//
}
