package share

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Builds an ACTION_SEND intent: plain text, or an image stream (with read permission granted to
 * the receiving app) and its text.
 */
class ShareIntentBuilder(private val context: Context) {

    private var text: String? = null
    private var stream: Uri? = null

    fun setText(text: String?): ShareIntentBuilder {
        this.text = text
        return this
    }

    fun setStream(stream: Uri?): ShareIntentBuilder {
        this.stream = stream
        return this
    }

    fun build(): Intent {
        val intent = Intent(Intent.ACTION_SEND)
        val uri = stream
        if (uri != null) {
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            intent.type = "text/plain"
        }
        text?.let { intent.putExtra(Intent.EXTRA_TEXT, it) }
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return intent
    }
}
