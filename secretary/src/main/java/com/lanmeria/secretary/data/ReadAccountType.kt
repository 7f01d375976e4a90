/*
 * Copies the account type stored under KEY_ACCOUNT_TYPE from caller-supplied preferences into an
 * IntRef, which the caller reads after the call.
 */
package com.lanmeria.secretary.data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

import kotlin.jvm.internal.Ref

/**
 * 读取账号类型
 * @param accountType 账号类型 Int，未保存时为 0
 */
internal suspend fun UserLocalRepository.readAccountType(preferences: MutablePreferences, accountType: Ref.IntRef) {
    accountType.element =  preferences[intPreferencesKey(KEY_ACCOUNT_TYPE)] ?: 0
}
