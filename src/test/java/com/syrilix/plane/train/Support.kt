package com.syrilix.plane.train

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.appsflyer.AppsFlyerLib
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.sun.net.httpserver.HttpServer
import com.syrilix.plane.train.film.business.App
import com.syrilix.plane.train.sell.AfootUtil
import com.syrilix.plane.train.sell.PityLove
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.mockito.Mockito
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ConfigServer
import java.io.File

/**
 * The analytics SDKs as mocks, opened once on the test thread: the app keeps its SDK objects for
 * the life of the process.
 */
object Sdk {
    val appsFlyer: AppsFlyerLib = Mockito.mock(AppsFlyerLib::class.java)
    val firebase: FirebaseAnalytics = Mockito.mock(FirebaseAnalytics::class.java)
    var facebook: AppEventsLogger? = null

    init {
        Mockito.mockStatic(FacebookSdk::class.java)
        Mockito.mockConstruction(AppEventsLogger::class.java) { mock, _ -> facebook = mock }
        Mockito.mockStatic(AppsFlyerLib::class.java).`when`<AppsFlyerLib> { AppsFlyerLib.getInstance() }
            .thenReturn(appsFlyer)
        Mockito.mockStatic(FirebaseAnalytics::class.java)
            .`when`<FirebaseAnalytics> { FirebaseAnalytics.getInstance(Mockito.any()) }.thenReturn(firebase)
    }
}

/** Web config of the tests: the web on, every analytics name set. */
const val WEB_CONFIG = """{"url":"https://page.test/a","flag":"1","windowTxt":"EUR",""" +
    """"appsFlyer":{"appsFlyerKey":"af-key","appsFlyerAppOpen":"af_open","appsFlyerFirstOpen":"af_first",""" +
    """"appsFlyerOpenGame":"af_game","buy":"af_buy"},"facebook":{"facebookKey":"fb-id",""" +
    """"facebookToken":"fb-token","facebookAppOpen":"fb_open","facebookFirstOpen":"fb_first",""" +
    """"facebookOpenGame":"fb_game","buy":"fb_buy"},"firebase":{"buy":"fire_buy"}}"""

@RunWith(RobolectricTestRunner::class)
abstract class AppCase {
    private var server: HttpServer? = null
    private val controllers = mutableListOf<ActivityController<out Activity>>()
    private val config: File = File.createTempFile("config", ".json").apply { deleteOnExit() }
    val app: App get() = RuntimeEnvironment.getApplication() as App

    @Before
    fun openSdks() {
        Mockito.clearInvocations(Sdk.appsFlyer, Sdk.firebase)
        Sdk.facebook?.let { Mockito.clearInvocations(it) }
        PityLove.url = "http://localhost:1/"
        // A phone has one Application a process; the factory caches the first test's.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
    }

    @After
    fun closeAll() {
        server?.stop(0)
        // Ends the screens' coroutines, then empties the DataStore for the next test.
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
        val cleared = GlobalScope.async(Dispatchers.IO) { AfootUtil.clear(app) }
        waitFor { cleared.isCompleted }
    }

    /** Creates and shows an activity, as the system does for a started intent. */
    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { controllers += it }.setup().get()

    /** Recreates the last launched activity, as a turn of the phone does. */
    fun recreate(): Activity = controllers.last().recreate().get()

    /** Waits for the intent of the activity that the app starts next. */
    fun nextIntent(): Intent {
        var next: Intent? = null
        waitFor { next = shadowOf(app).nextStartedActivity; next != null }
        return next!!
    }

    /** Waits for the activity that the app starts next, and launches it. */
    fun launchNext(): Activity {
        val next = nextIntent()
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(next.component!!.className) as Class<Activity>, next)
    }

    /** Starts the stub config server on config, or has it answer 404 when config is null. */
    fun serve(config: String?) {
        if (config == null) this.config.delete() else this.config.writeText(config)
        if (server == null) server = ConfigServer.start(0, this.config.toPath())
        PityLove.url = "http://localhost:${server!!.address.port}/"
    }

    /** Runs the main looper until done holds, while the app's IO threads work. */
    fun waitFor(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        fail("condition not reached")
    }
}
