package com.ellero.app.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper.getMainLooper
import android.view.View
import com.ellero.app.data.UserManager
import com.ellero.app.ui.ExitTrap
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): runs the app as Robolectric hosts it. It starts the launcher
 * activity, reports where the splash's environment check ends it, then starts the screen the
 * splash opens behind it and saves a PNG of each screen it reaches in target/screens/.
 * -Drefresh.token=<token> stores a session first, as a returning user has one.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    private val screens = File("target/screens").apply { mkdirs() }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        System.getProperty("refresh.token")?.takeIf { it.isNotEmpty() }?.let { UserManager.putRefreshToken(it) }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        println("Application ${app.javaClass.name} started; launcher activity ${launch.component!!.className}")

        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch)
        val status = ExitTrap.run { splash.setup() }
        save(splash.get(), "splash")
        if (status != null) {
            println("The splash ended the process (exit status $status) at its environment check: this is not the device's files dir.")
        } else {
            println("The splash passed its environment check.")
        }

        UserManager.initEntry()
        val behind = if (UserManager.refreshToken.isEmpty()) "com.ellero.app.ui.LoginActivity"
            else "com.ellero.app.containers.DefaultFlutterActivity"
        println("Behind the splash: $behind (" + (if (UserManager.refreshToken.isEmpty()) "no refresh token stored" else "a refresh token is stored") + ")")
        val screen = Robolectric.buildActivity(Class.forName(behind).asSubclass(Activity::class.java)).setup()
        shadowOf(getMainLooper()).idle()
        save(screen.get(), behind.substringAfterLast('.'))
    }

    private fun save(activity: Activity, name: String) {
        val root: View = activity.window.decorView
        val width = 1080
        val height = 2340
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(screens, "$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${file.path}")
    }
}
