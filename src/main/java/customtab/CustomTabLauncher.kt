package customtab

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

/** Opens web pages (terms, privacy policy) in a Custom Tab. */
class CustomTabLauncher private constructor(private val customTabsIntent: CustomTabsIntent) {

    fun launch(context: Context, uri: Uri) {
        customTabsIntent.launchUrl(context, uri)
    }

    class Builder {
        private val builder = CustomTabsIntent.Builder()

        fun build(): CustomTabLauncher = CustomTabLauncher(builder.build())
    }
}
