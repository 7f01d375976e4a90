package com.lanmeria.secretary.ui.home

import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** 首页图片的圆角变换（Glide 的 [RoundedCorners]，半径单位 px） */
typealias RoundedCornersTransformation = RoundedCorners
