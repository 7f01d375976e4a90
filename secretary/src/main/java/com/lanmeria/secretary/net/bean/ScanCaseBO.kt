/*
 * Holds a single seqId, null by default, so the class can be built without arguments.
 */
package com.lanmeria.secretary.net.bean

data class ScanCaseBO(
    var seqId:String? = null
)
