/*
 * Fetches one line of text with an HTTP GET to the address in PityLove.url, using a lazily created
 * shared instance. It returns an empty string when the status isn't 200 or the request throws.
 */
package com.syrilix.plane.train.film.business

import com.syrilix.plane.train.columnist.been.AnyUtil
import com.syrilix.plane.train.sell.PityLove
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

class LarmClock {

    companion object {
        @Volatile
        private var instance: LarmClock? = null
        /**
         * Creates the instance on first access, and returns that same object on later calls.
         */
        private val mInstance: LarmClock
            get() {
                if (instance == null) {
                    instance = LarmClock()
                }
                return instance!!
            }

        fun onApi(): String = mInstance.api(PityLove.url)

    }


    fun api(url: String): String {
        try {
            (URL(url).openConnection() as HttpURLConnection).run {
                requestMethod = "GET"
                // Both timeouts are in milliseconds.
                connectTimeout = 9950
                readTimeout = 9950
                // Only the first line of a 200 response is returned, and the stream closed. Other
                // status codes disconnect, and they and caught exceptions fall through to "".
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    return BufferedReader(InputStreamReader(inputStream)).use { it.readLine() }
                }
                disconnect()
            }
        } catch (e: Exception) {
            // The exception is logged, and the method then returns the empty string below.
            AnyUtil.e("Api Exception:$e")
        }
        return ""
    }


}
