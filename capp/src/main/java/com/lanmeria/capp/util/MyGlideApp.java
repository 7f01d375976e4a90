/*
 * Subclasses Glide's AppGlideModule with an empty body, adding no options of its own.
 */
package com.lanmeria.capp.util;

import com.bumptech.glide.module.AppGlideModule;

public class MyGlideApp extends AppGlideModule {
}
