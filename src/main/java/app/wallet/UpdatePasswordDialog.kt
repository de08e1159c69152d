/*
 * Shows the wallet_updata_password layout in a bottom sheet that cannot be dragged or hidden, and
 * binds the wallet view model to it; BaseWalletDialog handles closing.
 */
package app.wallet

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ellero.app.R
import com.ellero.app.databinding.WalletUpdataPasswordBinding

class UpdatePasswordDialog(contextThis: Context, vm: WalletViewModel) : BaseWalletDialog(contextThis, vm) {
    //binding of the layout view
    var binding: WalletUpdataPasswordBinding?

    val dialogContext = contextThis

    init {
        //set content/layout view
        val rootView = layoutInflater.inflate(R.layout.wallet_updata_password,null)
        // use data binding
        binding = DataBindingUtil.bind(rootView)
        // Must come before reading rootView.parent, which stays null until the dialog places the
        // view in its sheet container.
        setContentView(rootView)

        (rootView.parent as View).let {

            BottomSheetBehavior.from(it).apply {
                setState(3)
                setPeekHeight(0)
                setHideable(false)
                setDraggable(false)
            }
        }

        // Bind gives null when the layout has no data binding, and then the view model is not
        // attached.
        binding?.let { it ->
            it.walletvm=vm
        }
    }

}
