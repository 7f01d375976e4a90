package com.lanmeria.secretary.net

/**
 * 登录失效或权限不够（服务端 code 401/402）；与业务异常 [ApiException] 分开处理
 */
class TokenException(override val message: String) : Exception()
