/*
 * Mutable record for one running entry; every field has a default, so it can be built empty and
 * filled in later.
 */
package com.ellero.app.data

import app.constants.EarnMode

data class RunningBean(
    var name: String = "",
    var startT: Long = 0,
    var timev:Long = 0,
    var image: String = "",
    var ggtmin: String = "",
    var ggt: String = "",
    var ownerGgt: String = "",
    var mint: String = "",
    var enegy: String = "",
    var id: Long = 0,
    var speed: String = "0.0",
    var distance:String?="",
    var steps:Long?=0,
    var quota:String?="0",
    var earnMode: EarnMode = EarnMode.Earn_Mode_Ggt
)
