/*
 * Launch screen that first sets up server URLs, then gates entry on the policy dialog and routes
 * the user. initViewAndEvent starts UrlLocal init with this activity as listener; onInitFinish
 * either shows PolicyDialogFragment or calls start directly. Agreeing stores a preference flag,
 * starts crash reporting and calls start; refusing closes the app screen. start waits one second,
 * then opens the test, main, doctor or login screen and finishes, and onDestroy cancels that
 * pending step.
 */
package com.lanmeria.capp.ui.splash;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.ui.TestActivity;
import com.lanmeria.capp.ui.imnotify.ImQaOrInquiryActivity;
import com.lanmeria.capp.ui.login.LoginActivity;
import com.lanmeria.capp.ui.main.MainActivity;
import com.lanmeria.capp.util.DebugView;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;
import com.lanmeria.common.util.SPUtils;
import com.lanmeria.common.util.TokenUtils;
import com.lanmeria.common.util.UserStatusUtils;
import com.lanmeria.common.util.hosts.UrlLocal;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.crashreport.CrashReport;

import javax.inject.Inject;

public class SplashAcitivity extends BaseActivity implements UrlLocal.UrlLocalListener, IBaseActivity, PolicyDialogFragment.ClickListener {
    public static final String PROTOCOL_SHOWN = "protocolShown";
    /**
     * Delay in milliseconds before start() routes away from the splash screen.
     */
    private final int SPLASH_DISPLAY_LENGHT = 1000;
    private Handler handler;
    @Inject
    AppApis mApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        // handler stays null until start() runs, e.g. while the policy dialog is still open.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initViewAndEvent() {
        showDebugView();
    }

    /**
     * Shows no view: it always initialises UrlLocal from the product hosts file, with this
     * activity as the callback that later gets onInitFinish.
     */
    private void showDebugView() {
        UrlLocal.getInstance(getApplicationContext()).init("hosts/product.json", this);
    }

    public void start() {
        // 设置延时，若登录过就直接进入主界面,否则就进入登录界面
        handler = new Handler();
        handler.postDelayed(new Runnable() {

            public void run() {
                // DebugView.toTest overrides all login checks and goes straight to TestActivity.
                if (DebugView.toTest) {
                    Intent intent = new Intent(SplashAcitivity.this, TestActivity.class);
                    startActivity(intent);
                    finish();

                } else {
                    // The patient path needs hasToken while the doctor path needs hasUserToken; a
                    // token without a matching user status falls through to login.
                    if (TokenUtils.hasToken() && UserStatusUtils.getUserStatus() == UserStatusUtils.USER_STATUS_PATIENT) {
                        // 跳转到主界面
                        Intent intent = new Intent(SplashAcitivity.this, MainActivity.class);
                        startActivity(intent);
                    } else if (TokenUtils.hasUserToken() && UserStatusUtils.getUserStatus() == UserStatusUtils.USER_STATUS_DOCTOR) {
                        Intent intent = new Intent(SplashAcitivity.this, ImQaOrInquiryActivity.class);

                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(SplashAcitivity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                    // Finishing removes the splash from the back stack, so Back from the next
                    // screen does not return here.
                    finish();
                }
            }
        }, SPLASH_DISPLAY_LENGHT);


    }


    @Override
    public void onInitFinish() {
        // The dialog is non-cancellable, so only its two buttons can move the flow on, through
        // onClick below.
        if (needShowProtocolDialog()) {
            // Create the fragment and show it as a dialog.
            PolicyDialogFragment newFragment = PolicyDialogFragment
                    .newInstance(1, "用户协议和隐私政策",
                            "尊敬的用户，您好：\n\n" +
                                    "示例小秘书非常重视对您个人信息的保护。" +
                                    "根据法律法规要求，在您使用我们的服务前，请认真阅读《示例用户注册协议》及《隐私政策》全部条款。" +
                                    "我们将严格按照协议及政策内容保护您的个人信息，为您提供更好的服务，感谢您的信任。",
                            "同意", "不同意");
            /* 设置 dialog 不可取消。
             */
            newFragment.setCancelable(false);
            try {
                newFragment.show(getSupportFragmentManager(), "protocolDialog");
            } catch (Exception ex) {
                // If showing fails, the flow goes on without agreement and the flag stays unset,
                // so the dialog is offered again next launch.
                start();
            }
        } else {
            start();
        }
    }

    private boolean needShowProtocolDialog() {
        // Only whether the key exists matters, not its stored value.
        boolean is_protocol_shown = SPUtils.contains(PROTOCOL_SHOWN);
        return !is_protocol_shown;
    }

    @Override
    public void onClick(int id, DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // Written before the rest of the setup, so once the user has agreed, the dialog is not
            // shown again on later launches.
            SPUtils.put(PROTOCOL_SHOWN, true);
            Bugly.init(this.getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
            CrashReport.putUserData(this,"COMPILE_DATE","2024-08-15 15:19:46");
            // Calls the Application's onCreate again on the running application object after
            // agreement.
            getApplication().onCreate();
            start();
        } else {
            // Any button other than positive closes the screen without saving the flag, so the
            // next launch asks again.
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }
}
