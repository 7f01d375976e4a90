package com.lanmeria;

import android.app.Application;

import com.lanmeria.capp.dagger.component.ActivityComponent;
import com.lanmeria.capp.dagger.component.ApiComponent;
import com.lanmeria.capp.dagger.component.DaggerActivityComponent;
import com.lanmeria.capp.dagger.component.DaggerApiComponent;
import com.lanmeria.capp.dagger.component.DaggerFragmentComponent;
import com.lanmeria.capp.dagger.component.FragmentComponent;
import com.lanmeria.capp.dagger.module.ApiModule;
import com.lanmeria.common.app.AppComponent;
import com.lanmeria.common.util.Utils;

/**
 * The application. onCreate runs again by hand after the user consents on the splash screen; each
 * run builds the components anew, so the Retrofit service is built from the hosts loaded by then.
 */
public class App extends Application {

    private static App instance;

    private ActivityComponent activityComponent;
    private FragmentComponent fragmentComponent;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        ApiComponent apiComponent = DaggerApiComponent.builder()
                .apiModule(new ApiModule())
                .appComponent(new AppComponent() {
                })
                .build();
        activityComponent = DaggerActivityComponent.builder().apiComponent(apiComponent).build();
        fragmentComponent = DaggerFragmentComponent.builder().apiComponent(apiComponent).build();
    }

    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }

    public FragmentComponent getFragmentComponent() {
        return fragmentComponent;
    }
}
