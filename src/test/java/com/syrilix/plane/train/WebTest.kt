/*
 * Tests MillionActvity's DoggyRabbit against the config server that serve() runs. It covers
 * reloads on a timeout and on a failed load, turning the phone, the back key, file choosing, extra
 * windows and the JavaScript bridge's analytics events. openWeb serves WEB_CONFIG so that
 * MainActivity routes to the web screen on URL_A. Serving a config with URL_B afterwards shows the
 * server was asked again, because the page then moves to URL_B. serve(null) makes the server
 * answer 404, which ends a second try in the error text.
 */
package com.syrilix.plane.train

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.ValueCallback
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.syrilix.plane.train.columnist.bar.clent.MainActivity
import com.syrilix.plane.train.columnist.bar.clent.MillionActvity
import com.syrilix.plane.train.film.company.CannotUtil
import com.syrilix.plane.train.sell.DoggyRabbit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.mockito.Mockito
import org.mockito.Mockito.any
import org.mockito.Mockito.argThat
import org.mockito.Mockito.eq
import org.mockito.Mockito.verify
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * WEB_CONFIG's url; replacing it with URL_B in a served config marks a reply that came after a
 * reload.
 */
private const val URL_A = "https://page.test/a"
private const val URL_B = "https://page.test/b"

class WebTest : AppCase() {
    @Test
    fun noPageWithinThreeSecondsAsksServerAgain() {
        val first = openWeb()
        assertEquals(URL_A, web(first).url)
        serve(WEB_CONFIG.replace(URL_A, URL_B))
        // No page event within 3 s shows the wait text and asks the server; its reply loads URL_B
        // and hides the wait text.
        timeOut(first)
        waitFor { web(first).url == URL_B }
        assertFalse(shown(first, R.id.mGineWaitTextView))

        val second = openWeb()
        // The second time the server answers 404, which ends in the error text.
        serve(null)
        timeOut(second)
        waitFor { shown(second, R.id.mGineErrorTextView) }
        assertFalse(shown(second, R.id.mGineWaitTextView))
    }

