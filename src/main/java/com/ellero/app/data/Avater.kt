package com.ellero.app.data

/**
 * One avatar of the list Flutter hands out: its [position] in that list and its image path. A
 * missing path is kept as "".
 */
class Avater(val position: Int, img: String?) {
    val img: String = img ?: ""
}
