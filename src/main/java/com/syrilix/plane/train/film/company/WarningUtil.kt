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

    /** How many card images there are, so how many pairs a board holds at most. */
    val imageCount = mImages.size

    /**
     * One of the card images at random.
     */
    val image: Int
        get() = mImages.random()
}
