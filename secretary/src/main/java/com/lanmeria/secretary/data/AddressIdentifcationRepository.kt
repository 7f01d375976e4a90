/*
 * Sends addresses to the single addressIdentify endpoint for recognition, either as a cloud path
 * to a picture or as raw text. Each call runs check before returning the data.
 */
package com.lanmeria.secretary.data

import com.lanmeria.secretary.net.Api
import com.lanmeria.secretary.net.bean.AddressIdentifyBO
import com.lanmeria.secretary.net.bean.request.AddressIdentifyRequest
import com.lanmeria.secretary.net.check

class AddressIdentifcationRepository {
    suspend fun identifyPicAddress(cloudPath:String): AddressIdentifyBO {
        // The picture path passes type code 2.
        val result = Api.service.addressIdentify(AddressIdentifyRequest(cloudPath,2))
        result.check()
        return result.data
    }

    suspend fun identifyTextAddress(addressText:String): AddressIdentifyBO {
        // The text path passes type code 1.
        val result = Api.service.addressIdentify(AddressIdentifyRequest(addressText,1))
        result.check()
        return result.data
    }

}
