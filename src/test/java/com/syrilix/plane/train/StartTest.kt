/*
 * Checks the launcher's route against the config server that serve() runs. MainActivity must
 * finish and start either MillionActvity or NeverActivity. AfootUtil must store the reply only
 * when it holds a url. The mocked analytics SDKs must be set up and report opens, with first opens
 * reported only once. Calls are counted by event name across a mock's recorded invocations, so a
 * test can check one name whatever the other arguments are.
 */
package com.syrilix.plane.train

import com.syrilix.plane.train.columnist.bar.clent.MainActivity
import com.syrilix.plane.train.columnist.bar.clent.MillionActvity
import com.syrilix.plane.train.columnist.bar.clent.NeverActivity
import com.syrilix.plane.train.sell.AfootUtil
import com.syrilix.plane.train.sell.CheapUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.mockito.Mockito.any
import org.mockito.Mockito.eq
import org.mockito.Mockito.mockingDetails
import org.mockito.Mockito.verify
import org.mockito.Mockito.verifyNoInteractions

/** The launcher's route, the config cache, the analytics' set-up and opens. */
class StartTest : AppCase() {

    private fun stored(): String {
        // The stored config is read on an IO thread while waitFor runs the main looper, so
        // runBlocking below only collects a finished result.
        val json = GlobalScope.async(Dispatchers.IO) { AfootUtil.getJson(app) }
        waitFor { json.isCompleted }
        return runBlocking { json.await() }
    }

    private fun start(): Any {
        val launcher = launch(MainActivity::class.java)
        val next = launchNext()
        assertTrue(launcher.isFinishing)
        return next
    }

    /**
     * Counts a mock's calls that carry name as any of their arguments.
     */
    private fun logged(mock: Any, name: String) =
        mockingDetails(mock).invocations.count { call -> call.arguments.any { it == name } }

    @Test
    fun withoutServerOrStoredConfigTheGameOpens() {
        assertTrue(start() is NeverActivity)
        // With nothing served and nothing stored, the stored config reads as empty.
        assertEquals("", stored())
    }

    @Test
    fun theServersConfigOpensTheWebAndIsUsedAtTheNextStartWithoutNetwork() {
        serve(WEB_CONFIG)
        assertTrue(start() is MillionActvity)
        assertEquals(WEB_CONFIG, stored())

        // The server now answers 404. Clearing mGlobalString and calling onCreate again starts the
        // app afresh, so the web route can only come from the stored WEB_CONFIG.
        serve(null)
        app.mGlobalString = ""
        app.onCreate()
        assertTrue(start() is MillionActvity)
    }

    @Test
    fun aReplyWithoutUrlIsNotStoredAndOpensTheGame() {
        serve("""{"flag":"1"}""")
        assertTrue(start() is NeverActivity)
        assertEquals("", stored())
    }

    @Test
    fun aFlagThatIsNotOnOpensTheGameWithoutAnalytics() {
        // The same config with flag "0": the game opens and neither AppsFlyer nor Firebase is
        // touched.
        serve(WEB_CONFIG.replace(""""flag":"1"""", """"flag":"0""""))
        assertTrue(start() is NeverActivity)
        verifyNoInteractions(Sdk.appsFlyer, Sdk.firebase)
    }

    @Test
    fun analyticsAreSetUpAndReportOpensWithTheConfigsNamesFirstOpenOnce() {
        serve(WEB_CONFIG)
        start()
        // Waits until Firebase has logged fb_mobile_level_achieved for this start before checking
        // the other reports.
        waitFor { logged(Sdk.firebase, "fb_mobile_level_achieved") == 1 }
        verify(Sdk.appsFlyer).init(eq("af-key"), any(), eq(app))
        verify(Sdk.appsFlyer).start(app)
        for (name in listOf("af_open", "af_first", "af_game")) assertEquals(name, 1, logged(Sdk.appsFlyer, name))
        // The expected names come from WEB_CONFIG's groups, looked up through CheapUtil's keys.
        for (name in listOf("fb_open", "fb_first", "fb_game")) verify(Sdk.facebook!!).logEvent(name)
        for (name in listOf("fb_mobile_content_view", "fb_mobile_complete_registration"))
            assertEquals(name, 1, logged(Sdk.firebase, name))

        // A second start reports the open again, so af_open reaches 2. af_first, fb_first and
        // fb_mobile_complete_registration stay at one.
        start()
        waitFor { logged(Sdk.firebase, "fb_mobile_level_achieved") == 2 }
        assertEquals(2, logged(Sdk.appsFlyer, "af_open"))
        assertEquals(1, logged(Sdk.appsFlyer, "af_first"))
        verify(Sdk.facebook!!).logEvent("fb_first")
        assertEquals(1, logged(Sdk.firebase, "fb_mobile_complete_registration"))
    }

    @Test
    fun configValuesAreEmptyWhereTheJsonTheGroupOrTheKeyIsMissing() {
        val util = CheapUtil(app)
        assertEquals("https://page.test/a", util.getOnceValue(WEB_CONFIG, util.url))
        assertEquals("EUR", util.getOnceValue(WEB_CONFIG, util.windowTxt))
        assertEquals("fb-token", util.getTwiceValue(WEB_CONFIG, util.facebook, util.facebookToken))
        assertEquals("", util.getOnceValue(WEB_CONFIG, "missing"))
        // The firebase group exists but holds no facebookKey, so the value is empty, just as for a
        // missing group.
        assertEquals("", util.getTwiceValue(WEB_CONFIG, util.firebase, util.facebookKey))
        assertEquals("", util.getTwiceValue(WEB_CONFIG, "missing", util.appsFlyerKey))
        // Empty, non-JSON and cut-off JSON all end in the catch and give an empty string.
        for (bad in listOf("", "not json", "{\"url\":")) {
            assertEquals("", util.getOnceValue(bad, util.url))
            assertEquals("", util.getTwiceValue(bad, util.appsFlyer, util.appsFlyerKey))
        }
    }
}
