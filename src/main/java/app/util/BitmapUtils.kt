/*
 * Loads a remote image as a Bitmap through Glide on the IO dispatcher, center-cropped and scaled
 * to a 26 dp square, and returns null instead of throwing on any load failure.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object BitmapUtils {
    suspend fun getBitmapFromUrl(context: Context, url: String): Bitmap? {
        return withContext(Dispatchers.IO) {
            try {
                val futureTarget: FutureTarget<Bitmap> = Glide.with(context)
                    .asBitmap()
                    .centerCrop()
                    .override(
                        DimensionUtils.dpToPx(26f).toInt(), DimensionUtils.dpToPx(26f)
                            .toInt()
                    )
                    .load(url)
                    .submit()

                // get() blocks until Glide finishes, which is why the whole load runs inside
                // withContext(Dispatchers.IO) rather than on the caller's thread.
                futureTarget.get()
            } catch (e: Exception) {
                e.printStackTrace()
                null // 捕获异常后返回 null
            }
        }
    }
}
