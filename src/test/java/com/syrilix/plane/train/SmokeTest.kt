package com.syrilix.plane.train

import com.syrilix.plane.train.columnist.bar.clent.MainActivity
import com.syrilix.plane.train.columnist.bar.clent.MillionActvity
import com.syrilix.plane.train.columnist.bar.clent.NeverActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.mockito.Mockito

class SmokeTest : AppCase() {
    @Test
    fun game() {
        launch(MainActivity::class.java)
        assertTrue(launchNext() is NeverActivity)
    }

    @Test
    fun web() {
        serve(WEB_CONFIG)
        launch(MainActivity::class.java)
        assertTrue(launchNext() is MillionActvity)
        Mockito.verify(Sdk.appsFlyer).init(Mockito.eq("af-key"), Mockito.any(), Mockito.any())
        Mockito.verify(Sdk.facebook!!).logEvent("fb_open")
    }
}
