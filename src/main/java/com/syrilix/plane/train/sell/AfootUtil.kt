/*
 * Stores one JSON string and three one-way boolean flags in the app's preferences DataStore,
 * reached through the context.dataStore extension. Each getter takes the current snapshot with
 * data.first(), so it returns the value at call time rather than watching for changes. Each setter
 * writes inside a DataStore edit transaction that suspends until the change is persisted. The
 * flags start false, become true through their setters, and return to false only when clear wipes
 * the store.
 */
package com.syrilix.plane.train.sell

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.syrilix.plane.train.R
import com.syrilix.plane.train.columnist.been.AnyUtil
import com.syrilix.plane.train.trailer.dataStore
import kotlinx.coroutines.flow.first

object AfootUtil {
    const val DATA_STORE_NAME = "DataStore"

    /**
     * Keys are rebuilt from string resources on every call, and DataStore matches keys by name, so
     * changing a resource text leaves values saved under the old name unreadable.
     */
    private fun getKeyJson(context: Context) =
        stringPreferencesKey(context.getString(R.string.data_store_json_key))

    private fun getKeyAppsflyerFirst(context: Context) =
        booleanPreferencesKey(context.getString(R.string.data_store_appsflyer_first_key))

    private fun getKeyFacebookFirst(context: Context) =
        booleanPreferencesKey(context.getString(R.string.data_store_facebook_first_key))

    private fun getKeyFirebaseFirst(context: Context) =
        booleanPreferencesKey(context.getString(R.string.data_store_firebase_first_key))

    /**
     * Returns an empty string both when nothing was saved and after clear, so callers cannot tell
     * a stored empty JSON from a missing one.
     */
    suspend fun getJson(context: Context): String {
        val preferences = context.dataStore.data.first()
        AnyUtil.e("DataStoreUtil getJson：${preferences[getKeyJson(context)]}")
        return preferences[getKeyJson(context)] ?: ""
    }

    suspend fun setJson(context: Context, json: String) {
        AnyUtil.e("DataStoreUtil setJson 11111：${json}")
        context.dataStore.edit { mutablePreferences ->
            mutablePreferences[getKeyJson(context)] = json
            AnyUtil.e("DataStoreUtil setJson 22222：${json}")
        }
    }


    suspend fun getAppsflyerFirst(context: Context): Boolean {
        val preferences = context.dataStore.data.first()
        AnyUtil.e("DataStoreUtil getAppsflyerFirst ：${preferences[getKeyAppsflyerFirst(context)]}")
        return preferences[getKeyAppsflyerFirst(context)] ?: false
    }

    suspend fun setAppsflyerFirst(context: Context) {
        AnyUtil.e("DataStoreUtil setAppsflyerFirst 11111")
        context.dataStore.edit { mutablePreferences ->
            AnyUtil.e("DataStoreUtil setAppsflyerFirst 22222")
            // Only true is ever written, and no setter here can turn the flag back to false.
            mutablePreferences[getKeyAppsflyerFirst(context)] = true
        }
    }


    suspend fun getFacebookFirst(context: Context): Boolean {
        val preferences = context.dataStore.data.first()
        AnyUtil.e("DataStoreUtil getFacebookFirst :${preferences[getKeyFacebookFirst(context)]}")
        return preferences[getKeyFacebookFirst(context)] ?: false
    }

    suspend fun setFacebookFirst(context: Context) {
        AnyUtil.e("DataStoreUtil setFacebookFirst 11111")
        context.dataStore.edit { mutablePreferences ->
            AnyUtil.e("DataStoreUtil setFacebookFirst 22222")
            mutablePreferences[getKeyFacebookFirst(context)] = true
        }
    }

    suspend fun getFirebaseFirst(context: Context): Boolean {
        val preferences = context.dataStore.data.first()
        AnyUtil.e("DataStoreUtil getFirebaseFirst ${preferences[getKeyFirebaseFirst(context)]}")
        return preferences[getKeyFirebaseFirst(context)] ?: false
    }

    suspend fun setFirebaseFirst(context: Context) {
        AnyUtil.e("DataStoreUtil setFirebaseFirst 11111")
        context.dataStore.edit { mutablePreferences ->
            AnyUtil.e("DataStoreUtil setFirebaseFirst 22222")
            mutablePreferences[getKeyFirebaseFirst(context)] = true
        }
    }

    /**
     * Removes every entry in this DataStore, including any keys other than the four defined here,
     * so afterwards every getter falls back to its default.
     */
    suspend fun clear(context: Context) {
        AnyUtil.e("DataStoreUtil clear 11111")
        context.dataStore.edit { mutablePreferences ->
            AnyUtil.e("DataStoreUtil clear 22222")
            mutablePreferences.clear()
        }
    }
}
