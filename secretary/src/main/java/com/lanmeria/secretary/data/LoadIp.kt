/*
 * Reads the server address from the ip DataStore into the caller's Ref through an edit transaction
 * that writes no key, and returns the Preferences that edit yields.
 */
package com.lanmeria.secretary.data

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

import com.lanmeria.secretary.base.App
import com.lanmeria.secretary.utils.ipStore

import kotlin.jvm.internal.Ref

/**
 * 预加载服务器地址
 * @return Preferences
 */
internal suspend fun loadIp(ip: Ref.ObjectRef<String>): Preferences {
    // A missing key yields an empty string here, not the text "null".
    return App.instance.ipStore.edit { preferences ->
        ip.element = preferences[stringPreferencesKey(UserLocalRepository.KEY_IP)] ?: ""
    }
}
