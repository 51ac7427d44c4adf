/*
 * Shows a row of eight level images inside a ConstraintLayout and reports taps on them to the
 * hosting activity. Each constructor inflates the layout into this view and fills two maps keyed
 * by the same image views: one holds whether the image is selected, and the other holds its level
 * number from 1 to 8. Calling setViewLevel marks images as selected, then redraws every image from
 * the state map and attaches the click listener only to selected ones. A tap looks up the image's
 * number and passes it to onLevelSelectClick, so the view's context must be a NeverActivity.
 */
package com.syrilix.plane.train.film.business

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.syrilix.plane.train.R
import com.syrilix.plane.train.columnist.bar.clent.NeverActivity
import com.syrilix.plane.train.columnist.been.AnyUtil
import com.syrilix.plane.train.databinding.LayoutLevelBinding

class DiseasePayment : ConstraintLayout, View.OnClickListener{

    private val mLayoutBinding : LayoutLevelBinding
    /**
     * Holds the selected flag for each image. mutableMapOf keeps insertion order, and setViewLevel
     * relies on that order to treat the first N keys as levels 1 to N.
     */
    private val mLevelStateMap : MutableMap<ImageView, Boolean> = mutableMapOf()
    /**
     * Holds the level number sent to the activity on a tap. Its keys must be the same image
     * instances as in mLevelStateMap, or the lookup in onClick falls back to 0.
     */
    private val mLevelNumMap : MutableMap<ImageView, Int> = mutableMapOf()

    /**
     * All three constructors repeat the same setup. A change to the image list or the numbering
     * must be made in each of them, or views built from XML and views built in code will behave
     * differently.
     */
    constructor(context: Context) : super(context){
        // Attaching to this view as parent makes the inflated images children of this layout.
        mLayoutBinding = LayoutLevelBinding.inflate(LayoutInflater.from(getContext()) ,this ,true)

        mLevelStateMap.put(mLayoutBinding.mDoubleLevel1, false)
        mLevelStateMap.put(mLayoutBinding.mDoubleLevel2, false)
        mLevelStateMap.put(mLayoutBinding.mDoubleLevel3, false)
        mLevelStateMap.put(mLayoutBinding.mDoubleLevel4, false)
        mLevelStateMap.put(mLayoutBinding.mDoubleLevel5, false)
        mLevelStateMap.put(mLayoutBinding.mDoubleLevel6, false)
        mLevelStateMap.put(mLayoutBinding.mDoubleLevel7, false)
        mLevelStateMap.put(mLayoutBinding.mDoubleLevel8, false)

        mLevelNumMap.put(mLayoutBinding.mDoubleLevel1, 1)
        mLevelNumMap.put(mLayoutBinding.mDoubleLevel2, 2)
        mLevelNumMap.put(mLayoutBinding.mDoubleLevel3, 3)
        mLevelNumMap.put(mLayoutBinding.mDoubleLevel4, 4)
        mLevelNumMap.put(mLayoutBinding.mDoubleLevel5, 5)
        mLevelNumMap.put(mLayoutBinding.mDoubleLevel6, 6)
        mLevelNumMap.put(mLayoutBinding.mDoubleLevel7, 7)
        mLevelNumMap.put(mLayoutBinding.mDoubleLevel8, 8)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet){
        mLayoutBinding = LayoutLevelBinding.inflate(LayoutInflater.from(getContext()) ,this ,true)

        mLevelStateMap.put(mLayoutBinding.mDoubleLevel1, false)
        mLevelStateMap.put(mLayoutBinding.mDoubleLevel2, false)
        mLevelStateMap.put(mLayoutBinding.mDoubleLevel3, false)
        mLevelStateMap.put(mLayoutBinding.mDoubleLevel4, false)
        mLevelStateMap.put(mLayoutBinding.mDoubleLevel5, false)
        mLevelStateMap.put(mLayoutBinding.mDoubleLevel6, false)
        mLevelStateMap.put(mLayoutBinding.mDoubleLevel7, false)
        mLevelStateMap.put(mLayoutBinding.mDoubleLevel8, false)

        mLevelNumMap.put(mLayoutBinding.mDoubleLevel1, 1)
        mLevelNumMap.put(mLayoutBinding.mDoubleLevel2, 2)
        mLevelNumMap.put(mLayoutBinding.mDoubleLevel3, 3)
        mLevelNumMap.put(mLayoutBinding.mDoubleLevel4, 4)
        mLevelNumMap.put(mLayoutBinding.mDoubleLevel5, 5)
        mLevelNumMap.put(mLayoutBinding.mDoubleLevel6, 6)
        mLevelNumMap.put(mLayoutBinding.mDoubleLevel7, 7)
        mLevelNumMap.put(mLayoutBinding.mDoubleLevel8, 8)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int ) : super(context, attributeSet, defStyleAttr){
        mLayoutBinding = LayoutLevelBinding.inflate(LayoutInflater.from(getContext()) ,this ,true)

        mLevelStateMap.put(mLayoutBinding.mDoubleLevel1, false)
        mLevelStateMap.put(mLayoutBinding.mDoubleLevel2, false)
        mLevelStateMap.put(mLayoutBinding.mDoubleLevel3, false)
        mLevelStateMap.put(mLayoutBinding.mDoubleLevel4, false)
        mLevelStateMap.put(mLayoutBinding.mDoubleLevel5, false)
        mLevelStateMap.put(mLayoutBinding.mDoubleLevel6, false)
        mLevelStateMap.put(mLayoutBinding.mDoubleLevel7, false)
        mLevelStateMap.put(mLayoutBinding.mDoubleLevel8, false)

        mLevelNumMap.put(mLayoutBinding.mDoubleLevel1, 1)
        mLevelNumMap.put(mLayoutBinding.mDoubleLevel2, 2)
        mLevelNumMap.put(mLayoutBinding.mDoubleLevel3, 3)
        mLevelNumMap.put(mLayoutBinding.mDoubleLevel4, 4)
        mLevelNumMap.put(mLayoutBinding.mDoubleLevel5, 5)
        mLevelNumMap.put(mLayoutBinding.mDoubleLevel6, 6)
        mLevelNumMap.put(mLayoutBinding.mDoubleLevel7, 7)
        mLevelNumMap.put(mLayoutBinding.mDoubleLevel8, 8)
    }