    @Test
    fun turningKeepsPageAndBackGoesBack() {
        serve(WEB_CONFIG)
        launch(MainActivity::class.java)
        // Built directly rather than by launch, so that the same controller can deliver the
        // configuration change and then destroy the screen.
        val controller = Robolectric.buildActivity(MillionActvity::class.java, nextIntent()).setup()
        try {
            val activity = controller.get()
            val web = web(activity)
            // The page was opened, then a link in it.
            listOf(URL_A, URL_B).forEach { shadowOf(web).pushEntryToHistory(it) }
            val window = openWindow(web)
            RuntimeEnvironment.setQualifiers("+land")
            // Turns to landscape. The same activity and web view survive, so the screen handles
            // the change itself instead of being recreated.
            controller.configurationChange(Configuration(app.resources.configuration))
            assertSame(activity, controller.get())
            assertSame(web, web(activity))
            assertEquals(URL_B, web.url)
            // onConChanged has stretched the extra window to fill the web view.
            assertEquals(MATCH_PARENT, window.layoutParams.width)
            assertEquals(MATCH_PARENT, window.layoutParams.height)

            val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
            // History is A then B. The first back goes to A and is consumed; the second finds no
            // history and returns false, so goBack ran only once.
            assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back))
            assertEquals(URL_A, web.url)
            assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back))
            assertEquals(1, shadowOf(web).goBackInvocations)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun fileInputAndNewWindow() {
        val activity = openWeb()
        val web = web(activity)
        val chosen = mutableListOf<List<Uri?>?>()
        val uri = Uri.parse("content://files/1")
        // First a chosen file, then a cancel: the callback receives [uri], then null.
        for ((code, result) in listOf(Activity.RESULT_OK to Intent().setData(uri), Activity.RESULT_CANCELED to null)) {
            assertTrue(web.mChromeClient.onShowFileChooser(web, ValueCallback { chosen += it?.toList() }, null))
            val asked = shadowOf(activity).nextStartedActivityForResult.intent
            // The picker is requested with ACTION_GET_CONTENT, the action that GetMultipleContents
            // uses.
            assertEquals(Intent.ACTION_GET_CONTENT, asked.action)
            shadowOf(activity).receiveResult(asked, code, result)
        }
        assertEquals(listOf(listOf(uri), null), chosen)

        val window = openWindow(web)
        // The new window becomes the web view's only child and carries the same bridge under
        // mJsAlert.
        assertEquals(1, web.childCount)
        assertSame(window, web.getChildAt(0))
        assertSame(CannotUtil, shadowOf(window).getJavascriptInterface(CannotUtil.mJsAlert))
    }

    @Test
    fun pageEventsReachAnalytics() {
        val web = web(openWeb())
        // Starting a page injects the script that defines window.jsBridge.
        web.mViewClient.onPageStarted(web, URL_A, null)
        val js = shadowOf(web).lastEvaluatedJavascript.orEmpty()
        assertTrue(js, js.startsWith("window.jsBridge=") && js.contains("${CannotUtil.mJsAlert}.postMessage("))

        // For buy with 9.5, each SDK gets its own event name from WEB_CONFIG's buy keys, with 9.5
        // as value and windowTxt's EUR as currency.
        bridge(web).postMessage("buy", "9.5")
        val values = mapOf("af_revenue" to "9.5", "af_currency" to "EUR", "param" to "buy")
        verify(Sdk.appsFlyer).logEvent(eq(app), eq("af_buy"), eq(values), any())
        verify(Sdk.facebook!!).logEvent(eq("fb_buy"), eq(9.5), bundle { it.getString("fb_currency") == "EUR" })
        verify(Sdk.firebase).logEvent(eq("fire_buy"),
            bundle { it.getDouble("value") == 9.5 && it.getString("currency") == "EUR" })
    }

    @Test
    fun failedPageReloadsOnceThenShowsError() {
        val activity = openWeb()
        val web = web(activity)
        serve(WEB_CONFIG.replace(URL_A, URL_B))
        web.mViewClient.onPageStarted(web, URL_A, null)
        // The first main-frame failure shows the wait text and asks the server again, so the page
        // moves to URL_B.
        failLoad(web, URL_A)
        assertTrue(shown(activity, R.id.mGineWaitTextView))
        waitFor { web.url == URL_B }

        // The server would now answer with another url. After the second failure only the error
        // text shows, and the page stays on URL_B.
        serve(WEB_CONFIG.replace(URL_A, "https://page.test/c"))
        failLoad(web, URL_B)
        assertTrue(shown(activity, R.id.mGineErrorTextView))
        assertFalse(shown(activity, R.id.mGineWaitTextView))
        // Time enough for a new answer to arrive, had the server been asked again.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        assertEquals(URL_B, web.url)
    }

    @Test
    fun badValueAndUnknownName() {
        val bridge = bridge(web(openWeb()))
        // "abc" is not a number: Firebase gets no value, and Facebook gets the name alone, never
        // an amount.
        bridge.postMessage("buy", "abc")
        verify(Sdk.firebase).logEvent(eq("fire_buy"), bundle { !it.containsKey("value") })
        verify(Sdk.facebook!!).logEvent("fb_buy")
        verify(Sdk.facebook!!, Mockito.never()).logEvent(any(), Mockito.anyDouble(), any())

        // An unknown name goes to every SDK unchanged, with only param set in AppsFlyer's values.
        bridge.postMessage("sell", null)
        verify(Sdk.appsFlyer).logEvent(eq(app), eq("sell"), eq(mapOf("param" to "sell")), any())
        verify(Sdk.facebook!!).logEvent("sell")
        verify(Sdk.firebase).logEvent(eq("sell"), any())
    }

    private fun openWeb(): MillionActvity {
        serve(WEB_CONFIG)
        launch(MainActivity::class.java)
        return launchNext() as MillionActvity
    }

    private fun web(activity: Activity): DoggyRabbit = activity.findViewById<DoggyRabbit>(R.id.mGineWeb)!!

    private fun shown(activity: Activity, id: Int) = activity.findViewById<View>(id)!!.visibility == View.VISIBLE

    /**
     * The bridge object as the web view registered it, called directly as a page would call it
     * through window.jsBridge.
     */
    private fun bridge(web: WebView) = shadowOf(web).getJavascriptInterface(CannotUtil.mJsAlert) as CannotUtil

    /**
     * Mockito's argThat returns null while recording the matcher, hence the nullable Bundle.
     */
    private fun bundle(check: (Bundle) -> Boolean): Bundle? = argThat<Bundle> { it != null && check(it) }

    /** Lets the reload timer fire, no sooner than 3000 ms and no later than 3100 ms after start. */
    private fun timeOut(activity: Activity) {
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofMillis(3000))
        assertFalse(shown(activity, R.id.mGineWaitTextView))
        // The 100 ms after the first 3000 ms is the window in which the wait text must appear.
        // nextScheduledTaskTime is 0 when no task is queued, so a range starting at 1 also stops
        // on an empty queue.
        val end = SystemClock.uptimeMillis() + 100
        // Task by task, so that the wait text is seen before the server's answer hides it.
        while (!shown(activity, R.id.mGineWaitTextView) && looper.nextScheduledTaskTime.toMillis() in 1..end) {
            looper.runOneTask()
        }
        assertTrue(shown(activity, R.id.mGineWaitTextView))
    }

    /** Reports a failed load of url, as the WebView does. */
    private fun failLoad(web: DoggyRabbit, url: String) {
        val request = Mockito.mock(WebResourceRequest::class.java)
        Mockito.`when`(request.url).thenReturn(Uri.parse(url))
        // A main-frame request, as for the page itself rather than a resource inside it.
        Mockito.`when`(request.isForMainFrame).thenReturn(true)
        val error = Mockito.mock(WebResourceError::class.java)
        Mockito.`when`(error.description).thenReturn("net::ERR_FAILED")
        web.mViewClient.onReceivedError(web, request, error)
    }

    /** Has the page open a new window, and returns the web view handed back to it. */
    private fun openWindow(web: DoggyRabbit): WebView {
        // The new window's web view is handed back through a WebViewTransport held in the message;
        // onCreateWindow fills it in.
        val message = Message.obtain(Handler(Looper.getMainLooper())).apply { obj = web.WebViewTransport() }
        assertTrue(web.mChromeClient.onCreateWindow(web, false, true, message))
        return (message.obj as WebView.WebViewTransport).webView!!
    }
}
