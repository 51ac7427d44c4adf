/*
 * Gives every Context one Preferences DataStore, created on first use by the delegate under
 * AfootUtil.DATA_STORE_NAME.
 */
package com.syrilix.plane.train.trailer

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.syrilix.plane.train.sell.AfootUtil

val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = AfootUtil.DATA_STORE_NAME)
