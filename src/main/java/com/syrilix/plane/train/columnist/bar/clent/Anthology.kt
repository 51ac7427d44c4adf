/*
 * Keeps every navigation inside the WebView and tracks a small load state shared with the host
 * DoggyRabbit. If no page has started 3070 ms after construction, onReload asks the host to reload
 * through onReloadUrl. Load errors go to the host's onReceivedError, except while a reload request
 * is pending. The host calls onRequestFinish to end that pending state.
 */
package com.syrilix.plane.train.columnist.bar.clent

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.syrilix.plane.train.columnist.been.AnyUtil
import com.syrilix.plane.train.film.company.CannotUtil
import com.syrilix.plane.train.sell.DoggyRabbit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Anthology (private val mGineWeb: DoggyRabbit): WebViewClient() {
    /**
     * Set true by onReload; nothing here ever sets it back to false.
     */
    var mTwice = false

    private var mState = STATE.ON_START

    init {
        // Reload if no page has started loading within the timeout
        GlobalScope.launch (Dispatchers.Main){
            delay(3070L)
            if(mState == STATE.ON_START) onReload()
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        view?.loadUrl(request?.url.toString())
        // Returning true after loadUrl keeps the navigation in this WebView.
        return true
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        AnyUtil.e("ViewClient onPageStarted url:$url")
        // Only the first page start leaves ON_START, so the later reload states are not
        // overwritten here.
        if(mState == STATE.ON_START) mState = STATE.ON_RESPONSE
        CannotUtil.setJavaAlert(view)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        AnyUtil.e("ViewClient onPageFinished url:$url")
        CannotUtil.setJavaAlert(view)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        AnyUtil.e("ViewClient onReceivedError url:" + request?.url)
        // Errors are dropped while a reload request is pending, and forwarded again after
        // onRequestFinish.
        if(mState == STATE.ON_REQUEST_START) return
        request?.url?.let { mGineWeb.onReceivedError(it) }
    }

    fun onReload(){
        // The state is set before calling the host, so errors raised during the reload are already
        // ignored.
        mState = STATE.ON_REQUEST_START
        mTwice = true
        mGineWeb.onReloadUrl()
    }

    fun onRequestFinish(){
        mState = STATE.ON_REQUEST_FINISH
    }

    enum class STATE {
        ON_START,
        ON_RESPONSE,
        ON_REQUEST_START,
        ON_REQUEST_FINISH
    }
}
