/*
 * Lets an ObservableBoolean take a plain lambda, wrapping it in an OnPropertyChangedCallback that
 * forwards the sender and property id.
 */
package app.util

import androidx.databinding.Observable

/**
 * Simplified lambda syntax for ObservableBoolean listeners
 */
fun androidx.databinding.ObservableBoolean.addPropertyChangedCallback(
    callback: (Observable?, Int) -> Unit
) {
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            callback(sender, propertyId)
        }
    })
}
