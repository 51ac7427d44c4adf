/*
 * A ConstraintLayout that inflates LayoutGineBinding, which holds a web view plus a wait text and
 * an error text, and wraps them behind one small API. Every constructor inflates the binding and
 * then hides both texts, so the view starts with no overlay whichever constructor is used.
 * onPageWait and onPageError each hide the other text before showing their own, so at most one
 * overlay shows at a time. Loading, reload finish, key presses and onConChanged go straight to the
 * web view.
 */
package com.syrilix.plane.train.columnist.been

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.syrilix.plane.train.databinding.LayoutGineBinding

class Guys : ConstraintLayout {

    private val mLayoutBinding: LayoutGineBinding

    constructor(context: Context) : super(context) {
        mLayoutBinding = LayoutGineBinding.inflate(LayoutInflater.from(context), this, true)
        hide()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        mLayoutBinding = LayoutGineBinding.inflate(LayoutInflater.from(context), this, true)
        hide()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        mLayoutBinding = LayoutGineBinding.inflate(LayoutInflater.from(context), this, true)
        hide()
    }

    /**
     * The URL goes unchanged to the web view, and neither overlay is changed here.
     */
    fun onLoad(url: String) {
        mLayoutBinding.mGineWeb.loadUrl(url)
    }

    fun onReloadFinish() {
        mLayoutBinding.mGineWeb.onReloadFinish()
    }

    fun onPageError() {
        onHideWaitView()
        onShowErrorView()
    }

    fun onPageWait() {
        onHideErrorView()
        onShowWaitView()
    }

    fun hide() {
        onHideErrorView()
        onHideWaitView()
    }

    private fun onShowWaitView() {
        mLayoutBinding.mGineWaitTextView.visibility = View.VISIBLE
    }

    private fun onShowErrorView() {
        mLayoutBinding.mGineErrorTextView.visibility = View.VISIBLE
    }

    private fun onHideWaitView() {
        mLayoutBinding.mGineWaitTextView.visibility = View.GONE
    }

    private fun onHideErrorView() {
        mLayoutBinding.mGineErrorTextView.visibility = View.GONE
    }

    /**
     * Returns the result of the web view's own onKeyDown, so the caller can tell whether the key
     * was handled.
     */
    fun onKeyDown(keyCode: Int):Boolean {
        return mLayoutBinding.mGineWeb.onKeyDown(keyCode)
    }

    fun onConChanged() {
        mLayoutBinding.mGineWeb.onConChanged()
    }

}
