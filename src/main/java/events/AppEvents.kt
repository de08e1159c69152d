package events

import androidx.lifecycle.MutableLiveData

/** App-wide events that screens and dialogs observe. */
object AppEvents {

    private val success = MutableLiveData<Boolean>()

    /** Set to true when a wallet step has succeeded. */
    fun successEvent(): MutableLiveData<Boolean> = success
}
