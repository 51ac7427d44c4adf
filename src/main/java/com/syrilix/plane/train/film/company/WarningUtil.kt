package com.syrilix.plane.train.film.company

import com.syrilix.plane.train.R

object WarningUtil {
    private val mImages = intArrayOf(
        R.mipmap.guess_bear, R.mipmap.guess_bee, R.mipmap.guess_black_cow,
        R.mipmap.guess_brown_cattle, R.mipmap.guess_colours, R.mipmap.guess_dairy_cow,
        R.mipmap.guess_duck, R.mipmap.guess_elephant, R.mipmap.guess_penguin,
        R.mipmap.guess_pink_cow, R.mipmap.guess_pink_pig, R.mipmap.guess_rabbit,
        R.mipmap.guess_raccoon, R.mipmap.guess_rhinoceros, R.mipmap.guess_yellow_duck
    )

    /**
     * One of the card images at random; there are 15, so a board holds 15 pairs at most.
     */
    val image: Int
        get() = mImages.random()
}
