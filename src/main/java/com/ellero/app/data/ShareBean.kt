/*
 * Plain class, not data, so instances compare by reference and lack copy().
 */
package com.ellero.app.data

class ShareBean(
    val dataID: Int,
    val id: Int,
    val img: String,
    val state: Int
)
