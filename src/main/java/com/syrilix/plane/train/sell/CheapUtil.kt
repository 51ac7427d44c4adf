package com.syrilix.plane.train.sell

import android.content.Context
import com.syrilix.plane.train.R
import org.json.JSONObject

/**
 * Reads values of the config JSON. The key names come from string resources.
 */
class CheapUtil(context: Context) {
    val url = context.getString(R.string.url)
    val flag = context.getString(R.string.flag)
    val facebook = context.getString(R.string.f_book)
    val facebookKey = context.getString(R.string.f_book_key)
    val facebookToken = context.getString(R.string.f_book_token)
    val facebookAppOpen = context.getString(R.string.f_book_app_open)
    val facebookFirstOpen = context.getString(R.string.f_book_first_open)
    val facebookOpenGame = context.getString(R.string.f_book_open_game)
    val appsFlyer = context.getString(R.string.a_flyer)
    val appsFlyerKey = context.getString(R.string.a_flyer_key)
    val appsFlyerAppOpen = context.getString(R.string.a_flyer_app_open)
    val appsFlyerFirstOpen = context.getString(R.string.a_flyer_first_open)
    val appsFlyerOpenGame = context.getString(R.string.a_flyer_open_game)
    val firebase = context.getString(R.string.firebase)
    val windowTxt = context.getString(R.string.window) + context.getString(R.string.txt)

    /**
     * A top-level value, or "" where the JSON or the key is missing.
     */
    fun getOnceValue(json: String, key: String): String =
        try {
            JSONObject(json).optString(key)
        } catch (e: Exception) {
            ""
        }

    /**
     * A value inside the object `group`, or "" where the JSON, the group or the key is missing.
     */
    fun getTwiceValue(json: String, group: String, key: String): String =
        try {
            JSONObject(json).optJSONObject(group)?.optString(key) ?: ""
        } catch (e: Exception) {
            ""
        }
}
