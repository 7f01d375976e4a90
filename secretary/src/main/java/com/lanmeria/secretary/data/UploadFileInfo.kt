/*
 * Holds a file's display name and its size in bytes, as returned by UploadFileRepository.
 */
package com.lanmeria.secretary.data

data class UploadFileInfo(val name: String,val size: Long) {
}
