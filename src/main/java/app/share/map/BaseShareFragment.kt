/*
 * Builds the send intent for shared content, taking the message text from the user's string
 * configuration and an optional image Uri from a view model scoped to the host activity, so
 * fragments in that activity share one instance. onCreate must run before createShareIntent,
 * because the lateinit view model is only assigned there.
 */
package app.share.map

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ShareViewModel2
import base.PageFragment
import com.ellero.app.MyApplication
import com.ellero.app.data.UserManager
import share.ShareIntentBuilder

open class BaseShareFragment : PageFragment() {
    lateinit var sharedViewModel: ShareViewModel2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedViewModel = ViewModelProvider(
            requireActivity(),
            ViewModelProvider.AndroidViewModelFactory.getInstance(MyApplication.app())
        ).get(ShareViewModel2::class.java)
    }

    /**
     * Creates a Tweet compose intent with fallback
     */
    fun createShareIntent(): Intent? {
        val textStringBeanConfig = UserManager.stringBean.get()
        val text = textStringBeanConfig?.share_default_content ?: ""

        val intent = Intent(Intent.ACTION_SEND)
            .putExtra(Intent.EXTRA_TEXT, text + "")
        intent.setType("text/plain")
        // When a saved image Uri exists, the intent carries it as a stream and its type changes
        // from plain text to JPEG, so the activity query below matches against the image type.
        if(sharedViewModel.shareUri!=null){
            intent.putExtra(Intent.EXTRA_STREAM,sharedViewModel.shareUri)
            intent.setType("image/jpeg")
        }

        val packageManager: PackageManager = requireContext().getPackageManager()
        val activities: List<ResolveInfo> = packageManager.queryIntentActivities(intent, 1 shl 16)
        // The first resolved activity whose package contains the given string and whose class name
        // ends in ComposerActivity is targeted directly; if none matches, control falls through to
        // ShareIntentBuilder with the same text and Uri.
        for (info in activities) {
            if (info.activityInfo.packageName.contains("com.twitter.android")  && info.activityInfo.name.endsWith("ComposerActivity")) {
                intent.setClassName(info.activityInfo.packageName, info.activityInfo.name)
                return intent
            }
        }

        return ShareIntentBuilder(requireContext())
            .setText(text)
            .setStream(sharedViewModel.shareUri)
            .build()
    }
}
