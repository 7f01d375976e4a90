/*
 * Keeps a table of named URLs in a private SharedPreferences file, filled from a JSON asset chosen
 * by an environment path. init stores the listener and calls loadUrlConfig. For the test and
 * product paths, that reads the asset as text and replaces the stored entries with the JSON
 * key/value pairs, then calls onInitFinish. getUrl and isAddressExist read the stored entries
 * afterwards. needLoadLocal lets a caller skip loading when the stored markers already match.
 */
package com.lanmeria.secretary.utils.hosts

import android.content.Context
import android.content.SharedPreferences

import com.lanmeria.secretary.base.App

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

import org.json.JSONException
import org.json.JSONObject

/**
 * 客户端域名表
 */
object UrlLocal {
    public interface UrlLocalListener {
        fun onInitFinish()
    }

    const val JSON_FILE_PRODUCT = "hosts/product.json"
    const val JSON_FILE_DEV = "hosts/dev.json"
    const val JSON_FILE_TEST = "hosts/test.json"
    const val JSON_FILE_UAT = "hosts/uat.json"


    /**
     * Created on first access of this object, so App.instance must already exist by then.
     */
    private val mSP = App.instance.applicationContext
        .getSharedPreferences("SecretaryUrlListSP", Context.MODE_PRIVATE)
    private var mListener: UrlLocalListener? = null

    const val BASE_API_1 = "BASE_API_1"
    const val APP_ID_PATH = "appID=2022&path="

    const val ONLINE3H5 = "Online3H5"

    const val UPLOADF = "UPLOADF"
    const val UPLOADB = "UPLOADB"
    const val UPLOADS = "UPLOADS"

    private fun getJsonFromeAssets(env: String): String? {
        //将json数据变成字符串
        val stringBuilder = StringBuilder()
        try {
            //获取assets资源管理器
            val assetManager = App.instance.applicationContext.getAssets()
            //通过管理器打开文件并读取
            val bf = BufferedReader(
                InputStreamReader(
                    assetManager.open(env)
                )
            )
            // use closes the reader, and the asset stream under it, even if readLine throws.
            bf.use {
                var line: String?
                while (bf.readLine().also { line = it } != null) {
                    // Lines are joined with no separator, so the result is the file text without
                    // its line breaks.
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // A missing or unreadable asset gives null rather than an empty string.
            return null
        }
        return stringBuilder.toString()
    }

    //已保存配置的版本号不低于当前版本且环境相同时无需重新加载
    fun needLoadLocal(env: String): Boolean {
        mSP.apply {
            // Returns false only when ok is stored, appVersionCode is at least 55 and the stored
            // env equals env; a missing appVersionCode reads as 0, so that check fails.
            if (contains("ok")) {
                val versionCode = 55
                if (getInt("appVersionCode", 0) >= versionCode) {
                    if (getString("env", "") == env) {
                        return false
                    }
                }
            }
        }
        return true
    }

    fun init(env: String, listener: UrlLocalListener?) {
        mListener = listener
        loadUrlConfig(env)
    }

    fun loadUrlConfig(env: String) {
        // Only the test and product paths load an asset; for any other value nothing is stored
        // before the listener is called.
        when (env) {
            "hosts/test.json" -> {
                setUrlList(getJsonFromeAssets("hosts/test.json"))
            }
            "hosts/dev.json" -> {
            }

            "hosts/uat.json" -> {
            }

            "hosts/product.json" -> {
                setUrlList(getJsonFromeAssets("hosts/product.json"))
            }
        }
        // Runs after the editor's apply, which updates the in-memory values at once, so the
        // listener can read the new URLs right away.
        mListener!!.onInitFinish()
    }

    fun getUrl(key: String?): String {
        var url = ""
        // A missing key returns the empty default, so the result is never null; for example, an
        // unknown key gives "".
        if (mSP.getString(key, "") != null) {
            url = mSP.getString(key, "")!!
        }
        return url
    }

    fun getUrl(key: String?, defaultValue: String?): String? {
        var url = defaultValue
        // Unlike the one-argument form, a missing key gives defaultValue, which may be null.
        if (mSP.getString(key, null) != null) {
            url = mSP.getString(key, null)!!
        }
        return url
    }

    fun isAddressExist(key: String?): Boolean {
        // True only when the key is stored with a non-empty string.
        return mSP.contains(key) && mSP.getString(key, "")!!.isNotEmpty();
    }

    /**
     * 保存地址列表
     *
     * @param json url json表
     */
    private fun setUrlList(json: String?) {
        val editor: SharedPreferences.Editor = mSP.edit()
        //获取key名与value   ->  mSP
        try {
            // Parsing happens before clear, so malformed JSON throws here and apply then commits
            // no changes, leaving the old table in place.
            val jsonObject = JSONObject(json)
            val iterator: Iterator<String> = jsonObject.keys()
            // clear drops every earlier key, so keys absent from the new JSON are gone once apply
            // runs.
            editor.clear()
            while (iterator.hasNext()) {
                val key = iterator.next()
                // getString also turns non-string JSON values, such as numbers, into their text.
                val value: String = jsonObject.getString(key)
                editor.putString(key, value)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        editor.apply()
    }

    /**
     * Replaces the callback that the next loadUrlConfig call notifies.
     */
    fun setListener(mListener: UrlLocalListener?) {
        this.mListener = mListener
    }
}
