/*
 * Declares a BaseViewModel subclass that adds no members of its own.
 */
package app.viewmodel

import app.base.BaseViewModel

class SimpleViewModel : BaseViewModel()
