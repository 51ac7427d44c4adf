/*
 * Posts a flag string to mFLagString each time the lifecycle owner resumes. It uses the App's
 * cached mGlobalString when that is non-empty. Otherwise it fetches a response from
 * LarmClock.onApi and keeps it only if CheapUtil extracts a non-empty url from it; a kept response
 * is saved through AfootUtil and cached on the App. An empty or rejected response posts an empty
 * string.
 */
package com.syrilix.plane.train.columnist.been

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syrilix.plane.train.film.business.App
import com.syrilix.plane.train.film.business.LarmClock
import com.syrilix.plane.train.sell.AfootUtil
import com.syrilix.plane.train.sell.CheapUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProgrammeViewModel(val appContext: Application) : AndroidViewModel(appContext), DefaultLifecycleObserver{

    /**
     * The cast is unchecked, so the manifest must name App as the application class or
     * construction throws ClassCastException.
     */
    private val mApp: App = appContext as App
    var mFLagString = MutableLiveData<String>()
    private val mMapUtil = CheapUtil(appContext)

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        AnyUtil.e("MainViewModel onCreate")

    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        AnyUtil.e("MainViewModel onResume")

        // This runs on every resume, so observers receive the flag again each time the screen
        // returns to the foreground.
        onApiData()
    }

    // Uses the cached global data if present, otherwise fetches it from the API and stores it
    private fun onApiData(){
        viewModelScope.launch {
            // mGlobalString is lateinit, so this read depends on App.onCreate having assigned it
            // first.
            if (mApp.mGlobalString.isEmpty()){
                AnyUtil.e("MainViewModel onApiData 没有数据：${mApp.mGlobalString}")
                // The request runs as a child coroutine on the IO dispatcher, which is why every
                // result below uses postValue rather than setting the value directly.
                launch(Dispatchers.IO) {
                    val api = LarmClock.onApi()
                    AnyUtil.e("MainViewModel onApiData 网络数据：${api}")
                    if (api.isNotEmpty()){
                        val url = mMapUtil.getOnceValue(api, mMapUtil.url)
                        if (url.isNotEmpty()){
                            AfootUtil.setJson(
                                appContext,
                                api
                            )
                            // The App field is written from a coroutine on viewModelScope's main
                            // dispatcher, not from the IO thread. The flag is posted right after
                            // this launch, so that write may not have run yet.
                            viewModelScope.launch {
                                AnyUtil.e(Thread.currentThread().name)
                                mApp.mGlobalString = api
                            }
                            mFLagString.postValue(mMapUtil.getOnceValue(api, mMapUtil.flag))
                        }else{
                            mFLagString.postValue("")
                        }

                    }else{
                        mFLagString.postValue("")
                    }
                }

            }else{
                AnyUtil.e("MainViewModel onApiData 有数据：${mApp.mGlobalString}")
                // A cache hit makes no request and does not rewrite the stored JSON.
                mFLagString.postValue(mMapUtil.getOnceValue(mApp.mGlobalString, mMapUtil.flag))
            }

        }
    }

}
