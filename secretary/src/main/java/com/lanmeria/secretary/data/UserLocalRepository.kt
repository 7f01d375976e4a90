/*
 * Reads and writes the app's local user data through three DataStores: user data, login flags and
 * the area tree. The token and user name are also cached on App. getUserToken reads the store only
 * while that cache is still null. Reads are done inside edit blocks, which fill a local variable
 * or a Ref that the function returns after the block ends.
 */
package com.lanmeria.secretary.data

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.lanmeria.secretary.base.App
import com.lanmeria.secretary.utils.areaTreeStore
import com.lanmeria.secretary.utils.loginDataStore
import com.lanmeria.secretary.utils.userDataStore
import kotlin.jvm.internal.Ref

/**
 * 本地用户数据：token、用户信息、地址树和隐私政策标记，存于 DataStore
 */
object UserLocalRepository {
    const val KEY_IP = "ip"
    const val KEY_USER_NAME = "user_name"
    const val KEY_USER_TOKEN = "user_token"
    const val KEY_USER_ID = "user_id"
    const val KEY_USER_MOBILE = "user_mobile"
    const val KEY_USER_EMAIL = "user_email"
    const val KEY_ACCOUNT_TYPE = "account_type"
    const val KEY_IS_PERFECT = "is_perfect"
    const val KEY_ADDRESS_TREE = "address_tree"
    const val KEY_POLICY_SHOWN = "policy_shown"

    /**
     * 当前token，先取App中的缓存；"" 表示已退出登录
     */
    suspend fun getUserToken(): String? {
        // Null means the token has not been loaded yet; an empty string is a loaded value and is
        // returned as it is.
        if (App.instance.userToken == null) {
            App.instance.userDataStore.edit { readUserToken(it) }
        }
        return App.instance.userToken
    }

    suspend fun setUserToken(token: String) {
        setUserTokenStore(token)
        App.instance.userToken = token
    }

    /**
     * Returns false for null, empty or blank tokens.
     */
    suspend fun hasToken(): Boolean = !getUserToken().isNullOrBlank()

    /**
     * 用户id，未保存时为 ""
     */
    suspend fun getUserId(): String {
        val userId = Ref.ObjectRef<String>()
        App.instance.userDataStore.edit { readUserId(it, userId) }
        // An unset value and the literal text null both come back as an empty string.
        return userId.element.takeUnless { it == "null" } ?: ""
    }

    suspend fun setUserId(userId: String) {
        App.instance.userDataStore.edit { it[stringPreferencesKey(KEY_USER_ID)] = userId }
    }

    suspend fun setUserName(userName: String) {
        setUserNameStore(userName)
        App.instance.userName = userName
    }

    suspend fun isPolicyShown(): Boolean {
        var shown = false
        // Returns false when the flag was never written.
        App.instance.loginDataStore.edit { shown = it[booleanPreferencesKey(KEY_POLICY_SHOWN)] ?: false }
        return shown
    }

    suspend fun setPolicyShown() {
        App.instance.loginDataStore.edit { it[booleanPreferencesKey(KEY_POLICY_SHOWN)] = true }
    }

    /**
     * 地址树JSON，未保存时为 null
     */
    suspend fun getAddressTree(): String? {
        val tree = Ref.ObjectRef<String>()
        App.instance.areaTreeStore.edit { readAddressTree(it, tree) }
        // An unset value and the literal text null both come back as null.
        return tree.element.takeUnless { it == "null" }
    }

    suspend fun setAddressTree(tree: String) {
        App.instance.areaTreeStore.edit { it[stringPreferencesKey(KEY_ADDRESS_TREE)] = tree }
    }
}