    /**
     * Selected images show the on picture and send taps to this view. Unselected ones show the off
     * picture and lose any listener, so taps on them are not reported.
     */
    private fun setImageResource(img: ImageView, select: Boolean){
        if(select){
            img.setImageResource(R.mipmap.double_level_on)
            img.setOnClickListener(this)
        }else{
            img.setImageResource(R.mipmap.double_level_off)
            img.setOnClickListener(null)
        }
    }

    /**
     * Redraws all eight images from the current state map. The log line prints the map as a list
     * of image and flag pairs.
     */
    private fun setViewState(){
        AnyUtil.e("LayoutLevelSelect setViewState ${mLevelStateMap.toList()}")

        for(entry in mLevelStateMap){
            setImageResource(entry.key, entry.value)
        }
    }

    // Marks the first `level` images (in insertion order) as selected.
    fun setViewLevel(level :Int){
        // Values outside 1 to 8 are ignored and nothing is redrawn. For level 3, the loop sets the
        // first three keys (images 1, 2 and 3) to true and num ends at 3. The other keys keep
        // their flags, so an image selected by an earlier, higher call stays selected.
        if(level > 0 && level <= 8){
            AnyUtil.e("LayoutLevelSelect setViewLevel：$level")

            var num = 0

            for(key in mLevelStateMap.keys){
                if(num < level){
                    AnyUtil.e("LayoutLevelSelect setViewLevel for")
                    mLevelStateMap.put(key, true)
                    num ++
                }
            }

            AnyUtil.e("LayoutLevelSelect setViewLevel num：$num")
            setViewState()
        }
    }

    override fun onClick(v: View?) {
        v?.apply {
            AnyUtil.e("LayoutLevelSelect onClick num：" + mLevelNumMap[this].toString())
            (this@DiseasePayment.context as NeverActivity).onLevelSelectClick(mLevelNumMap[this] ?: 0)
        }
    }
}
