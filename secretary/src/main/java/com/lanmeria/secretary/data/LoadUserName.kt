/*
 * Loads userName from the user DataStore into App.instance, skipping the read while a non-blank
 * name is already set.
 */
package com.lanmeria.secretary.data

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

import com.lanmeria.secretary.base.App
import com.lanmeria.secretary.utils.userDataStore

/**
 * 读取userName并更新到App全局变量
 */
internal suspend fun UserLocalRepository.loadUserName() {
    if (App.instance.userName.isNullOrBlank()) {  // 未读取过userName
        // A missing key sets userName to null, so the next call reads again.
        App.instance.userDataStore.edit { preferences ->
            App.instance.userName = preferences[stringPreferencesKey(KEY_USER_NAME)]
        }
    }
}
