/*
 * Empty Dagger component at fragment scope, built on the API component.
 */
package com.netease.nim.avchatkit.dagger.component;

import com.lanmeria.common.dagger.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = {AvChatKitApiComponent.class})
public interface AvChatFragmentComponent {
}
