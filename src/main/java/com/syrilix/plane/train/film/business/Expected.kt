/*
 * Shows a result panel that inflates its own layout into itself, draws a score with up to four
 * image views chosen by a number, and passes three button taps to the hosting screen. Callers
 * change the images only through setWinScore. The click wiring is set once at construction and
 * needs the view's context to be a NeverActivity.
 */
package com.syrilix.plane.train.film.business

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.syrilix.plane.train.R
import com.syrilix.plane.train.columnist.bar.clent.NeverActivity
import com.syrilix.plane.train.databinding.LayoutWinBinding

class Expected@JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    ConstraintLayout(context, attributeSet, defStyleAttr) {
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout. Because this property is declared above the init block, the binding is
     * ready before init runs.
     */
    private val mLayoutBinding: LayoutWinBinding =
        LayoutWinBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each value from 1 to 8 sets every shown image in one step. Any other value matches no branch
     * and leaves the earlier images and visibility unchanged. For example, 7 shows ico1, ico5,
     * ico0 and ico0, with the fourth view made visible.
     */
    fun setWinScore(openNum: Int) {
        when (openNum) {
            1 -> {
                mLayoutBinding.mWinNum1.setImageResource(R.mipmap.ico2)
                mLayoutBinding.mWinNum2.setImageResource(R.mipmap.ico0)
                mLayoutBinding.mWinNum3.setImageResource(R.mipmap.ico0)
                // Values 1 to 5 use only three images, so every such branch hides the fourth view
                // again, undoing a VISIBLE left by an earlier 6, 7 or 8.
                mLayoutBinding.mWinNum4.visibility = GONE
            }

            2 -> {
                mLayoutBinding.mWinNum1.setImageResource(R.mipmap.ico3)
                mLayoutBinding.mWinNum2.setImageResource(R.mipmap.ico0)
                mLayoutBinding.mWinNum3.setImageResource(R.mipmap.ico0)
                mLayoutBinding.mWinNum4.visibility = GONE
            }

            3 -> {
                mLayoutBinding.mWinNum1.setImageResource(R.mipmap.ico4)
                mLayoutBinding.mWinNum2.setImageResource(R.mipmap.ico0)
                mLayoutBinding.mWinNum3.setImageResource(R.mipmap.ico0)
                mLayoutBinding.mWinNum4.visibility = GONE
            }

            4 -> {
                mLayoutBinding.mWinNum1.setImageResource(R.mipmap.ico6)
                mLayoutBinding.mWinNum2.setImageResource(R.mipmap.ico0)
                mLayoutBinding.mWinNum3.setImageResource(R.mipmap.ico0)
                mLayoutBinding.mWinNum4.visibility = GONE
            }

            5 -> {
                mLayoutBinding.mWinNum1.setImageResource(R.mipmap.ico8)
                mLayoutBinding.mWinNum2.setImageResource(R.mipmap.ico0)
                mLayoutBinding.mWinNum3.setImageResource(R.mipmap.ico0)
                mLayoutBinding.mWinNum4.visibility = GONE
            }

            6 -> {
                mLayoutBinding.mWinNum4.visibility = VISIBLE
                mLayoutBinding.mWinNum1.setImageResource(R.mipmap.ico1)
                mLayoutBinding.mWinNum2.setImageResource(R.mipmap.ico0)
                mLayoutBinding.mWinNum3.setImageResource(R.mipmap.ico0)
                mLayoutBinding.mWinNum4.setImageResource(R.mipmap.ico0)
            }

            7 -> {
                mLayoutBinding.mWinNum4.visibility = VISIBLE
                mLayoutBinding.mWinNum1.setImageResource(R.mipmap.ico1)
                mLayoutBinding.mWinNum2.setImageResource(R.mipmap.ico5)
                mLayoutBinding.mWinNum3.setImageResource(R.mipmap.ico0)
                mLayoutBinding.mWinNum4.setImageResource(R.mipmap.ico0)
            }

            8 -> {
                mLayoutBinding.mWinNum4.visibility = VISIBLE
                mLayoutBinding.mWinNum1.setImageResource(R.mipmap.ico2)
                mLayoutBinding.mWinNum2.setImageResource(R.mipmap.ico0)
                mLayoutBinding.mWinNum3.setImageResource(R.mipmap.ico0)
                mLayoutBinding.mWinNum4.setImageResource(R.mipmap.ico0)
            }
        }
    }

    init {
        // An empty listener still marks the button clickable, so taps on it are consumed and
        // nothing happens.
        mLayoutBinding.mDoubleWinNullBtn.setOnClickListener { }
        // The context is cast when the button is tapped, so this view must be created from a
        // NeverActivity for the menu, restart and next buttons to work. Any other context throws
        // ClassCastException on tap.
        mLayoutBinding.mDoubleWinMenuBtn.setOnClickListener { (getContext() as NeverActivity).onWinMenu() }
        mLayoutBinding.mDoubleWinRestartBtn.setOnClickListener { (getContext() as NeverActivity).onWinRestart() }
        mLayoutBinding.mDoubleWinNextBtn.setOnClickListener { (getContext() as NeverActivity).onWinNextLevel() }
    }
}
