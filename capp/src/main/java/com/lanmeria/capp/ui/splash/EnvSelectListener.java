/*
 * Debug environment picker callback: choosing an environment reinitialises the URL configuration
 * with it and with the splash activity as the listener.
 */
package com.lanmeria.capp.ui.splash;

import com.lanmeria.capp.util.DebugView;
import com.lanmeria.common.util.hosts.UrlLocal;

class EnvSelectListener implements DebugView.Listener {
    final SplashAcitivity activity;

    EnvSelectListener(SplashAcitivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEnvSelect(String env) {
        // Uses the application context for the UrlLocal instance but passes the activity itself as
        // the listener for init.
        UrlLocal.getInstance(activity.getApplicationContext()).init(env, activity);
    }
}
