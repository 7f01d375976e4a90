/*
 * Component built from UiKitApiModule and the app component; uiKitAppApis() is what the activity
 * and fragment components that depend on it can read.
 */
package com.netease.nim.uikit.dagger.component;

import com.netease.nim.uikit.dagger.module.UiKitApiModule;
import com.netease.nim.uikit.dagger.module.UiKitAppApis;
import com.lanmeria.common.app.AppComponent;
import com.lanmeria.common.dagger.GlobalApis;

import dagger.Component;

@GlobalApis
@Component(modules = UiKitApiModule.class, dependencies = {AppComponent.class})
public interface UiKitApiComponent {

    UiKitAppApis uiKitAppApis();

}
