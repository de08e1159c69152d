/*
 * Shows the share page, binding its layout to the activity-scoped share view model from the base
 * class and loading a background image into it. The composed view can be rendered to a bitmap and
 * saved to the gallery. The saved Uri is written to the view model before the download notice or
 * share intent follows, so createShareIntent sees the new image.
 */
package app.share.map

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.drawToBitmap
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ellero.app.R
import com.ellero.app.data.UserManager
import com.ellero.app.databinding.FragmentShareOneBinding
import app.util.MediaFileUtil
import toast.ToastUtil

class ShareOneFragment : BaseShareFragment(){
    lateinit var binding : FragmentShareOneBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_share_one, container, false)
        // The view model is already assigned at this point because onCreate runs before
        // onCreateView.
        binding.shareVM = sharedViewModel
        binding.shareBottom.setSharetopvm(sharedViewModel)
        binding.lifecycleOwner =viewLifecycleOwner
        binding.shareTop.setSharetopvm(sharedViewModel)
        binding.shareGgt.setShareVM(sharedViewModel)
        binding.shareGgtOwner.setShareVM(sharedViewModel)


        return binding.root
    }

    fun loadShareImage(it: String?) {
        if (!isAdded || activity == null) {
            return
        }

        val builder: RequestBuilder<Drawable>

        // A null path falls back to the view model's shareImage; a given path skips both disk and
        // memory caches, so a file rewritten at the same path is reloaded rather than served from
        // cache.
        if (it == null) builder = Glide.with(this).load(sharedViewModel.shareImage.get())
        else builder = Glide.with(this).load(it).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)

        builder.into(binding.shareBack)
    }



    fun captureViewBitmap(z_download: Boolean) {
        MediaFileUtil.saveToGallery(binding.viewBitmap.drawToBitmap()) {
            sharedViewModel.shareUri = it
            if(z_download){
                val tip = UserManager.stringBean.get()?.run_download_success
                ToastUtil.show(tip)
            }else{
                val share = createShareIntent()
                // Read permission is granted so the receiving app can open the saved image Uri
                // attached as the stream.
                share?.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(share)
            }
        }
    }

    companion object

}
