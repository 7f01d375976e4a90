/*
 * Declares one preferences DataStore per concern as Context extension properties. The delegate
 * keeps a single store per file name, so each name must stay unique and unchanged to keep data
 * already saved.
 */
package com.lanmeria.secretary.utils

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

/**
 * 存储应用服务端URL
 */
val Context.dataStore by preferencesDataStore(name = "urlConfig")

val Context.userDataStore by preferencesDataStore(name = "user_info")

val Context.verifyCodeDataStore by preferencesDataStore(name = "verify_code")

val Context.areaTreeStore by preferencesDataStore(name = "area_tree")

val Context.loginDataStore by preferencesDataStore(name = "login_store")

val Context.tabsDataStore by preferencesDataStore(name = "tabs_store")

val Context.ipStore by preferencesDataStore(name = "ip_store")
