package com.lanmeria.secretary.utils

import androidx.core.content.FileProvider
import com.lanmeria.secretary.R

/** 文件共享类 */
class SecretaryFileProvider : FileProvider(R.xml.file)
