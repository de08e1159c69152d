/*
 * Drives StopDialog and CameraDialog on a Robolectric activity and checks what each one shows and
 * which listener call a tap produces. Each test shows a dialog, idles the main looper, then finds
 * views by id on the shown dialog and clicks them. StopDialog's two buttons must reach its
 * ChoiceListener in the order they are clicked. Each CameraDialog option must report its index to
 * the CameraListener, or nothing for close, and dismiss the dialog.
 */
package app.dialog

import android.app.Activity
import android.graphics.Typeface
import android.os.Looper.getMainLooper
import android.widget.TextView
import callback.CameraListener
import com.ellero.app.R
import com.ellero.app.view.CustomStrokButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Dialogs shown through their generated bindings, the way the screens show them. */
@RunWith(RobolectricTestRunner::class)
class DialogBindingTest {

    /**
     * A plain Activity taken through create, start and resume by setup(); JUnit makes a new test
     * object per method, so each test gets its own host.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun stopDialogTakesItsFontsFromTheAssetsAndBothButtonsReachItsListener() {
        val heard = mutableListOf<String>()
        val listener = object : StopDialog.ChoiceListener {
            override fun onAccept() { heard += "accept" }
            override fun onDeny() { heard += "deny" }
        }
        val stop = StopDialog(activity, listener)
        stop.setMessage("Runs of 45 s or less are not saved.")
        stop.show()
        // Idling runs whatever showing the dialog posted to the main looper, so the views looked
        // up below are in place.
        shadowOf(getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val title = dialog.findViewById<TextView>(R.id.title)!!
        val center = dialog.findViewById<TextView>(R.id.center)!!
        assertEquals("Runs of 45 s or less are not saved.", center.text.toString())
        // Comparing against Typeface.DEFAULT shows only that some other typeface was set on both
        // text views.
        assertNotEquals(Typeface.DEFAULT, title.typeface)
        assertNotEquals(Typeface.DEFAULT, center.typeface)

        dialog.findViewById<CustomStrokButton>(R.id.deny)!!.performClick()
        // Deny dismisses the dialog, so accept is clicked on a second StopDialog sharing the same
        // listener; heard then holds both taps in click order.
        assertFalse(dialog.isShowing)
        StopDialog(activity, listener).show()
        ShadowDialog.getLatestDialog().findViewById<CustomStrokButton>(R.id.accept)!!.performClick()
        assertEquals(listOf("deny", "accept"), heard)
    }

    @Test
    fun cameraDialogReportsTheOptionTappedAndCloses() {
        val picked = mutableListOf<Int>()
        for (option in listOf(R.id.system_image, R.id.camera, R.id.album, R.id.close)) {
            // A new dialog each round, because each click is expected to close the one it was made
            // on.
            val camera = CameraDialog(activity)
            camera.setListener(object : CameraListener {
                override fun onSelect(index: Int) { picked += index }
            })
            camera.show()
            shadowOf(getMainLooper()).idle()
            camera.findViewById<android.view.View>(option)!!.performClick()
            assertFalse(camera.isShowing)
        }
        // 1 the system images, 2 the camera, 3 the album; close reports nothing
        assertEquals(listOf(1, 2, 3), picked)
    }
}
