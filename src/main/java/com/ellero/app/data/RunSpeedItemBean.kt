/*
 * Mutable flag-and-index pair; defaults give a non-bright item at position zero.
 */
package com.ellero.app.data

data class RunSpeedItemBean(
    var isBright:Boolean = false,
    var position:Int = 0
){

}
