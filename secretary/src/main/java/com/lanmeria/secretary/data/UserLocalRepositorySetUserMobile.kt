/*
 * Puts the mobile number into a caller-supplied MutablePreferences; it is stored only when the
 * caller's edit commits.
 */
package com.lanmeria.secretary.data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

internal fun UserLocalRepository.setUserMobileEdit(
    mobile: String,
    preferences: MutablePreferences
) {
    preferences[stringPreferencesKey(KEY_USER_MOBILE)] = mobile
}
