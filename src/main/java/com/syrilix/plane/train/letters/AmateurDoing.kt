package com.syrilix.plane.train.letters

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.syrilix.plane.train.columnist.bar.clent.Disapproving
import com.syrilix.plane.train.columnist.bar.clent.NeverActivity
import com.syrilix.plane.train.columnist.been.Abbreviation
import com.syrilix.plane.train.databinding.LayoutOpenBinding
import com.syrilix.plane.train.film.company.WarningUtil

/**
 * The board of one level. Inflates LayoutOpenBinding into itself; the hosting context must be a
 * NeverActivity.
 */
class AmateurDoing @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr), Disapproving {

    private val mLayoutBinding: LayoutOpenBinding =
        LayoutOpenBinding.inflate(LayoutInflater.from(context), this, true)

    /** The level on the board. */
    var mCurrentOpen = 0
        private set

    /**
     * Deals a fresh board: level n holds n + 3 pairs, up to the pairs that the images give.
     */
    fun setOpenNumber(level: Int) {
        mCurrentOpen = level
        val count = 2 * minOf(level + 3, WarningUtil.imageCount)
        val rows = (count + COLUMNS - 1) / COLUMNS
        val manager = GridLayoutManager(context, COLUMNS)
        mLayoutBinding.mOpenRecycler.layoutManager = manager
        mLayoutBinding.mOpenRecycler.adapter = Abbreviation(manager, rows, count, this)
    }

    override fun onWin() {
        (context as NeverActivity).onWin()
    }

    private companion object {
        const val COLUMNS = 4
    }
}
