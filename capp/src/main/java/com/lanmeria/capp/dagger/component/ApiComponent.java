/*
 * Top-level Dagger component for the network layer, built on AppComponent and ApiModule, exposing
 * the single AppApis instance.
 */
package com.lanmeria.capp.dagger.component;

import com.lanmeria.capp.dagger.module.ApiModule;
import com.lanmeria.capp.module.GlobalApis;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.common.app.AppComponent;

import dagger.Component;

@GlobalApis
@Component(dependencies = AppComponent.class, modules = ApiModule.class)
public interface ApiComponent {
    AppApis appApis();
}
