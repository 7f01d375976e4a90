/*
 * Saves the login token to the app-wide user DataStore under KEY_USER_TOKEN in one edit
 * transaction.
 */
package com.lanmeria.secretary.data

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.lanmeria.secretary.base.App
import com.lanmeria.secretary.utils.userDataStore

internal suspend fun UserLocalRepository.setUserTokenStore(token: String): Preferences {
    // edit suspends until the change is written and returns the resulting Preferences snapshot.
    return App.instance.userDataStore.edit {
        it[stringPreferencesKey(KEY_USER_TOKEN)] = token
    }
}
