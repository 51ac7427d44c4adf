/*
 * Logs Firebase Analytics events at the same moments as the AppsFlyer helper. App open, first open
 * and open game use fixed event names, and window events use names mapped through the firebase
 * config section. onInit creates one FirebaseAnalytics instance and keeps it in a field. Every
 * logging call goes through a safe call, so before onInit the calls do nothing. Each method
 * catches and prints its own exceptions.
 */
package com.syrilix.plane.train.trailer

import android.os.Bundle

import com.syrilix.plane.train.film.business.App
import com.syrilix.plane.train.sell.AfootUtil
import com.syrilix.plane.train.sell.CheapUtil
import com.google.firebase.analytics.FirebaseAnalytics

object TionLike {
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    fun onInit(app: App) {
        try {
            // Repeated calls keep the first instance.
            if (mFirebaseAnalytics == null) {
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(app)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun onAppOpen() {
        try {
            val params = Bundle()
            params.putString("fb_mobile_content_view", "fb_mobile_content_view")
            mFirebaseAnalytics?.logEvent("fb_mobile_content_view", params)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

   suspend fun onFirstOpen(app: App) {
        try {
            // The flag is set whether or not the event was logged. If onInit has not run, the
            // instance is null and the event is dropped, but it is still marked as sent and will
            // not be tried again.
            if (!AfootUtil.getFirebaseFirst(app)) {
                val params = Bundle()
                params.putString("fb_mobile_complete_registration", "fb_mobile_complete_registration")
                mFirebaseAnalytics?.logEvent("fb_mobile_complete_registration", params)
                AfootUtil.setFirebaseFirst(app)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun onOpenGame() {
        try {
            val params = Bundle()
            params.putString("fb_mobile_level_achieved", "fb_mobile_level_achieved")
            mFirebaseAnalytics?.logEvent("fb_mobile_level_achieved", params)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun onWindow(app: App, mapJsonUtil: CheapUtil, key: String, value: String?) {
        try {
            val params = Bundle()
            try {
                if (value != null && value.isNotEmpty()) {
                    val currency = mapJsonUtil.getOnceValue(app.mGlobalString, mapJsonUtil.windowTxt)
                    params.putDouble(FirebaseAnalytics.Param.VALUE, value.toDouble())
                    params.putString(FirebaseAnalytics.Param.CURRENCY, currency)
                }
            } catch (ex: Exception) {
                // a value that isn't a number is left out of the event
            }
            // The mapped name comes from the firebase section. Without a mapping, the raw key is
            // used as the event name.
            val eventKey = mapJsonUtil.getTwiceValue(app.mGlobalString, mapJsonUtil.firebase, key)
            var eventName = key
            if (eventKey.isNotEmpty()) {
                eventName = eventKey
            }
            mFirebaseAnalytics?.logEvent(eventName, params)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
