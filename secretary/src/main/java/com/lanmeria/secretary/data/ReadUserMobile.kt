/*
 * Copies the mobile number stored under KEY_USER_MOBILE from caller-supplied preferences into an
 * ObjectRef.
 */
package com.lanmeria.secretary.data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

import kotlin.jvm.internal.Ref

/**
 * 读取用户手机号
 * @param mobile 接收读取结果
 */
internal suspend fun UserLocalRepository.readUserMobile(preferences: MutablePreferences, mobile: Ref.ObjectRef<String>) {
    // With no stored value, toString on the null lookup stores the text "null" in the Ref.
    mobile.element = preferences[stringPreferencesKey(KEY_USER_MOBILE)].toString()
}
