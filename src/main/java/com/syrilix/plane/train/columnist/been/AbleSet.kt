/*
 * Passes each app lifecycle event (init, app open, first open, game open and window key/value) to
 * IgnoreUtil, DebtsBorrow and TionLike, always in that order. onFirstOpen suspends, so the
 * caller's coroutine waits for each of the three to finish in turn. TionLike gets fewer arguments
 * in most events.
 */
package com.syrilix.plane.train.columnist.been

import com.syrilix.plane.train.film.business.App
import com.syrilix.plane.train.letters.DebtsBorrow
import com.syrilix.plane.train.sell.CheapUtil
import com.syrilix.plane.train.trailer.IgnoreUtil
import com.syrilix.plane.train.trailer.TionLike

object AbleSet {

    fun onInit(app: App, mapJsonUtil: CheapUtil){
        IgnoreUtil.onInit(app, mapJsonUtil)
        DebtsBorrow.onInit(app, mapJsonUtil)
        TionLike.onInit(app)
    }

    fun onAppOpen(app: App, mapJsonUtil: CheapUtil){
        IgnoreUtil.onAppOpen(app, mapJsonUtil)
        DebtsBorrow.onAppOpen(app, mapJsonUtil)
        TionLike.onAppOpen()
    }

    suspend fun onFirstOpen(app: App, mapJsonUtil: CheapUtil){
        IgnoreUtil.onFirstOpen(app, mapJsonUtil)
        DebtsBorrow.onFirstOpen(app, mapJsonUtil)
        TionLike.onFirstOpen(app)
    }

    fun onOpenGame(app: App, mapJsonUtil: CheapUtil){
        IgnoreUtil.onOpenGame(app, mapJsonUtil)
        DebtsBorrow.onOpenGame(app, mapJsonUtil)
        TionLike.onOpenGame()
    }

    /**
     * The same key and possibly-null value go unchanged to all three handlers.
     */
    fun onWindow(app: App, mapJsonUtil: CheapUtil,key: String,value: String?){
        IgnoreUtil.onWindow(app, mapJsonUtil,key,value)
        DebtsBorrow.onWindow(app, mapJsonUtil,key,value)
        TionLike.onWindow(app, mapJsonUtil,key,value)
    }
}
