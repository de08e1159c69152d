package app.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Debug
import app.res.DebugFlags
import com.ellero.app.MyApplication

object DebugUtils {
    
    /**
     * Check if debugger is attached to the application
     */
    fun isDebuggerAttached(): Boolean {
        // When this flag is set, the check always reports false and neither of the checks below
        // runs.
        if(DebugFlags.isDebugging) {
            return false
        }
        // Check if debugger is connected
        val isDebuggerConnected = Debug.isDebuggerConnected()
        
        // Check if app is debuggable
        val isDebuggable = (MyApplication.context().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        
        // Debugger is attached if it's connected OR if the app is debuggable
        // (debuggable apps can be attached to anytime)
        val isAttached = isDebuggerConnected || isDebuggable
        // Any debuggable build reports true even when no debugger is connected.
        return isAttached
    }

    fun isDefaultFilesDir(context: Context): Boolean {
        val filesDirectoryPath = context.filesDir.absolutePath
        val packageName = MyApplication.context().packageName

        // Only these exact strings count as a match. Other users' directories, such as those under
        // /data/user/10, give false.
        val defaultPath = "/data/data/$packageName/files"
        val userPath = "/data/user/0/$packageName/files" // multi-user

        return defaultPath == filesDirectoryPath || userPath == filesDirectoryPath
    }
    
}
