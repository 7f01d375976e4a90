/*
 * Service type handed out by the API component; it declares no methods.
 */
package com.netease.nim.avchatkit.dagger.module;

public interface AvChatKitAppApis {

}
