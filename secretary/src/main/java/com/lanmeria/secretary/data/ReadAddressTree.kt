/*
 * Copies the address tree string stored under KEY_ADDRESS_TREE from caller-supplied preferences
 * into an ObjectRef.
 */
package com.lanmeria.secretary.data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

import kotlin.jvm.internal.Ref

/**
 * 读取岗位地址树
 * @param tree 接收读取结果，未保存时为 "null"
 */
internal suspend fun UserLocalRepository.readAddressTree(preferences: MutablePreferences, tree: Ref.ObjectRef<String>) {
    // toString on the nullable lookup turns a missing key into the text "null", which callers
    // cannot tell apart from a stored "null".
    tree.element = preferences[stringPreferencesKey(KEY_ADDRESS_TREE)].toString()
}
