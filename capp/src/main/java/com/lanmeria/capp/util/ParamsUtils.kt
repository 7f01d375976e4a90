/*
 * Copies any number of string arguments into a new array, keeping call order.
 */
package com.lanmeria.capp.util

object ParamsUtils {

    fun getParams(vararg params: String) : Array<String> {
        var list : ArrayList<String> = arrayListOf<String>()
        for (item in params) {
            list.add(item)
        }
        // Zero arguments yield an empty array.
        return list.toTypedArray()
    }
}
