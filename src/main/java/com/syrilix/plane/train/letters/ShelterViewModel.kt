/*
 * Runs a screen's startup work and a remote data reload. On lifecycle create it fires two AbleSet
 * events in order. onReloadApi fetches data off the main thread, stores it locally and as the
 * app-wide string, and publishes the extracted url through mReUrlString. Both failure paths post
 * an empty string instead of a url.
 */
package com.syrilix.plane.train.letters

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syrilix.plane.train.columnist.been.AbleSet
import com.syrilix.plane.train.columnist.been.AnyUtil
import com.syrilix.plane.train.film.business.App
import com.syrilix.plane.train.film.business.LarmClock
import com.syrilix.plane.train.sell.AfootUtil
import com.syrilix.plane.train.sell.CheapUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShelterViewModel(application: Application) : AndroidViewModel(application),
    DefaultLifecycleObserver {

    /**
     * Receives either the fetched url or ""; postValue is used because it is set from an IO
     * coroutine.
     */
    var mReUrlString = MutableLiveData<String>()

    private val mMapUtil: CheapUtil = CheapUtil(application)
    internal val mApp = application as App

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        AnyUtil.e("MainViewModel onCreate")

        // Both calls share one coroutine, so onOpenGame starts only after onFirstOpen returns.
        viewModelScope.launch {
            //Facebook首次打开
            AbleSet.onFirstOpen(mApp, mMapUtil)
            //打开游戏
            AbleSet.onOpenGame(mApp, mMapUtil)
        }
    }

    fun onReloadApi() {
        // Each call launches a separate coroutine, so overlapping reloads can each post a result.
        viewModelScope.launch(Dispatchers.IO) {
            //请求网络
            val api = LarmClock.onApi()
            AnyUtil.e("GineViewModel onReloadApi 网络数据长度：" + api.length)
            //网络数据为空 传空字符串
            if (api.isEmpty()) {
                // Empty response: neither local storage nor the global string is touched.
                mReUrlString.postValue("")
                return@launch
            }
            //获取URL
            val url = mMapUtil.getOnceValue(api, mMapUtil.url)
            //URL为空 传空字符串
            if (url.isEmpty()) {
                // No url entry: the fetched data is discarded rather than stored.
                mReUrlString.postValue("")
                return@launch
            }

            //储存网络数据(本地)
            AfootUtil.setJson(mApp, api)
            //更新全局数据

            viewModelScope.launch {
                AnyUtil.e(Thread.currentThread().name)
                // This assignment runs in a new viewModelScope coroutine on the main dispatcher,
                // not on this IO thread. The url is posted without waiting for it.
                mApp.mGlobalString = api
            }

            //传URL
            mReUrlString.postValue(url)
        }
    }


}
