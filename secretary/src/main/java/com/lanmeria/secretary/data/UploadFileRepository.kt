/*
 * Reads content behind a Uri through the application context's ContentResolver, always on
 * Dispatchers.IO. It can return the raw bytes, a name and length via DocumentFile, or an image's
 * pixel size. The methods are independent and share only mContext.
 */
package com.lanmeria.secretary.data

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import com.lanmeria.secretary.base.App
import kotlin.io.readBytes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *
 *@Description UploadFileRepository  获取 Uri 文件信息
 */
class UploadFileRepository {

    val mContext = App.instance.baseContext

//    读取文件的全部字节，出错时返回 null
    suspend fun getFileBytes(uri: Uri): ByteArray? {
        // runCatching catches any exception from opening or reading the stream, so failures end as
        // null, and so does a null stream.
        return runCatching {
            withContext(Dispatchers.IO) {
                val stream = mContext.contentResolver.openInputStream(uri)
                val arrays = stream?.readBytes()
                stream?.close()
                return@withContext arrays
            }
        }.getOrNull()
    }

    suspend fun getFileInfo(uri: Uri): UploadFileInfo {
        //设置默认值，防止获取不到值导致崩溃
        var ret = UploadFileInfo("", 0)
        return withContext(Dispatchers.IO){
            val file = DocumentFile.fromSingleUri(mContext, uri)
            file?.apply {
                // A missing name becomes an empty string, while a null DocumentFile leaves the
                // default with size 0.
                ret = UploadFileInfo(name = name?: "",file.length())
            }
            return@withContext ret
        }
    }

//    获取图片的宽高大小
        suspend fun getPictureInfo(uri: Uri): Array<Int> {

            return withContext(Dispatchers.IO){
                val stream = mContext.contentResolver.openInputStream(uri)
                val options = BitmapFactory.Options()
                // Only the header is decoded, so no bitmap is allocated. outWidth and outHeight
                // are filled, or set to -1 when decoding fails.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(stream,null,options)
                stream?.close()
                // Index 0 holds the width and index 1 the height.
                return@withContext arrayOf(options.outWidth,options.outHeight)
            }
        }
}
