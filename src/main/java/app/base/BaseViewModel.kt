package app.base

import androidx.lifecycle.ViewModel

/** The view model every screen's view model extends. */
open class BaseViewModel : ViewModel()
