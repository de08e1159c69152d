/*
 * Keeps three independent open flags for a menu, an info area and a help area. Each toggle method
 * flips only its own flag, and all three start closed.
 */
package app.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel

class PanelViewModel : ViewModel() {

    val menuOpen = ObservableBoolean(false)
    val infoOpen = ObservableBoolean(false)
    val helpOpen = ObservableBoolean(false)

    fun  toggleMenu() {
        menuOpen.set(!menuOpen.get())
    }

    fun  toggleHelp() {
        helpOpen.set(!helpOpen.get())
    }

    fun  toggleInfo() {
        infoOpen.set(!infoOpen.get())
    }
}
