/*
 * RxJava Observer of BaseResponse that acts only on status 401, opening LoginActivity with
 * FLAG_ACTIVITY_CLEAR_TOP so that a copy already in the task comes forward and the activities
 * above it finish. Every other status, onError and onComplete have no effect. An exception thrown
 * while starting the activity is reported to Bugly instead of propagating.
 */
package com.lanmeria.capp.util;

import android.content.Context;
import android.content.Intent;

import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.login.LoginActivity;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class RecyclerViewObserver<T> implements Observer<BaseResponse<T>> {

    private Context context;

    public RecyclerViewObserver(Context context) {
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(BaseResponse<T> response) {
        try {

            if (response.status == 401) {
                //登录失效，跳转到登录界面
                Intent intent = new Intent(context, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            CrashReport.postCatchedException(e);

        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
