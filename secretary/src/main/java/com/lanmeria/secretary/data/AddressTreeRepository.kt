/*
 * Supplies the area tree either from JSON kept by UserLocalRepository or from the server. The
 * server is asked only when the local copy cannot be parsed into a list.
 */
package com.lanmeria.secretary.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanmeria.secretary.net.Api
import com.lanmeria.secretary.net.check
import com.lanmeria.secretary.widget.dialog.AreaTreeCell

class AddressTreeRepository {

    suspend fun getAreaTree(): ArrayList<AreaTreeCell> =
        Api.service.getAreaTree().also { it.check() }.data

    suspend fun getLocalAreaTree(): ArrayList<AreaTreeCell> =
        Api.service.getLocalAreaTree().also { it.check() }.data

    // Uses the locally cached tree when it parses, otherwise loads it from the server
    suspend fun findAreaTree(): ArrayList<AreaTreeCell> {
        var mList: ArrayList<AreaTreeCell>? = null
        // runCatching is inline, so the return on success leaves findAreaTree directly. Any
        // exception while reading or parsing the cached JSON is swallowed, and control falls
        // through to the server call.
        runCatching {
            val gson = Gson()
            mList = gson.fromJson(
                UserLocalRepository.getAddressTree(),
                object : TypeToken<List<AreaTreeCell>>() {}.getType()
            )
            // Gson can yield null without throwing, so a null result also falls back to
            // getAreaTree.
            if (mList != null) return mList!!
        }.onFailure { mList = null }
        return getAreaTree()
    }
}
