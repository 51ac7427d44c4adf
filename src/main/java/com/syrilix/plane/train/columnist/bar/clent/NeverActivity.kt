/*
 * Runs a one-screen game menu whose visible panel follows mDoubleState. PLAY shows the launch
 * panel, LEVEL_SELECT the level grid, OPEN the level being played and WIN the result panel. Click
 * handlers and the public callbacks only post states or values to TionedViewModel. The observers
 * registered in observe() then show and hide the views. The view model also holds the music flag
 * isPlay and mLevel, which the level grid displays.
 */
package com.syrilix.plane.train.columnist.bar.clent

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.syrilix.plane.train.R
import com.syrilix.plane.train.columnist.been.AnyUtil
import com.syrilix.plane.train.columnist.been.BaseDoActivity
import com.syrilix.plane.train.databinding.ActivityDoubleBinding
import com.syrilix.plane.train.trailer.DiseaseThat

class NeverActivity : BaseDoActivity() {


    private val mBinding by lazy { ActivityDoubleBinding.inflate(layoutInflater) }
    val mViewModel: TionedViewModel by lazy { ViewModelProvider(this)[TionedViewModel::class.java] }

    override fun onLayout(): ConstraintLayout {

        return mBinding.root
    }

    override fun init() {
        // This lets the view model's onResume re-post isPlay and its onStop release the music
        // player as this activity resumes and stops.
        lifecycle.addObserver(mViewModel)
        AnyUtil.e("DoubleActivity init start")

        mBinding.mDoubleLaunchInclude.mDoubleIncludePlayBtn.setOnClickListener {
            mViewModel.mDoubleState.postValue(DiseaseThat.LEVEL_SELECT)
        }
        mBinding.mDoubleLaunchInclude.mDoubleIncludeNullBtn.setOnClickListener {
        }

        // Back moves one step up: LEVEL_SELECT returns to PLAY and OPEN returns to LEVEL_SELECT.
        // In PLAY, in WIN or with no state yet it does nothing.
        mBinding.mDoubleReturn.setOnClickListener {
            when (mViewModel.mDoubleState.value) {
                DiseaseThat.PLAY -> {

                }

                DiseaseThat.LEVEL_SELECT -> {
                    mViewModel.mDoubleState.postValue(DiseaseThat.PLAY)

                }

                DiseaseThat.OPEN -> {
                    mViewModel.mDoubleState.postValue(DiseaseThat.LEVEL_SELECT)

                }

                DiseaseThat.WIN -> {

                }

                null -> {

                }
            }
        }

        mBinding.mDoubleSoundBtn.setOnClickListener {
            // Only the flag is flipped here; the isPlay observer then swaps the icon and starts or
            // stops the music.
            mViewModel.isPlay.postValue(!mViewModel.isPlay.value!!)
        }
        AnyUtil.e("DoubleActivity init end")

        // Every panel starts hidden, and the mDoubleState observer shows the one that matches the
        // current state once it receives a value, which is PLAY at first.
        onHideDoubleLaunch()
        onHideLevelSelect()
        onHideLayoutOpen()
        onHideLayoutWin()
    }

