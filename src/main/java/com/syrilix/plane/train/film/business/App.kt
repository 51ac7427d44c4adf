/*
 * Exposes the application instance statically and loads the stored JSON into mGlobalString at
 * startup.
 */
package com.syrilix.plane.train.film.business

import android.app.Application
import com.syrilix.plane.train.sell.AfootUtil
import kotlinx.coroutines.runBlocking

class App : Application(){


    lateinit var mGlobalString : String

    companion object{
        lateinit var instance:App
    }
    override fun onCreate() {
        super.onCreate()

        instance = this
        // runBlocking makes onCreate wait until the read finishes.
        runBlocking {
            mGlobalString = AfootUtil.getJson(this@App)
        }
    }


}
