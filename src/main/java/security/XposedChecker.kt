package security

import android.content.Context
import android.content.pm.PackageManager

/**
 * Looks for a hooking framework in the environment: an Xposed-family manager app installed on the
 * device, or the framework's bridge on the current call stack.
 */
class XposedChecker(private val context: Context) {

    private val managerPackages = listOf(
        "de.robv.android.xposed.installer",
        "org.meowcat.edxposed.manager",
        "org.lsposed.manager",
        "top.canyie.dreamland.manager",
        "com.saurik.substrate"
    )

    private val hookClassNames = listOf(
        "de.robv.android.xposed.XposedBridge",
        "com.saurik.substrate.MS"
    )

    fun isEnvironmentHooked(): Boolean {
        return hasManagerInstalled() || hasHookOnStack()
    }

    private fun hasManagerInstalled(): Boolean {
        val packageManager = context.packageManager
        return managerPackages.any { name ->
            try {
                packageManager.getPackageInfo(name, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
    }

    private fun hasHookOnStack(): Boolean {
        return Throwable().stackTrace.any { element -> hookClassNames.any { element.className.startsWith(it) } }
    }
}
