package com.lanmeria.secretary.net.bean

/**
 * @Description: 上传图片的OSS底层
 */
data class GetAliImageUploadPathBO(
    var accessKeyId: String? = null,
    var accessKeySecret: String? = null,
    var bucket: String? = null,
    var endPoint: String? = null,
    var expiration: String? = null,
    var missSecond: Int? = null,
    var path: String? = null,
    var regionID: String? = null,
    var securityToken: String? = null,
    var serverTime: String? = null,
    var syncRegionID: String? = null
)
