/*
 * Positioned word; data and clicked stay mutable, and clicked starts false.
 */
package com.ellero.app.data

import androidx.annotation.Keep

@Keep
data class Phrase(val position: Int, var data: String, var clicked: Boolean = false)
