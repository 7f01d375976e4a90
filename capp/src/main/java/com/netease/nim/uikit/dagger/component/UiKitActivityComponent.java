/*
 * Activity-scoped component whose bindings come from the UI kit API component.
 */
package com.netease.nim.uikit.dagger.component;

import com.lanmeria.common.dagger.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = UiKitApiComponent.class)
public interface UiKitActivityComponent {
}
