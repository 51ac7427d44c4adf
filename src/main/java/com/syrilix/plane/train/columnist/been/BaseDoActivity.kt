/*
 * Base activity whose onCreate sets the view from onLayout, then calls init and then observe.
 */
package com.syrilix.plane.train.columnist.been

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

abstract class BaseDoActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(onLayout())
        init()
        observe()
    }

    abstract fun onLayout(): View

    abstract fun init()

    abstract fun observe()

}
