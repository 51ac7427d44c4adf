/*
 * Screen whose content is one custom layout, mLayoutGine. On init it loads a URL that CheapUtil
 * builds from the App's mGlobalString. It then watches ShelterViewModel.mReUrlString. An empty
 * value shows the error page. Any other value is loaded as a new URL. onReloadUrl shows the wait
 * view and starts onReloadApi, whose answer comes back through that observer. Screen rotation and
 * key presses are handed to the layout.
 */
package com.syrilix.plane.train.columnist.bar.clent

import android.content.res.Configuration
import android.view.KeyEvent

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.syrilix.plane.train.columnist.been.AnyUtil
import com.syrilix.plane.train.columnist.been.BaseDoActivity
import com.syrilix.plane.train.databinding.ActivityGineBinding
import com.syrilix.plane.train.film.business.App
import com.syrilix.plane.train.letters.ShelterViewModel
import com.syrilix.plane.train.sell.CheapUtil

class MillionActvity : BaseDoActivity() {

    private val mBinding by lazy { ActivityGineBinding.inflate(layoutInflater) }

    private val mViewModel by lazy {
        ViewModelProvider(this).get(ShelterViewModel::class.java)
    }

    private val mMapUtil by lazy { CheapUtil(this@MillionActvity) }

    override fun onLayout(): ConstraintLayout = mBinding.root

    override fun init() {
        // The view model is registered as a lifecycle observer, so it receives this activity's
        // lifecycle events.
        lifecycle.addObserver(mViewModel)
        // The cast assumes the Application is App; any other type throws ClassCastException.
        val value = mMapUtil.getOnceValue((application as App).mGlobalString, mMapUtil.url)
        AnyUtil.e("GineActivity init ：$value")
        mBinding.mLayoutGine.onLoad(value)
    }

    override fun observe() {
        mViewModel.mReUrlString.observe(this) {
            if(it.isEmpty()){
                onPageError()
            }else{
                // The layout is hidden and its reload state ended before the new URL is loaded.
                mBinding.mLayoutGine.hide()
                mBinding.mLayoutGine.onReloadFinish()
                mBinding.mLayoutGine.onLoad(it)
            }
        }
    }

    fun onReloadUrl(){
        onPageWait()
        mViewModel.onReloadApi()
    }

    fun onPageWait() { mBinding.mLayoutGine.onPageWait() }

    fun onPageError(){ mBinding.mLayoutGine.onPageError() }

    // 横竖屏处理
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mBinding.mLayoutGine.onConChanged()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The result comes only from the layout, and super.onKeyDown is never called.
        return mBinding.mLayoutGine.onKeyDown(keyCode)
    }
}
