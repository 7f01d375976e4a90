/*
 * Carries an activity's URL, cover path, id and title as nullable strings that default to empty.
 */
package com.lanmeria.secretary.net.bean

data class ActivityDto(


    var activityUrl: String? = "",



    var ossCoverPath: String? = "",



    var seqId: String? = "",

    var title: String? = ""
)
