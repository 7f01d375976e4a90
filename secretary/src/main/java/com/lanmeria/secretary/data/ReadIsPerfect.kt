/*
 * Copies the flag stored under KEY_IS_PERFECT from caller-supplied preferences into a BooleanRef,
 * which the caller reads after the call.
 */
package com.lanmeria.secretary.data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

import kotlin.jvm.internal.Ref

/**
 * 读取用户身份信息是否完善
 * @param ret 接收读取结果，未保存时为 false
 */
internal suspend fun UserLocalRepository.readIsPerfect(preferences: MutablePreferences, ret: Ref.BooleanRef) {
    ret.element = preferences[booleanPreferencesKey(KEY_IS_PERFECT)] ?: false;
}
