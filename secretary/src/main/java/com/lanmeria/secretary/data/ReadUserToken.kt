/*
 * Sets App.instance.userToken straight from caller-supplied preferences, writing null when no
 * token is stored, so no Ref is needed.
 */
package com.lanmeria.secretary.data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

import com.lanmeria.secretary.base.App

/**
 * 读取当前用户Token并更新到App全局变量
 * @param preferences MutablePreferences
 */
internal suspend fun UserLocalRepository.readUserToken(preferences: MutablePreferences) {
    App.instance.userToken = preferences[stringPreferencesKey(KEY_USER_TOKEN)]
}
