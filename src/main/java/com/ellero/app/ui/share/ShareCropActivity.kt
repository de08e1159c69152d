package com.ellero.app.ui.share

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import com.bumptech.glide.Glide
import com.ellero.app.R
import com.ellero.app.databinding.ActivityCropBinding
import app.util.MediaFileUtil
import app.viewmodel.SimpleViewModel
import androidx.core.view.drawToBitmap
import base.BaseActivity
import kotlin.math.max

/**
 * Shows the image at "uri", which the user pans and pinches through cropMatrix. Confirm saves the
 * part under cropView and returns its path as "CROPPED_IMAGE".
 */
class ShareCropActivity : BaseActivity<ActivityCropBinding, SimpleViewModel>() {

    private val cropMatrix = Matrix()
    private lateinit var scaleDetector: ScaleGestureDetector
    private lateinit var gestureDetector: GestureDetector

    override fun getLayoutId(): Int = R.layout.activity_crop

    override fun initViews() {
        // From API 33 the typed getParcelableExtra is used; older releases have only the
        // deprecated form.
        val uri = if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("uri", Uri::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Uri>("uri")
        }
        if (uri !=null) Glide.with(this).load(uri).into(binding.imageView)
        else finish()
    }

    override fun setupViews() {

        scaleDetector = ScaleGestureDetector(this, ScaleListener())
        gestureDetector = GestureDetector(this, PanListener())
        binding.backFitness.setOnClickListener { finish() }


        // Set up the crop mask view layout
        binding.cropView.post {
            // Posted so cropView has been laid out and has a real size and position.
            val location = IntArray(2)
            binding.cropView.getLocationOnScreen(location)
            val left = location[0]
            // Makes the top relative to the area below the status bar, e.g. screen y 300 with a 72
            // px bar gives 228.
            val top = location[1] - statusBarHeight
            val right = left + binding.cropView.width
            val bottom = top + binding.cropView.height
            binding.maskView.setHoleRect(left, top, right, bottom)
        }

        // Button actions
        binding.confirmButton.setOnClickListener {
            // The offsets are cropView's position relative to imageView. The region must lie
            // inside the bitmap, or createBitmap throws IllegalArgumentException.
            val croppedBitmap = Bitmap.createBitmap(
                binding.imageView.drawToBitmap(),
                binding.cropView.left - binding.imageView.left,
                binding.cropView.top - binding.imageView.top,
                binding.cropView.width,
                binding.cropView.height
            )

            // Save the cropped bitmap and return the result to the calling activity
            val path = MediaFileUtil.saveCroppedBitmap(croppedBitmap)
            val intent = Intent()
            intent.putExtra("CROPPED_IMAGE", path)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // Finishes without a result, so the caller sees RESULT_CANCELED and ignores it.
        binding.resetButton.setOnClickListener {
            finish()
        }
    }

    private inner class PanListener : GestureDetector.SimpleOnGestureListener() {

        /**
         * distanceX and distanceY are the previous minus the current position, so they are negated
         * to give the translation.
         */
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {

            val drawable = binding.imageView.drawable ?: return false

            // Obtain the current scaled and translated image bounds
            val displayRect = RectF(
                0f,
                0f,
                drawable.intrinsicWidth.toFloat(),
                drawable.intrinsicHeight.toFloat()
            )
            // Maps the drawable's bounds through the current matrix to get where the image sits on
            // screen.
            cropMatrix.mapRect(displayRect)

            // Obtain the crop area bounds
            val cropRect = Rect()
            binding.cropView.getHitRect(cropRect)
            val cropAreaRect = RectF(cropRect)

            // Default the translation values
            var scrollX = -distanceX
            var scrollY = -distanceY

            // Shift the displayRect in the direction of scrolling and stop it
            // at the very minimum along the x and y axes against the cropAreaRect
            val shiftedDisplayRect = RectF(displayRect)
            shiftedDisplayRect.offset(scrollX, scrollY)

            // Check if shifting the displayRect causes it to be inside the cropAreaRect
            // along the x and y dimension. If it does, adjust the amount
            // of scrolling
            if (shiftedDisplayRect.left > cropAreaRect.left) {
                // The translation is replaced by the gap between the crop edge and the current
                // image edge.
                scrollX = cropAreaRect.left - displayRect.left
            } else if (shiftedDisplayRect.right < cropAreaRect.right) {
                scrollX = cropAreaRect.right - displayRect.right
            }

            if (shiftedDisplayRect.top > cropAreaRect.top) {
                scrollY = cropAreaRect.top - displayRect.top
            } else if (shiftedDisplayRect.bottom < cropAreaRect.bottom) {
                scrollY = cropAreaRect.bottom - displayRect.bottom
            }

            // Finally perform the scroll and invalidate the view
            cropMatrix.postTranslate(scrollX, scrollY)
            binding.imageView.imageMatrix = cropMatrix

            return true
        }
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val scaleFactor = detector.scaleFactor
            // Scales about the fingers' focus point; scaleFactor is the change since the previous
            // scale event.
            cropMatrix.postScale(scaleFactor, scaleFactor, detector.focusX, detector.focusY)
            binding.imageView.imageMatrix = cropMatrix

            // Without a drawable the scale is kept but not clamped.
            val drawable = binding.imageView.drawable ?: return true

            // Obtain the current scaled and translated image bounds
            val displayRect = RectF(
                0f,
                0f,
                drawable.intrinsicWidth.toFloat(),
                drawable.intrinsicHeight.toFloat()
            )
            cropMatrix.mapRect(displayRect)

            // Obtain the crop area bounds
            val cropRect = Rect()
            binding.cropView.getHitRect(cropRect)
            val cropAreaRect = RectF(cropRect)

            // If display rect has shrunk inside the crop rect ...
            if (displayRect.width() < cropAreaRect.width()
                || displayRect.height() < cropAreaRect.height()
            ) {

                // ... then restore the scale so that the image fills the crop area
                val targetScale = max(
                    cropAreaRect.width() / displayRect.width(),
                    cropAreaRect.height() / displayRect.height()
                )
                cropMatrix.postScale(targetScale, targetScale, detector.focusX, detector.focusY)
                binding.imageView.imageMatrix = cropMatrix
                displayRect.set(0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
                cropMatrix.mapRect(displayRect)
            }

            // Default the translation values
            var scrollX = 0f
            var scrollY = 0f

            // Shift the displayRect to stick against the cropAreaRect along the x and y axes
            if (displayRect.left > cropAreaRect.left) {
                scrollX = cropAreaRect.left - displayRect.left
            } else if (displayRect.right < cropAreaRect.right) {
                scrollX = cropAreaRect.right - displayRect.right
            }

            if (displayRect.top > cropAreaRect.top) {
                scrollY = cropAreaRect.top - displayRect.top
            } else if (displayRect.bottom < cropAreaRect.bottom) {
                scrollY = cropAreaRect.bottom - displayRect.bottom
            }

            // Finally perform the scroll and invalidate the view
            cropMatrix.postTranslate(scrollX, scrollY)
            binding.imageView.imageMatrix = cropMatrix

            return true
        }
    }

}
