/*
 * Writes debug messages to the error log under one fixed tag while print is true.
 */
package com.syrilix.plane.train.columnist.been

import android.util.Log

object AnyUtil {
    private var print: Boolean= true
    private const val TAG: String = "Loge----------"

    fun e(str: String) {
        if (print) {
            Log.e(TAG, str)
        }
    }
}
