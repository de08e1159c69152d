/*
 * Extends BaseViewModel with one observable position that starts at 0.
 */
package app.viewmodel

import androidx.databinding.ObservableInt
import app.base.BaseViewModel

class CounterViewModel : BaseViewModel() {
    val currentPosition = ObservableInt(0)
}
