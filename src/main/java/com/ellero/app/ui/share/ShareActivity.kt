/*
 * Shows a finished run's share pages in a two-page pager and drives the share flow from view-model
 * events. setupViews fills the view model with run data and tracked points, builds both fragments,
 * then registers observers that capture or share the current page, show the detection dialog, or
 * open a picker for a custom image. A picked or photographed image goes through ShareCropActivity,
 * and the saved path it returns is handed to the first fragment. onDestroy resets the tracker
 * unless it is busy, releases the dialog and cancels two tagged requests.
 */
package com.ellero.app.ui.share

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.viewpager2.widget.ViewPager2
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.ellero.app.R
import com.ellero.app.data.RunningBean
import com.ellero.app.databinding.ActivityShareBinding
import app.dialog.CameraDialog
import app.dialog.DetectDialog
import app.nav.HttpChannelHandler
import app.route.RunController
import app.share.map.BaseShareFragment
import app.share.map.ShareOneFragment
import app.share.map.ShareThreeFragment
import app.sport.RunTracker
import com.ellero.app.ui.ShareBackgroudActivity
import app.ui.adapters.ProfilePagerAdapter
import app.viewmodel.ShareViewModel2
import callback.CameraListener
import base.BaseActivity
import app.constants.CheatCheckState
import app.constants.ResponseKey
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ShareActivity :  BaseActivity<ActivityShareBinding, ShareViewModel2>() {

    private val TAG = "ShareActivity"
    lateinit var fragment1: ShareOneFragment
    lateinit var fragment3: ShareThreeFragment

    var pickerDialog : CameraDialog? = null
    /**
     * Order matters: index 0 is fragment1 and index 1 is fragment3, which is what the currentItem
     * switch in setAllCheckedInPager relies on.
     */
    private val pages = ArrayList<BaseShareFragment>()
    /**
     * Request codes matched by onActivityResult's if-chain; they must stay distinct, since the
     * first matching branch wins.
     */
    private val requestPick = 1003
    private val requestLogin = 1004
    private val requestCrop = 1005
    private val requestCapture = 1006
    /**
     * Set by openCamera before the camera starts and read back on requestCapture, because the
     * photo is written to this Uri rather than taken from the result intent.
     */
    private var cameraImageUri: Uri? = null

    override fun getLayoutId(): Int = R.layout.activity_share

    override fun initViews() {

    }

    override fun setupViews() {

        // The view model is filled before the fragments are built so they can read run data and
        // points from it.
        viewModel.loadRunData(intent.extras)
        viewModel.locations.addAll(RunTracker.points)


        fragment1 = ShareOneFragment()
        fragment3 = ShareThreeFragment()
        pages.add(fragment1)
        pages.add(fragment3)
        // Must run after fragment1 and fragment3 are assigned, because observer callbacks call
        // into those lateinit fields.
        setupObservers()

        // set data in ViewPager
        val viewPager = binding.runViewpager
        viewPager.adapter = ProfilePagerAdapter(this, pages)
        // Keeps both pages alive, so either fragment can be called while the other page is
        // showing.
        viewPager.offscreenPageLimit = 2

        // add page callback to update indicator
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Fractional position lets the indicator slide; halfway from page 0 to page 1
                // gives 0 + 0.5 = 0.5.
                binding.indicator.indicatorPosition = position + positionOffset

            }

        })
    }

    private fun setupObservers() {
        // dialogEvent
        viewModel.dialogEvent.observe(this) { dialog ->
            if (dialog) {
                RunController.instance.refreshRunStatus()
                finish()
            }
        }

        viewModel.retryEvent.observe(this) { it ->
            if (it) {
                // Retry passes false and finish passes true as the flag for the current page's
                // capture or share.
                setAllCheckedInPager(false)
            }
        }

        viewModel.finishEvent.observe(this) { it ->
            if (it) {
                setAllCheckedInPager(true)
            }
        }

        viewModel.loadedEvent.observe(this){ it ->
            if (it){

                // initial is true only for non-whitelisted users, so only they see the dialog pop
                // up here.
                showGiftsPopup(!viewModel.whitelisted)
            }
        }

        viewModel.shareReadyEvent.observe(this){ it ->
            if (it){
                // Null means no cropped image path, unlike the crop result branch, which passes
                // the saved path.
                setFragment1Text(null)
            }
        }

        viewModel.warningEvent.observe(this){ it ->
            if (it){
                // The picker is created once with its listener and reused on later warnings.
                if (pickerDialog==null){
                    pickerDialog = CameraDialog(this)
                    pickerDialog?.setListener(object : CameraListener {
                        override fun onSelect(index: Int) {
                            // 1 opens the background screen, 2 the camera and 3 the gallery, each
                            // behind a permission request; any other index is ignored.
                            when (index) {
                                1 -> { val intent = Intent(this@ShareActivity, ShareBackgroudActivity::class.java)
                                    startActivityForResult(intent, requestLogin)
                                }
                                2 -> { requestPermission(2) }
                                3 -> { requestPermission(3) }
                            }
                        }
                    })
                }
                pickerDialog?.show()
            }
        }

    }

    private var giftsPopup : DetectDialog? = null
    fun showGiftsPopup(initial: Boolean) {
        // The dialog is built once; setDuration gets the bean's id, or 0L when there is no bean.
        if (giftsPopup == null){
            val duration = (viewModel.runningBean.get() as RunningBean?)?.id ?: 0L
            giftsPopup = DetectDialog(this, viewModel.whitelisted, initial)
            giftsPopup?.setDuration(duration)
        }
        // The listener is replaced on every call, so only the latest one receives results.
        giftsPopup?.listener = (object : DetectDialog.DetectListener {
            override fun onResult(cheatState : Int, giftsb: String, cycleCount : Int, cheatType: Int, quota : Int) {
                viewModel.cheatState = cheatState
                viewModel.cheatType = cheatType
                // Gifts are stored only after checking ends, in the runInfo map if present, else
                // on the finished run's cheat record; if neither exists they are dropped, but
                // quota is still updated.
                if (viewModel.cheatState != CheatCheckState.CHECKING.value) {
                    if (RunController.instance.runInfo != null) {
                        RunController.instance.runInfo!![ResponseKey.GIFTS.value] = giftsb
                    }else if (RunTracker.finishedRun!=null && RunTracker.finishedRun?.cheatRecord != null) {
                        RunTracker.finishedRun!!.cheatRecord?.gifts = giftsb
                    }
                }
                (viewModel.runningBean.get() as RunningBean?)?.quota = quota.toString()
                // notifyChange makes views bound to runningBean pick up the new quota.
                viewModel.runningBean.notifyChange()
                viewModel.refreshViewState()
            }

            override fun onMessage(message: String) {
                if (viewModel.cheatState == CheatCheckState.CHECKING.value) {
                }
            }
        })
        // Reset runs on every call, but the dialog is shown only when initial is true.
        giftsPopup?.reset()
        if (initial) giftsPopup?.show()
    }

    private fun setFragment1Text(text : String?) {
        fragment1.loadShareImage(text)
    }

    private fun openGalleryIntent() {
        val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickIntent.type = "image/*"
        startActivityForResult(pickIntent, requestPick)
    }

    private fun requestPermission(requestType: Int) {
        // Type 2 asks for camera and storage, type 3 for media images and storage; the action runs
        // only when all are granted, and a denial does nothing.
        when (requestType) {
            2 -> {
                XXPermissions.with(this)
                    .permission(Permission.CAMERA)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            if (allGranted) { openCamera() }
                        }
                    })
            }
            3 -> {
                XXPermissions.with(this)
                    .permission(Permission.READ_MEDIA_IMAGES)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            if (allGranted) { openGalleryIntent() }
                        }
                    })
            }
        }
    }

    /**
     * Example: gallery pick returns requestPick, which launches the cropper with the Uri; the
     * cropper returns requestCrop with CROPPED_IMAGE, which goes to fragment1. Non-OK results are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            var uri : Uri? = null
            var cropIntent : Intent? = null
            if (requestCode == requestPick){
                // A pick result without data ends the handling here.
                uri = data?.data ?: return
                cropIntent = Intent(this, ShareCropActivity::class.java)
            }else if (requestCode == requestLogin) {
                viewModel.refreshShareImage()
                return
            }else if (requestCode == requestCapture){
                uri = cameraImageUri
                cropIntent = Intent(this, ShareCropActivity::class.java)
            }
            else if (requestCode == requestCrop){
                val cropped = data?.getStringExtra("CROPPED_IMAGE")
                if (cropped!=null) setFragment1Text(cropped)
                return
            }
            else return

            // cropIntent is non-null here, because every branch that doesn't set it returns first.
            cropIntent.putExtra("uri", uri)
            startActivityForResult(cropIntent, requestCrop)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The tracker is reset only when its busy flag is false.
        if (!RunTracker.busy.get())
            RunTracker.reset()
        giftsPopup?.release()
        // Cancels the in-flight requests tagged runData and userversion so their callbacks don't
        // arrive after the screen is gone.
        HttpChannelHandler.instance.cancel("runData")
        HttpChannelHandler.instance.cancel("userversion")

    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        // createTempFile inserts random characters between prefix and suffix, giving names like
        // JPEG_<timestamp>_<random>.jpg in the app's external Pictures folder.
        val image = File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir/* directory */
        )

        val currentPhotoPath = image.absolutePath
        return image
    }

    private fun openCamera() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Create a file to save the image
        val photoFile: File? = try {
            createImageFile()
        } catch (ex: IOException) {
            null
        }
        photoFile?.also {
            // The authority must match the FileProvider declared for this package, or
            // getUriForFile throws.
            cameraImageUri = FileProvider.getUriForFile(this,"${applicationContext.packageName}.fileprovider",it)
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
            startActivityForResult(cameraIntent, requestCapture)
        }
    }

    private fun setAllCheckedInPager(checked: Boolean) {
        // Storage permission is requested before each capture or share; the action for the visible
        // page runs only if it is granted.
        XXPermissions.with(this)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (allGranted) {
                        val currentItem = binding.runViewpager.currentItem
                        when (currentItem) {
                            0 -> fragment1.captureViewBitmap(checked)
                            1 -> fragment3.share(checked)
                        }
                    }
                }
            })
    }
}
