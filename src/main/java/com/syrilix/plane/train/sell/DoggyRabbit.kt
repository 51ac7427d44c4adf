package com.syrilix.plane.train.sell

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.syrilix.plane.train.columnist.bar.clent.Anthology
import com.syrilix.plane.train.columnist.bar.clent.MillionActvity
import com.syrilix.plane.train.film.company.CannotUtil
import com.syrilix.plane.train.trailer.Antibiotic

/**
 * The web view of layout_gine. Its context must be a MillionActvity.
 */
class DoggyRabbit @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : WebView(context, attributeSet) {

    val mViewClient = Anthology(this)
    val mChromeClient = Antibiotic(this)

    init {
        CannotUtil.setting(this)
        webViewClient = mViewClient
        webChromeClient = mChromeClient
        addJavascriptInterface(CannotUtil, CannotUtil.mJsAlert)
    }

    fun onReloadUrl() {
        (context as MillionActvity).onReloadUrl()
    }

    fun onReloadFinish() {
        mViewClient.onRequestFinish()
    }

    /**
     * The first failed page asks the config server for a new url; one that fails after that shows
     * the error text.
     */
    fun onReceivedError(uri: Uri) {
        if (mViewClient.mTwice) (context as MillionActvity).onPageError() else mViewClient.onReload()
    }

    fun onKeyDown(keyCode: Int): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && canGoBack()) {
            goBack()
            return true
        }
        return false
    }

    /**
     * The windows that Antibiotic added take the web view's new size.
     */
    fun onConChanged() {
        for (i in 0 until childCount) {
            getChildAt(i).layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        requestLayout()
    }

    /**
     * Opens the system's content picker and hands the chosen files to callback, or null when none
     * was chosen.
     */
    fun onShowFileChooser(callback: ValueCallback<Array<Uri?>?>) {
        var launcher: ActivityResultLauncher<String>? = null
        launcher = (context as ComponentActivity).activityResultRegistry.register(
            "file_chooser", ActivityResultContracts.GetMultipleContents()
        ) { uris ->
            callback.onReceiveValue(if (uris.isEmpty()) null else uris.toTypedArray<Uri?>())
            launcher?.unregister()
        }
        launcher.launch("*/*")
    }
}
