/*
 * Glide-backed adapters that load an image into an ImageView from a URL string, a drawable
 * resource id or an asset reference. Each call starts a new Glide request on the view's context,
 * and Glide drops any earlier request for the same view, so rebinding replaces the old load.
 */
package com.ellero.app.databinding

import android.net.Uri
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ellero.app.R
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.constants.PrefKey

object ImageViewBinding {

    @BindingAdapter("assetsImage")
    @JvmStatic
    fun loadshoeFlutterAsstest(view: ImageView, assetsImage: String) {
        // Strings containing "assets" get the PrefKey.IMAGEFILE prefix to form a URI, and any
        // other string goes to Glide unchanged. Both paths fall back to the SHOWEMPTYIMAGE asset
        // on error.
        if (assetsImage.contains("assets")) {
            Glide.with(view.context)
                .load(Uri.parse(PrefKey.IMAGEFILE.value + assetsImage))
                .error(Uri.parse(PrefKey.IMAGEFILE.value + PrefKey.SHOWEMPTYIMAGE.value))
                .into(view)
        } else {
            Glide.with(view.context)
                .load(assetsImage)
                .error(Uri.parse(PrefKey.IMAGEFILE.value + PrefKey.SHOWEMPTYIMAGE.value))
                .into(view)
        }

    }

    @BindingAdapter(value = ["circleImage"])
    @JvmStatic
    fun setCircleImage(view: ImageView, url: String) {
        Glide.with(view.context)
            .load(url)
            .placeholder(R.drawable.load)
            .centerCrop()
            .into(view)
    }

    @BindingAdapter(value = ["imageUrl"])
    @JvmStatic
    fun setImageUrl(view: ImageView, url: String) {
        Glide.with(view.context)
            .load(url)
            .placeholder(R.drawable.load)
            .into(view)
    }

    @BindingAdapter(value = ["imageUrlRid"])
    @JvmStatic
    fun setImageUrlId(view: ImageView, url: Int) {
        // The value is a drawable resource id, so Glide loads it as a resource rather than parsing
        // a string.
        Glide.with(view.context)
            .load(url)
            .placeholder(R.drawable.load)
            .centerCrop()
            .into(view)
    }

    @BindingAdapter(value = ["roundeCorners", "roundeImageUrl"])
    @JvmStatic
    fun setImageUrlRounde(view: ImageView, roundeCorners: Int, roundeImageUrl: String) {
        // The adapter runs only when both attributes are set. roundeCorners is the corner radius
        // in pixels given to RoundedCorners.
        Glide.with(view.context)
            .load(roundeImageUrl)
            .placeholder(R.drawable.load)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(roundeCorners)))
            .into(view)
    }
}