    override fun observe() {
        mViewModel.isPlay.observe(this) {

            AnyUtil.e("DoubleActivity observe isPlay:${it}")
            if (it) {
                mBinding.mDoubleSoundBtn.setImageResource(R.mipmap.m_double_sound_on)
                mViewModel.startBgmSound()
            } else {
                mBinding.mDoubleSoundBtn.setImageResource(R.mipmap.m_double_sound_off)
                mViewModel.stopBgmSound()
            }
        }
        AnyUtil.e("DoubleActivity observe start")
        // Each branch hides only the panels that a transition into that state can leave visible.
        // WIN hides nothing, so the win panel appears while the open panel stays visible.
        mViewModel.mDoubleState.observe(this) {
            AnyUtil.e("DoubleActivity observe mDoubleState:${it}")

            when (it) {
                DiseaseThat.PLAY -> {
                    onHideLevelSelect()
                    onShowDoubleLaunch()
                }

                DiseaseThat.LEVEL_SELECT -> {
                    onHideDoubleLaunch()
                    onHideLayoutOpen()
                    onHideLayoutWin()
                    onShowLevelSelect()
                }

                DiseaseThat.OPEN -> {
                    // mOpenNumber is a plain field that is read when this state arrives, so
                    // callers must assign it before posting OPEN.
                    mBinding.mLayoutOpen.setOpenNumber(mViewModel.mOpenNumber)

                    onHideLevelSelect()
                    onHideLayoutWin()
                    onShowLayoutOpen()
                }

                DiseaseThat.WIN -> {
                    onShowLayoutWin()
                    // The score is the level number held in the open panel's mCurrentOpen, not
                    // mOpenNumber.
                    mBinding.mLayoutWin.setWinScore(mBinding.mLayoutOpen.mCurrentOpen)
                    // Last level already unlocked: nothing more to advance
                    if (mViewModel.mLevel.value!! >= 8) {
                        return@observe
                    }
                    // Winning level n unlocks level n + 1. For example, winning 3 posts 4 to
                    // mLevel; replaying an easier level keeps the level already reached.
                    mViewModel.mLevel.postValue(maxOf(mViewModel.mLevel.value!!, mBinding.mLayoutOpen.mCurrentOpen + 1))
                }
            }
        }
        mViewModel.mLevel.observe(this) {
            AnyUtil.e("DoubleActivity observe mLevel:$it")

            // The grid is updated with every new level value, including the initial 1 from the
            // view model.
            mBinding.mLayoutLevelSelect.setViewLevel(it)
        }
        AnyUtil.e("DoubleActivity observe end")
    }


    //-------------------Operate Function-------------------
    //-------------------Operate Function-------------------

    fun onLevelSelectClick(num: Int) {
        // The chosen level is stored before the post because the OPEN branch reads it when the
        // state is delivered.
        mViewModel.mOpenNumber = num
        mViewModel.mDoubleState.postValue(DiseaseThat.OPEN)
    }

    fun onWin() {
        mViewModel.mDoubleState.postValue(DiseaseThat.WIN)
    }


    fun onWinMenu() {
        mViewModel.mDoubleState.postValue(DiseaseThat.LEVEL_SELECT)
    }

    /**
     * OPEN is re-posted with mOpenNumber unchanged, so the same level is loaded again.
     */
    fun onWinRestart() {
        mViewModel.mDoubleState.postValue(DiseaseThat.OPEN)
    }

    fun onWinNextLevel() {
        // The next level follows the one just played: after level 3, mOpenNumber becomes 4.
        mViewModel.mOpenNumber = mBinding.mLayoutOpen.mCurrentOpen + 1
        mViewModel.mDoubleState.postValue(DiseaseThat.OPEN)
    }


    //-------------------View State Function-------------------
    //-------------------View State Function-------------------


    private fun onHideDoubleSoundBtn() {
        mBinding.mDoubleSoundBtn.visibility = View.GONE
    }

    private fun onShowDoubleSoundBtn() {
        mBinding.mDoubleSoundBtn.visibility = View.VISIBLE
    }

    private fun onHideDoubleLaunch() {
        mBinding.mDoubleLaunchInclude.mGineLaunchLayout.visibility = View.GONE
    }

    private fun onShowDoubleLaunch() {
        mBinding.mDoubleLaunchInclude.mGineLaunchLayout.visibility = View.VISIBLE
    }

    private fun onHideDoubleReturn() {
        mBinding.mDoubleReturn.visibility = View.GONE
    }

    private fun onShowDoubleReturn() {
        mBinding.mDoubleReturn.visibility = View.VISIBLE
    }

    private fun onHideLevelSelect() {
        mBinding.mLayoutLevelSelect.visibility = View.GONE
    }

    private fun onShowLevelSelect() {
        mBinding.mLayoutLevelSelect.visibility = View.VISIBLE
    }

    private fun onHideLayoutOpen() {
        mBinding.mLayoutOpen.visibility = View.GONE
    }

    private fun onShowLayoutOpen() {
        mBinding.mLayoutOpen.visibility = View.VISIBLE
    }

    private fun onHideLayoutWin() {
        mBinding.mLayoutWin.visibility = View.GONE
    }

    private fun onShowLayoutWin() {
        mBinding.mLayoutWin.visibility = View.VISIBLE
    }
}
