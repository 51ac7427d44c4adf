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
        filePathCallback?.let { mGineWeb.onShowFileChooser(it) }
        return true
    }

    override fun onCreateWindow(v0: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
        val lineAppMicroWeb = WebView(mGineWeb.context)
        CannotUtil.setting(lineAppMicroWeb)
        lineAppMicroWeb.webViewClient = mGineWeb.mViewClient
        lineAppMicroWeb.webChromeClient = mGineWeb.mChromeClient
        lineAppMicroWeb.addJavascriptInterface(CannotUtil, CannotUtil.mJsAlert)
        mGineWeb.addView(lineAppMicroWeb, mGineWeb.width, mGineWeb.height)
        val webViewTransport = resultMsg!!.obj as WebView.WebViewTransport
        webViewTransport.webView = lineAppMicroWeb
        resultMsg.sendToTarget()
        return true
    }
}
