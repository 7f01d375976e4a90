/*
 * Service type that the module builds from Retrofit and the API component exposes.
 */
package com.netease.nim.uikit.dagger.module;

public interface UiKitAppApis {
}
