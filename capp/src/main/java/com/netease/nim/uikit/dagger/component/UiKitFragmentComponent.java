/*
 * Fragment-scoped component whose bindings come from the UI kit API component.
 */
package com.netease.nim.uikit.dagger.component;

import com.lanmeria.common.dagger.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = UiKitApiComponent.class)
public interface UiKitFragmentComponent {
}
