/*
 * Sends app-lifecycle and money-valued events to the Facebook SDK. The event names, app id and
 * client token all come from the global config string held on App, looked up through CheapUtil,
 * mostly under its facebook section. onInit must succeed first: until it builds the shared logger,
 * the other methods reach logEvent only through a null logger and so send nothing. Each method
 * catches and prints its own exceptions, so a failure in a lookup or in the SDK never reaches the
 * caller.
 */
package com.syrilix.plane.train.letters

import android.os.Bundle
import com.syrilix.plane.train.film.business.App
import com.syrilix.plane.train.sell.AfootUtil
import com.syrilix.plane.train.sell.CheapUtil
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger

object DebtsBorrow {

    /**
     * Set once by onInit and shared by every event method; while null, every logEvent call is
     * skipped.
     */
    private var mAppEventsLogger: AppEventsLogger? = null

    fun onInit(app: App, mapJsonUtil: CheapUtil) {
        try {
            val faceBookId = mapJsonUtil.getTwiceValue(
                app.mGlobalString,
                mapJsonUtil.facebook,
                mapJsonUtil.facebookKey
            )
            val faceBookToken = mapJsonUtil.getTwiceValue(
                app.mGlobalString,
                mapJsonUtil.facebook,
                mapJsonUtil.facebookToken
            )
            // Both the id and the token must be non-empty; otherwise the SDK is left alone and the
            // logger stays null.
            if (faceBookId.isNotEmpty() && faceBookToken.isNotEmpty()) {
                // Keeps a repeated onInit call from configuring the SDK a second time.
                if (null == mAppEventsLogger) {
                    FacebookSdk.fullyInitialize()
                    FacebookSdk.setAutoInitEnabled(true)
                    FacebookSdk.setApplicationId(faceBookId)
                    FacebookSdk.setClientToken(faceBookToken);
                    FacebookSdk.sdkInitialize(app)
                    mAppEventsLogger = AppEventsLogger.newLogger(app)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onAppOpen(app: App, mapJsonUtil: CheapUtil) {
        try {
            val eventName = mapJsonUtil.getTwiceValue(
                app.mGlobalString,
                mapJsonUtil.facebook,
                mapJsonUtil.facebookAppOpen
            )
            if (eventName.isNotEmpty()) mAppEventsLogger?.logEvent(eventName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun onFirstOpen(app: App, mapJsonUtil: CheapUtil) {
        try {
            val isFirst = AfootUtil.getFacebookFirst(app)
            if (!isFirst) {
                val eventName = mapJsonUtil.getTwiceValue(
                    app.mGlobalString,
                    mapJsonUtil.facebook,
                    mapJsonUtil.facebookFirstOpen
                )
                // The flag is stored only when an event name is configured, so an empty name
                // repeats this check on each call. A null logger still sets the flag even though
                // nothing was logged.
                if (eventName.isNotEmpty()) {
                    mAppEventsLogger?.logEvent(eventName)
                    AfootUtil.setFacebookFirst(app)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onOpenGame(app: App, mapJsonUtil: CheapUtil) {
        try {
            val eventName = mapJsonUtil.getTwiceValue(
                app.mGlobalString,
                mapJsonUtil.facebook,
                mapJsonUtil.facebookOpenGame
            )
            if (eventName.isNotEmpty()) mAppEventsLogger?.logEvent(eventName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * key is both the lookup key under the facebook section and the fallback event name. value is
     * the optional amount to report.
     */
    fun onWindow(app: App, mapJsonUtil: CheapUtil, key: String, value: String?) {
        try {
            // The currency is a top-level config entry, outside the facebook section.
            val currency = mapJsonUtil.getOnceValue(
                app.mGlobalString,
                mapJsonUtil.windowTxt
            )
            val eventName = mapJsonUtil.getTwiceValue(
                app.mGlobalString,
                mapJsonUtil.facebook,
                key
            )

            val params = Bundle()
            params.putString("fb_currency", currency) // 传入货币类型
            try {
                // 有金额时按收入事件上报，金额无法解析时按普通事件上报
                if (null != value && value.isNotEmpty()) {
                    // With value "9.99", this logs 9.99 plus the fb_currency bundle, under the
                    // configured name or else under key. A null logger still reaches the return.
                    mAppEventsLogger?.logEvent(
                        if (eventName.isEmpty()) key else eventName,
                        value.toDouble(),
                        params
                    )
                    return
                }
            } catch (e: Exception) {
            }

            if (eventName.isNotEmpty()) mAppEventsLogger?.logEvent(eventName) else mAppEventsLogger?.logEvent(
                key
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
