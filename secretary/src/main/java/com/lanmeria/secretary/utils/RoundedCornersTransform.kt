package com.lanmeria.secretary.utils

import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** 圆角变换（Glide 的 [RoundedCorners]，半径单位 px） */
typealias RoundedCornersTransform = RoundedCorners
