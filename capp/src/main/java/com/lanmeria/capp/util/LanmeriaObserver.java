/*
 * RxJava Observer that routes each BaseResponse by its status: 1 goes to the subclass's onSuccess,
 * 401 clears the stored token and opens LoginActivity, and any other value goes to onFail, which
 * toasts the server message. Each constructor sets at most one progress indicator, either a
 * LoadingView or a DelayedProgressDialog. RxJava calls only one of onError and onComplete, so each
 * of them cancels the dialog itself. Exceptions thrown inside onNext, including those from
 * onSuccess, are toasted and reported to Bugly instead of reaching onError.
 */
package com.lanmeria.capp.util;

import android.content.Context;
import android.content.Intent;

import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.login.LoginActivity;
import com.lanmeria.capp.widget.LoadingView;
import com.lanmeria.common.util.ToastUtils;
import com.lanmeria.common.util.TokenUtils;
import com.lanmeria.common.widget.progressdialog.DelayedProgressDialog;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 自定义Observer(封装请求失败,异常处理)
 *
 */
public abstract class LanmeriaObserver<T> implements Observer<BaseResponse<T>> {

    private Context mContext;
    private LoadingView mLoadingView;
    private DelayedProgressDialog delayedProgressDialog;

    public LanmeriaObserver(Context context) {
        this.mContext = context;
    }

    public LanmeriaObserver(Context context, LoadingView loadingView) {
        this.mContext = context;
        this.mLoadingView = loadingView;
    }

    public LanmeriaObserver(Context context, DelayedProgressDialog delayedProgressDialog) {
        this.mContext = context;
        this.delayedProgressDialog = delayedProgressDialog;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        try {

            if (response.status==1) {
                //成功
                onSuccess(response);
            } else  if (response.status == 401) {
                //登录失效，请重新登录
                //清除本地token缓存，跳转到登录界面
                ToastUtils.showShortToast("登录失效，请重新登录");
                // Clearing first means the stale token is already gone by the time LoginActivity
                // starts.
                TokenUtils.cleanToken();
                Intent intent = new Intent(mContext, LoginActivity.class);
                mContext.startActivity(intent);
            } else {
                //错误
                onFail(response);
            }
        } catch (Exception e) {
            //出现异常
            ToastUtils.showShortToast("出现异常");
            CrashReport.postCatchedException(e);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (mLoadingView != null) {
            // With a loading view, the error shows as its empty page rather than as a toast.
            mLoadingView.showNullPage();
        } else {
            ToastUtils.showShortToast("网络错误，请重试");
        }
        if (delayedProgressDialog != null) delayedProgressDialog.cancel();
    }

    @Override
    public void onComplete() {
        if (mLoadingView != null) {
            mLoadingView.remove();
        }
        if (delayedProgressDialog != null) delayedProgressDialog.cancel();
    }

    protected abstract void onSuccess(BaseResponse<T> response);

    /**
     * 如果onFail需要其他处理，请重写此方法
     * @param response
     */
    protected void onFail(BaseResponse<T> response) {
        // A null msg falls back to a generic unknown-error text.
        if (response.msg!=null){
            ToastUtils.showShortToast(response.getMsg());
        }
        else {
            ToastUtils.showShortToast("未知错误");
        }
    }
}
