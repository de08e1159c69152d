/*
 * Shows a focusable popup anchored below a given view, with its layout bound to the supplied
 * AuthViewModel through data binding. The popup appears as soon as it is constructed. showAt can
 * show it again under another anchor after it has been dismissed.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.ellero.app.R
import com.ellero.app.databinding.UpdataUserGenderBinding
import me.jessyan.autosize.utils.AutoSizeUtils
import app.viewmodel.AuthViewModel

class GenderPopupWindow(context: Context,view: View, vm: AuthViewModel) : PopupWindow() {

    /**
     * Ten dp converted to pixels and used as the size unit, so the popup is 31 by 20 units, or 310
     * dp wide and 200 dp tall.
     */
    private var unit:Int = AutoSizeUtils.dp2px(context,10F)

    init {
        val mLayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val contentView: View = mLayoutInflater.inflate(R.layout.updata_user_gender, null)
        setContentView(contentView)
        val binding = DataBindingUtil.bind<UpdataUserGenderBinding>(contentView)
        binding?.setLoginvm(vm);

        showPopup(context,view)
    }
    private fun showPopup(context: Context, view: View) {

        isFocusable = true
        isOutsideTouchable = true
        width=unit*31
        height = unit*20
        animationStyle = R.style.TRM_ANIM_STYLE
        showAsDropDown(view, 0, 10)
    }

    fun showAt(view: View) {
        showAsDropDown(view, 0, 10)
    }

}
