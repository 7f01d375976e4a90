/*
 * Uploads an image from a content Uri to Alibaba Cloud OSS in two stages. First,
 * getImageUploadPath asks the backend for a bucket, object path, endpoint and temporary STS
 * credentials. Then an OSSClient built from those values puts the object. uploadImageToAli runs
 * the whole flow, reading the file name, size and picture dimensions through the shared
 * UploadFileRepository before it asks for the path. A null path response or a non-200 put status
 * ends in an exception; success returns the object path the backend assigned.
 */
package com.lanmeria.secretary.data

import android.net.Uri
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.lanmeria.secretary.base.App
import com.lanmeria.secretary.net.Api
import com.lanmeria.secretary.net.bean.GetAliImageUploadPathBO
import com.lanmeria.secretary.net.bean.request.GetAliImagePathRequest
import com.lanmeria.secretary.net.check
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

class OssRepository {
    val uploadFileRepo:UploadFileRepository = UploadFileRepository()

    /**
     * 申请上传图片
     */
    suspend fun getImageUploadPath(
        fileName: String = "",
        fileSize: Long = 0,
        height: Int = 0,
        width: Int = 0,
        method: String = "",
        syncRegionID: String = "cn-shanghai",
        uploadRegionID: String = "cn-shanghai",
        isAccelerate: Boolean = false
    ): GetAliImageUploadPathBO? {
        // Epoch milliseconds, taken when the call is made and sent with the path request.
        val timeStamp = Date().time
        return Api.service.getAliImageUploadPath(
            GetAliImagePathRequest(
                fileName,
                fileSize,
                height,
                isAccelerate,
                method,
                syncRegionID,
                timeStamp,
                uploadRegionID,
                width
            )
        ).also { it.check() }.data
    }

    /**
     * 直接上传图片到阿里资源池
     */
    suspend fun uploadImageToAli(uri: Uri, methodName: String, progressCallback: (currentSize: Long, totalSize: Long) -> Unit = { _, _ -> }): String {
        // Runs on Dispatchers.IO because the synchronous putObject call blocks its thread.
        return withContext(Dispatchers.IO) {
            val fileInfo = uploadFileRepo.getFileInfo(uri)
            val pictureInfo = uploadFileRepo.getPictureInfo(uri)
            // pictureInfo is read with index 0 as width and index 1 as height. A null response
            // stops the upload before any client is built.
            val imageUploadPath = getImageUploadPath(
                fileName = fileInfo.name,
                fileSize = fileInfo.size,
                height = pictureInfo[1],
                width = pictureInfo[0],
                method = methodName
            )?: throw Exception("上传错误")

            val ossClient = OSSClient(
                App.instance.baseContext,
                imageUploadPath.endPoint,
                OSSStsTokenCredentialProvider(
                    imageUploadPath.accessKeyId,
                    imageUploadPath.accessKeySecret,
                    imageUploadPath.securityToken
                )
            )
            val request = PutObjectRequest(imageUploadPath.bucket, imageUploadPath.path, uri)
            // Forwards OSS byte counts to the caller's callback, which does nothing by default.
            request.progressCallback = OSSProgressCallback<PutObjectRequest> { _, currentSize, totalSize ->
                progressCallback(currentSize, totalSize)
            }
            val result = ossClient.putObject(request)
            // Only status 200 counts as success, and a null path comes back as an empty string.
            if (result.statusCode == 200)
                return@withContext imageUploadPath.path ?: ""
            else
                throw Exception("上传错误")
        }

    }
}
