package com.lanmeria.secretary.utils

import androidx.core.content.FileProvider

/** 文件共享类 */
class SecretaryFileProvider : FileProvider()
