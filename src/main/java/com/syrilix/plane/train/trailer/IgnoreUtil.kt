/*
 * Sends AppsFlyer events whose names and key are read from app.mGlobalString through CheapUtil's
 * appsFlyer section. onInit reads the dev key, then initialises and starts the AppsFlyerLib
 * singleton that the other calls log through. Those calls log app-open, first-open, open-game and
 * named window events. An empty lookup result means nothing is sent, except in onWindow, which
 * falls back to the raw key. Request listeners are empty, so delivery results are ignored. Every
 * method catches and prints its exceptions, so a bad config never reaches the caller.
 */
package com.syrilix.plane.train.trailer

import com.syrilix.plane.train.film.business.App
import com.syrilix.plane.train.sell.AfootUtil
import com.syrilix.plane.train.sell.CheapUtil
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener

object IgnoreUtil {
    fun onInit(app: App, mapJsonUtil: CheapUtil) {
        try {
            val devKey = mapJsonUtil.getTwiceValue(
                app.mGlobalString,
                mapJsonUtil.appsFlyer,
                mapJsonUtil.appsFlyerKey
            )
            // An empty dev key leaves the SDK neither initialised nor started. When there is a
            // key, init must come before start.
            if (devKey.isNotEmpty()) {
                val conversionListener: AppsFlyerConversionListener =
                    object : AppsFlyerConversionListener {
                        override fun onConversionDataSuccess(map: Map<String, Any?>) {}
                        override fun onConversionDataFail(s: String) {}
                        override fun onAppOpenAttribution(map: Map<String, String>) {}
                        override fun onAttributionFailure(s: String) {}
                    }
                AppsFlyerLib.getInstance().init(devKey, conversionListener, app)
                AppsFlyerLib.getInstance().start(app)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun onAppOpen(app: App, mapJsonUtil: CheapUtil) {
        try {
            val eventKey = mapJsonUtil.getTwiceValue(
                app.mGlobalString,
                mapJsonUtil.appsFlyer,
                mapJsonUtil.appsFlyerAppOpen
            )
            if (eventKey.isNotEmpty()) {
                AppsFlyerLib.getInstance()
                    .logEvent(app, eventKey, emptyMap<String, Any>(), object :
                        AppsFlyerRequestListener {
                        override fun onSuccess() {}
                        override fun onError(i: Int, s: String) {}
                    })
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    suspend fun onFirstOpen(app: App, mapJsonUtil: CheapUtil) {
        try {
            // The stored flag makes this a once-per-install event. It is set right after logEvent
            // is called, without waiting for success. An empty event name leaves the flag unset,
            // so the check repeats on the next call.
            if (!AfootUtil.getAppsflyerFirst(app)) {
                val eventKey = mapJsonUtil.getTwiceValue(
                    app.mGlobalString,
                    mapJsonUtil.appsFlyer,
                    mapJsonUtil.appsFlyerFirstOpen
                )
                if (eventKey.isNotEmpty()) {
                    AppsFlyerLib.getInstance()
                        .logEvent(app, eventKey, emptyMap<String, Any>(), object :
                            AppsFlyerRequestListener {
                            override fun onSuccess() {}
                            override fun onError(i: Int, s: String) {}
                        })
                    AfootUtil.setAppsflyerFirst(app)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun onOpenGame(app: App, mapJsonUtil: CheapUtil) {
        try {
            val eventKey = mapJsonUtil.getTwiceValue(
                app.mGlobalString,
                mapJsonUtil.appsFlyer,
                mapJsonUtil.appsFlyerOpenGame
            )
            if (eventKey.isNotEmpty()) {
                AppsFlyerLib.getInstance()
                    .logEvent(app, eventKey, emptyMap<String, Any>(), object :
                        AppsFlyerRequestListener {
                        override fun onSuccess() {}
                        override fun onError(i: Int, s: String) {}
                    })
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun onWindow(app: App, mapJsonUtil: CheapUtil, key: String, value: String?) {
        try {
            val eventValues: MutableMap<String, Any> = LinkedHashMap()
            // Revenue and currency are added only for a non-empty value. The value stays a string,
            // and the currency comes from the single-level windowTxt entry.
            if (value != null && value.isNotEmpty()) {
                val currency = mapJsonUtil.getOnceValue(app.mGlobalString, mapJsonUtil.windowTxt)
                eventValues[AFInAppEventParameterName.REVENUE] = value
                eventValues[AFInAppEventParameterName.CURRENCY] = currency
            }
            val eventKey = mapJsonUtil.getTwiceValue(
                app.mGlobalString,
                mapJsonUtil.appsFlyer,
                key
            )
            // Example: key "buy" with no mapping under appsFlyer logs an event named "buy", while
            // a mapping to "af_purchase" logs "af_purchase". Either way, the raw key is sent as
            // "param".
            val eventName = if (eventKey.isEmpty()) key else eventKey
            eventValues["param"] = key
            // An empty key sends nothing, although the config lookups above have already run.
            if (key.isNotEmpty()) {
                AppsFlyerLib.getInstance().logEvent(app, eventName, eventValues, object :
                    AppsFlyerRequestListener {
                    override fun onSuccess() {}
                    override fun onError(i: Int, s: String) {}
                })
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
