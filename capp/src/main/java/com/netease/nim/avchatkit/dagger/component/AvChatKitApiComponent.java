/*
 * Dagger component at global scope that depends on the app component and exposes the module's
 * service object to components built on it.
 */
package com.netease.nim.avchatkit.dagger.component;

import com.netease.nim.avchatkit.dagger.module.AvChatKitApiModule;
import com.netease.nim.avchatkit.dagger.module.AvChatKitAppApis;
import com.lanmeria.common.app.AppComponent;
import com.lanmeria.common.dagger.GlobalApis;

import dagger.Component;

@GlobalApis
@Component(dependencies = {AppComponent.class},modules = {AvChatKitApiModule.class})
public interface AvChatKitApiComponent {
    AvChatKitAppApis avChatKitAppApis();
}
