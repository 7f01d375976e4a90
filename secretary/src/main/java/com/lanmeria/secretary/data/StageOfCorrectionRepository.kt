/*
 * Fetches the data-dictionary category list for a group number and returns the data of the checked
 * response, which may be null.
 */
package com.lanmeria.secretary.data

import com.lanmeria.secretary.net.Api
import com.lanmeria.secretary.net.bean.CategoryDTO
import com.lanmeria.secretary.net.bean.request.GroupCategoryReq
import com.lanmeria.secretary.net.check
import java.util.ArrayList

class StageOfCorrectionRepository {

    /*
     *根据所属分组获取数据字典分类列表
     */
    suspend fun getGroupCategory(group: Int): ArrayList<CategoryDTO>? =
        Api.service.getGroupCategory(GroupCategoryReq(group)).also { it.check() }.data
}
