package toast

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import com.ellero.app.MyApplication

/**
 * Shows the app's toasts. Once [setLayout] has named a layout, each toast inflates it and puts
 * the text into its first TextView; [setGravity] places every later toast. A null or empty text
 * shows nothing. Toasts may be asked for from any thread; they are shown on the main thread.
 */
object ToastUtil {

    @LayoutRes
    private var layoutId: Int = 0
    private var gravity: Int = -1
    private var xOffset: Int = 0
    private var yOffset: Int = 0
    private val mainHandler = Handler(Looper.getMainLooper())

    fun setLayout(@LayoutRes layoutId: Int) {
        this.layoutId = layoutId
    }

    fun setGravity(gravity: Int, xOffset: Int, yOffset: Int) {
        this.gravity = gravity
        this.xOffset = xOffset
        this.yOffset = yOffset
    }

    fun show(text: CharSequence?) {
        show(text, Toast.LENGTH_SHORT)
    }

    fun showLong(text: CharSequence?) {
        show(text, Toast.LENGTH_LONG)
    }

    private fun show(text: CharSequence?, duration: Int) {
        if (text.isNullOrEmpty()) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            makeToast(text, duration).show()
        } else {
            mainHandler.post { makeToast(text, duration).show() }
        }
    }

    private fun makeToast(text: CharSequence, duration: Int): Toast {
        val context = MyApplication.context()
        val toast: Toast
        if (layoutId != 0) {
            toast = Toast(context)
            val view = LayoutInflater.from(context).inflate(layoutId, null)
            findTextView(view)?.text = text
            @Suppress("DEPRECATION")
            toast.view = view
            toast.duration = duration
        } else {
            toast = Toast.makeText(context, text, duration)
        }
        if (gravity != -1) {
            toast.setGravity(gravity, xOffset, yOffset)
        }
        return toast
    }

    private fun findTextView(view: View): TextView? {
        if (view is TextView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val found = findTextView(view.getChildAt(i))
                if (found != null) return found
            }
        }
        return null
    }
}
