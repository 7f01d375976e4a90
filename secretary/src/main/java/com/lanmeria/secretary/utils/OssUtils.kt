/*
 * Turns a stored image path into a URL on a base chosen from UrlLocal, with an optional width; the
 * top-level overload passes its tailor flag on as isOriginPic.
 */
package com.lanmeria.secretary.utils

import android.content.Context
import com.lanmeria.secretary.utils.hosts.UrlLocal

fun Context.makePicUrl(path: String?, isOriginPic: Boolean = false, w: Int = 80): String {
    if (path.isNullOrBlank()) return ""
    // Example: path "a.jpg" with w=0 gives the base followed by "appID=16&path=a.jpg", with no
    // width parameter.
    return (if (isOriginPic) UrlLocal.getUrl("UPLOADB") else UrlLocal.getUrl("UPLOADS")) + "appID=16&path=$path" + (if (w > 0) "&w=$w" else "")
}

@JvmName("makePicUrlTop")
fun makePicUrl(context: Context, path: String?, tailor: Boolean = false, Dim: Int = 80) = context.makePicUrl(path, tailor, Dim)
