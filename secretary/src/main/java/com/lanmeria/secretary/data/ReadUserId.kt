/*
 * Copies the id stored under KEY_USER_ID from caller-supplied preferences into an ObjectRef.
 */
package com.lanmeria.secretary.data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

import kotlin.jvm.internal.Ref

/**
 * 读取用户id
 * @param userId 接收读取结果
 */
internal suspend fun UserLocalRepository.readUserId(preferences: MutablePreferences, userId: Ref.ObjectRef<String>) {
    // toString maps a missing key to the text "null", so callers never receive a Kotlin null.
    userId.element = preferences[stringPreferencesKey(KEY_USER_ID)].toString()
}
