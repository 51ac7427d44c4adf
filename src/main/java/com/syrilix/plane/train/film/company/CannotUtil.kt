package com.syrilix.plane.train.film.company

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.syrilix.plane.train.columnist.been.AbleSet
import com.syrilix.plane.train.columnist.been.AnyUtil
import com.syrilix.plane.train.film.business.App
import com.syrilix.plane.train.sell.CheapUtil

/**
 * The pages' bridge to analytics. Pages call window.jsBridge.postMessage(name[, value]).
 */
object CannotUtil {
    /** The name under which the web view holds this object in the page. */
    const val mJsAlert = "jsAlert"

    private const val BRIDGE = "window.jsBridge={postMessage:function(n,v){" +
        "$mJsAlert.postMessage(String(n),v==null?null:String(v));}};"

    @SuppressLint("SetJavaScriptEnabled")
    fun setting(webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            javaScriptCanOpenWindowsAutomatically = true
            setSupportMultipleWindows(true)
        }
    }

    /**
     * Defines window.jsBridge in the page on view, so that the value may be left out.
     */
    fun setJavaAlert(view: WebView?) {
        view?.evaluateJavascript(BRIDGE, null)
    }

    @JavascriptInterface
    fun postMessage(name: String, value: String?) {
        AnyUtil.e("CannotUtil postMessage $name : $value")
        AbleSet.onWindow(App.instance, CheapUtil(App.instance), name, value)
    }
}
