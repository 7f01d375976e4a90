/*
 * Hashes content with a fixed suffix appended using MD5 and returns 32 uppercase hex digits.
 * padStart restores the leading zeros that BigInteger drops.
 */
package com.lanmeria.secretary.utils

import java.math.BigInteger
import java.security.MessageDigest

object Encryption {
    /**
     * 获取加密的内容
     */
    fun md5(content: String): String {
        val hash: ByteArray = MessageDigest.getInstance("MD5")
            .digest("${content}@lanmeria@".toByteArray(Charsets.UTF_8))
        return BigInteger(1, hash).toString(16).padStart(32, '0').uppercase()
    }

}
