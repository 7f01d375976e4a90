/*
 * Error that check() raises when a response status is not 1.
 */
package com.lanmeria.secretary.net

class ApiException(override val message: String) : Exception()
