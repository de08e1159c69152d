/*
 * Shows one of two consent sentences and turns the terms-of-use and privacy-policy phrases inside
 * it into colored links that open their URLs in a Custom Tab. Nothing is set up at construction:
 * setClick builds the text and spans. Every string and URL is read from UserManager.stringBean,
 * and each !! throws if that bean holds null when setClick runs or when a link is tapped.
 */
package com.ellero.app.view

import android.content.Context
import android.net.Uri
import android.text.SpannableString
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ellero.app.R
import com.ellero.app.data.UserManager
import androidx.browser.customtabs.CustomTabsIntent

class ClickableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Position 2 picks the please-read sentence, and every other value picks the agree sentence. A
     * repeat call rebuilds all spans on the new text.
     */
    fun setClick(position: Int) {
        text = if (position == 2){
            UserManager.stringBean.get()!!.text_please_read
        }else{
            UserManager.stringBean.get()!!.text_i_agree
        }

        val spannableString = SpannableString(text)

        // Overriding updateDrawState without calling super drops the default link color and
        // underline, so the phrase's color comes only from the ForegroundColorSpan added below.
        val acceptTermsClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The URL is read at tap time, so a later change to the agreement link is still
                // used.
                CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(UserManager.stringBean.get()!!.agreement))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        val privacyPolicyClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(UserManager.stringBean.get()!!.privacy))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        // Only the first match is linked, and a missing phrase gives -1 and stays plain. For
        // example, a phrase of 12 characters found at index 10 gets spans over [10, 22).
        val termsStart = text.indexOf(UserManager.stringBean.get()!!.text_term_use)
        if (termsStart != -1) {
            spannableString.setSpan(
                acceptTermsClickableSpan,
                termsStart,
                termsStart + UserManager.stringBean.get()!!.text_term_use.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.color_EF7676)),
                termsStart,
                termsStart + UserManager.stringBean.get()!!.text_term_use.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        val privacyStart = text.indexOf(UserManager.stringBean.get()!!.text_privacy_policy)
        if (privacyStart != -1) {
            spannableString.setSpan(
                privacyPolicyClickableSpan,
                privacyStart,
                privacyStart + UserManager.stringBean.get()!!.text_privacy_policy.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.color_EF7676)),
                privacyStart,
                privacyStart + UserManager.stringBean.get()!!.text_privacy_policy.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        setText(spannableString)
        // LinkMovementMethod routes taps to the ClickableSpans, and without it onClick would never
        // fire.
        movementMethod = LinkMovementMethod.getInstance()
        isClickable = true
        isFocusable = true
    }
}
