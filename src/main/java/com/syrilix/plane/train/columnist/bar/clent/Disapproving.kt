/*
 * Declares one callback, onWin, which takes no arguments and returns nothing.
 */
package com.syrilix.plane.train.columnist.bar.clent

interface Disapproving {

    fun onWin()
}
