/*
 * Holds the state that the game screen observes and owns the looping background music. As a
 * lifecycle observer it re-posts isPlay on resume and releases the player on stop.
 */
package com.syrilix.plane.train.columnist.bar.clent

import android.app.Application
import android.media.MediaPlayer
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.syrilix.plane.train.R
import com.syrilix.plane.train.trailer.DiseaseThat

class TionedViewModel(private val application: Application) : AndroidViewModel(application),
    DefaultLifecycleObserver {

    var mDoubleState = MutableLiveData(DiseaseThat.PLAY)

    var mLevel = MutableLiveData(1)

    var mOpenNumber = 0

    private var mBgm: MediaPlayer? = null

    fun startBgmSound() {
        // Because it stops first, each call builds a new player, so the music restarts from the
        // beginning.
        stopBgmSound()
        if (mBgm == null) {
            mBgm = MediaPlayer.create(application, R.raw.bgm)
            mBgm?.isLooping = true
        }
        mBgm?.start()
    }

    fun stopBgmSound() {
        if (mBgm != null) {
            mBgm?.stop()
            mBgm?.release()
            mBgm = null
        }
    }

    var isPlay: MutableLiveData<Boolean> = MutableLiveData()


    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (isPlay.value == null) {
            isPlay.postValue(true)
        } else {
            // Re-posting the unchanged value makes the isPlay observer run again, which restarts
            // the music that onStop released.
            isPlay.postValue(isPlay.value!!)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        stopBgmSound()
    }
}
