/*
 * Holds an address split by level (country, province, city, region and town), each with a name and
 * a code, plus a street address, contact person, mobile and telephone. Every field is nullable and
 * starts as null.
 */
package com.lanmeria.secretary.net.bean

/**
 * Each level's name and code are separate properties with no check tying them together. The
 * generated equals, hashCode and copy use all fourteen fields.
 */
data class AddressIdentifyBO(

        /**
         * 地址
         */
        var address: String? = null,

        /**
         * 城市名称
         */
        var cityName: String? = null,

        /**
         * 城市代码
         */
        var citySeqId: String? = null,

        /**
         * 国家名称
         */
        var countryName: String? = null,

        /**
         * 国家代码
         */
        var countrySeqId: String? = null,

        /**
         * 手机号
         */
        var mobile: String? = null,

        /**
         * 联系人
         */
        var person: String? = null,

        /**
         * 省份名称
         */
        var provinceName: String? = null,

        /**
         * 省份代码
         */
        var provinceSeqId: String? = null,

        /**
         * 区县名称
         */
        var regionName: String? = null,

        /**
         * 区县代码
         */
        var regionSeqId: String? = null,

        /**
         * 电话
         */
        var telePhone: String? = null,

        /**
         * 乡镇名称
         */
        var townName: String? = null,

        /**
         * 乡镇代码
         */
        var townSeqId: String? = null
)
