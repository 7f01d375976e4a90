package com.lanmeria.secretary.net.bean.request

/**
 * 分组类别请求参数类
 * */
data class GroupCategoryReq(var group: Int = 0)
