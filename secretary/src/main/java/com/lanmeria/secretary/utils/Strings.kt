/*
 * Gives Java callers a static null-or-empty string check.
 */
package com.lanmeria.secretary.utils

object Strings {
    @JvmStatic
    fun isNullOrEmpty(string: String?): Boolean = string.isNullOrEmpty()
}
