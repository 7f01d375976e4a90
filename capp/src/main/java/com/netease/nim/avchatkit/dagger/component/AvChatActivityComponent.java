/*
 * Empty Dagger component at activity scope, built on the API component.
 */
package com.netease.nim.avchatkit.dagger.component;

import com.lanmeria.common.dagger.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = {AvChatKitApiComponent.class})
public interface AvChatActivityComponent {
}
