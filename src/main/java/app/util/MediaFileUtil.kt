/*
 * Groups runtime-environment checks with helpers that write bitmaps to storage, all through the
 * application context in MyApplication. isDebuggerAttached and isXposedActive report on the
 * environment. saveCroppedBitmap writes one fixed PNG into app-specific storage. saveToGallery
 * stores a JPEG in shared pictures storage by the route the device's API level supports, then
 * hands its Uri to a ValueCallback.
 */
package app.util

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.webkit.ValueCallback
import androidx.core.content.FileProvider
import com.ellero.app.MyApplication
import app.res.DebugFlags
import security.XposedChecker
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStream

object MediaFileUtil {

    private const val TAG = "FileUtil"

    fun isDebuggerAttached(): Boolean {
        // While DebugFlags.isDebugging is set, the check always reports false and skips both tests
        // below.
        if (DebugFlags.isDebugging) return false
        val isDebuggerConnected = android.os.Debug.isDebuggerConnected()
        // FLAG_DEBUGGABLE comes from the build itself, so a debuggable build counts as attached
        // even when no debugger is connected.
        val isDebuggableFlagSet =
            (MyApplication.context.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0
        return isDebuggerConnected || isDebuggableFlagSet
    }


    fun isXposedActive(context: Context): Boolean {
        val xposedChecker = XposedChecker(context)

        // Looking up the bridge class by name finds it when this app's class loader can load it,
        // which is separate from XposedChecker's own test.
        val xposedBridgeAvailable = try {
            Class.forName("de.robv.android.xposed.XposedBridge")
            true
        } catch (e: ClassNotFoundException) {
            false
        }


        return xposedChecker.isEnvironmentHooked() || xposedBridgeAvailable
    }

    fun saveCroppedBitmap(croppedBitmap: Bitmap): String? {
        // The fixed file name means each call overwrites the previous crop.
        val outputFile = File(
            MyApplication.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            "cropped_image.png"
        )

        try {
            val fos = FileOutputStream(outputFile)
            try {
                croppedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
            } finally {
                fos.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure while opening, compressing or closing yields null instead of a path, so
            // callers must treat null as not saved.
            return null
        }

        return outputFile.absolutePath
    }


    fun saveToGallery(bitmap: Bitmap, filePathCallback: ValueCallback<Uri>) {
        // The name is the current time in milliseconds, so two saves in the same millisecond share
        // a name.
        val saveImgName = System.currentTimeMillis().toString() + ".JPEG"
        try {
            val uri :Uri
            val stream: OutputStream
            // From Android 10 (Q) the image goes through MediaStore with RELATIVE_PATH and needs
            // no direct file path; older versions write a File under external storage themselves.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver = MyApplication.context.contentResolver
                val mediaStoreValues = ContentValues()
                mediaStoreValues.put(MediaStore.MediaColumns.DISPLAY_NAME, saveImgName)
                mediaStoreValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/" + "jpeg")
                mediaStoreValues.put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES
                )
                // The !! operators turn a null insert or a null stream into a
                // NullPointerException, which the generic catch below logs, so the callback is not
                // called in that case.
                uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mediaStoreValues)!!
                stream = resolver.openOutputStream(uri)!!
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    stream.flush()
                } finally {
                    stream.close()
                }
            } else {
                // 处理低于 Android 10 的情况
                val rootDir: StringBuilder = StringBuilder()
                // A matching board value sends the file to DCIM/Camera, and any other value sends
                // it to DCIM; the directory is not created here, so FileOutputStream throws
                // FileNotFoundException if it is missing.
                if (Build.BOARD == "xiaomi") {
                    rootDir.append(
                        Environment.getExternalStorageDirectory().path
                    ).append("/DCIM/Camera/")
                } else {
                    rootDir.append(
                        Environment.getExternalStorageDirectory().path
                    ).append("/DCIM/")
                }
                val appDir = File(rootDir.toString())
                //图片文件
                val imgFile = File(appDir, saveImgName)
                // The callback gets a content Uri from the app's FileProvider authority, while the
                // scanner broadcast uses a file Uri for the same image.
                uri = FileProvider.getUriForFile(
                    MyApplication.context
                    ,"com.ellero.app.fileprovider", File(imgFile.path))
                //输出流
                stream = FileOutputStream(imgFile)
                try {
                    //压缩
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    stream.flush()
                } finally {
                    stream.close()
                }
                // 广播通知图库更新
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imgFile))
                MyApplication.context.sendBroadcast(intent)
            }
            // This runs only after writing succeeds; on any caught exception the failure is only
            // logged and filePathCallback receives no value.
            filePathCallback.onReceiveValue(uri)
        } catch (e: FileNotFoundException) {
            Log.e(TAG, "saveMediaToStorage file not found " + e.message)
        } catch (e: java.lang.Exception) {
            Log.e(TAG, "saveMediaToStorage failed " + e.message)
        }
    }
}
