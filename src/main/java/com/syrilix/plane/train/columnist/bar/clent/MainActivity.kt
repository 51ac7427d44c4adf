/*
 * Decides at launch between the web screen and the game. The ProgrammeViewModel is registered on
 * this activity's lifecycle and publishes a flag string. The observer then either sets up the
 * analytics and starts MillionActvity, or starts NeverActivity. Either way the activity finishes,
 * so it does not stay on the back stack.
 */
package com.syrilix.plane.train.columnist.bar.clent

import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.syrilix.plane.train.columnist.been.AbleSet
import com.syrilix.plane.train.columnist.been.AnyUtil
import com.syrilix.plane.train.columnist.been.BaseDoActivity
import com.syrilix.plane.train.columnist.been.ProgrammeViewModel
import com.syrilix.plane.train.databinding.ActivityMainBinding
import com.syrilix.plane.train.film.business.App
import com.syrilix.plane.train.sell.CheapUtil

/**
 * The launcher: opens the web screen when the config's flag is WEB_FLAG, else the game, and
 * closes itself.
 */
class MainActivity : BaseDoActivity() {

    private val mBinding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    private val mViewModel by lazy { ViewModelProvider(this)[ProgrammeViewModel::class.java] }

    override fun onLayout(): ConstraintLayout = mBinding.root

    override fun init() {
        // Lets the ViewModel receive this activity's lifecycle events; observe() then reacts to
        // the flag it publishes.
        lifecycle.addObserver(mViewModel)
    }

    override fun observe() {
        mViewModel.mFLagString.observe(this) {
            AnyUtil.e("MainActivity flag：$it")
            if (it == WEB_FLAG) {
                val app = application as App
                val mapUtil = CheapUtil(app)
                // onInit runs before onAppOpen, and both share one CheapUtil; StartTest checks
                // that a flag other than "1" reaches neither AppsFlyer nor Firebase.
                AbleSet.onInit(app, mapUtil)
                AbleSet.onAppOpen(app, mapUtil)
                startActivity(Intent(this, MillionActvity::class.java))
            } else {
                startActivity(Intent(this, NeverActivity::class.java))
            }
            finish()
        }
    }

    companion object {
        const val WEB_FLAG = "1"
    }
}
