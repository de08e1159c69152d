package base

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dialog.LoadingDialog
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.ParameterizedType

/**
 * A screen built from its data-binding layout and its view model. onCreate sets the content view
 * from [getLayoutId], takes the view model of class [VM] from this activity's ViewModelProvider,
 * hands it to the root binding's view-model variable, makes this activity the binding's lifecycle
 * owner, and then runs the hooks in this order: [initData], [initViews], [setupViews],
 * [observeData].
 */
abstract class BaseActivity<VB : ViewDataBinding?, VM : ViewModel?> : AppCompatActivity() {

    private var mBinding: ViewDataBinding? = null
    private var mViewModel: ViewModel? = null
    private var loadingDialog: LoadingDialog? = null

    @Suppress("UNCHECKED_CAST")
    val binding: VB
        get() = mBinding as VB

    @Suppress("UNCHECKED_CAST")
    val viewModel: VM
        get() = mViewModel as VM

    /** Height of the status bar in pixels. */
    val statusBarHeight: Int
        get() = ImmersionBar.getStatusBarHeight(this)

    @LayoutRes
    abstract fun getLayoutId(): Int

    /** Loads the screen's data. */
    open fun initData() {}

    /** Prepares the views. */
    open fun initViews() {}

    /** Sets up the views' listeners and content. */
    open fun setupViews() {}

    /** Observes the view model. */
    open fun observeData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dataBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, getLayoutId())
        mBinding = dataBinding
        val model = ViewModelProvider(this).get(viewModelClass())
        mViewModel = model
        setViewModelVariable(dataBinding, model)
        dataBinding.lifecycleOwner = this
        initData()
        initViews()
        setupViews()
        observeData()
    }

    /** Draws the screen under a transparent status bar, with dark or light status bar icons. */
    fun setStatusBarTransparent(darkFont: Boolean) {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(darkFont).init()
    }

    /** Shows or dismisses the full-screen loading overlay. */
    fun showLoading(show: Boolean) {
        if (show) {
            val dialog = loadingDialog ?: LoadingDialog(this).also { loadingDialog = it }
            if (!dialog.isShowing()) dialog.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = currentFocus ?: window.decorView
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onDestroy() {
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    @Suppress("UNCHECKED_CAST")
    private fun viewModelClass(): Class<ViewModel> {
        val type = javaClass.genericSuperclass as ParameterizedType
        return type.actualTypeArguments[1] as Class<ViewModel>
    }

    /** Hands the view model to the root binding's setter that takes it. */
    private fun setViewModelVariable(dataBinding: ViewDataBinding, model: ViewModel) {
        val setter = dataBinding.javaClass.methods.firstOrNull { method ->
            method.name.startsWith("set") && method.parameterTypes.size == 1 &&
                ViewModel::class.java.isAssignableFrom(method.parameterTypes[0]) &&
                method.parameterTypes[0].isInstance(model)
        }
        setter?.invoke(dataBinding, model)
    }
}
