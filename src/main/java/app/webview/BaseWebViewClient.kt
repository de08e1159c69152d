/*
 * Base WebViewClient that keeps every link navigation inside the WebView it was built for; its
 * page and SSL hooks only forward to the platform defaults for subclasses to extend.
 */
package app.webview

import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

open class BaseWebViewClient(private val webView: WebView) : WebViewClient() {

    /**
     * Set only by the secondary constructor; reading it after the one-argument constructor throws.
     */
    private lateinit var context: Context

    constructor(webView: WebView, context: Context) : this(webView) {
        this.context = context
    }


    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)

    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        super.onReceivedSslError(view, handler, error)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
            // Loads in the owning webView rather than the view argument, and returning true keeps
            // the system from handling the URL itself.
            webView.loadUrl(request.url.toString())
            return true
    }
}
