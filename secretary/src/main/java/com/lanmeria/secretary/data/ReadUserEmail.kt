/*
 * Copies the email stored under KEY_USER_EMAIL from caller-supplied preferences into an ObjectRef.
 */
package com.lanmeria.secretary.data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

import kotlin.jvm.internal.Ref

/**
 * 读取用户邮箱
 * @param email 接收读取结果
 */
internal suspend fun UserLocalRepository.readUserEmail(preferences: MutablePreferences, email: Ref.ObjectRef<String>) {
    // A missing key becomes the text "null" through toString, not an empty string or null.
    email.element = preferences[stringPreferencesKey(KEY_USER_EMAIL)].toString()
}
