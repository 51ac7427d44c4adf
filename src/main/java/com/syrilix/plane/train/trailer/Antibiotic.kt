/*
 * Routes a WebView's file-chooser and new-window requests to the DoggyRabbit it was built with. A
 * window opened by page script becomes a child WebView that has the same clients, settings and
 * JavaScript interface, and is sized to the parent.
 */
package com.syrilix.plane.train.trailer

import android.net.Uri
import android.os.Message
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.syrilix.plane.train.film.company.CannotUtil
import com.syrilix.plane.train.sell.DoggyRabbit

class Antibiotic(private val mGineWeb: DoggyRabbit) : WebChromeClient() {
    override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri?>?>?, fileChooserParams: FileChooserParams?): Boolean {
        // Returning true means the chooser counts as handled, so mGineWeb has to answer the
        // callback. With a null callback, nothing will answer it.
        filePathCallback?.let { mGineWeb.onShowFileChooser(it) }
        return true
    }

    override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
        val newWebView = WebView(mGineWeb.context)
        CannotUtil.setting(newWebView)
        newWebView.webViewClient = mGineWeb.mViewClient
        newWebView.webChromeClient = mGineWeb.mChromeClient
        newWebView.addJavascriptInterface(CannotUtil, CannotUtil.mJsAlert)
        mGineWeb.addView(newWebView, mGineWeb.width, mGineWeb.height)
        // The new view goes back through the message's transport, and sendToTarget delivers it to
        // the page that asked. A null resultMsg throws here.
        val webViewTransport = resultMsg!!.obj as WebView.WebViewTransport
        webViewTransport.webView = newWebView
        resultMsg.sendToTarget()
        return true
    }
}
