/*
 * Lets the user bind to a doctor by scanning a QR code. The bind button first requests storage and
 * camera permissions, and if they are granted it opens the capture screen for a result.
 * onActivityResult reads the scan outcome from the returned extras and parses the text as JSON.
 * When the JSON has a doctorGuid, getDoctor fetches that doctor through the injected AppApis and
 * shows a BindDoctorDialog with the data. appApis must be set by initInject before getDoctor runs,
 * and the dialog is given the same instance.
 */
package com.lanmeria.capp.ui.training;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.capture.LanmeriaCaptureAcitivity;
import com.lanmeria.capp.ui.training.model.DoctorBO;
import com.lanmeria.capp.ui.training.model.request.DoctorParams;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;
import com.lanmeria.common.util.ToastUtils;
import com.lanmeria.common.widget.progressdialog.DelayedProgressDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 绑定医生页面
 */
public class BindDoctorActivity extends BaseActivity implements IBaseActivity {
    /**
     * Set through the activity component in initInject; getDoctor and BindDoctorDialog both rely
     * on it.
     */
    @Inject
    AppApis appApis;
    @BindView(R.id.back_img)
    ImageView back;
    /**
     * Holds the most recently shown doctor dialog and is replaced on each successful lookup.
     */
    BindDoctorDialog doctorDialog;
    /**
     * Shown when a doctor lookup starts and handed to LanmeriaObserver in getDoctor.
     */
    DelayedProgressDialog progressDialog = new DelayedProgressDialog();

    /**
     * Passed to startActivityForResult and compared in onActivityResult to recognise the capture
     * screen's result.
     */
    private static int REQUEST_CODE = 0x0000; // 扫描二维码
    /**
     * Created in initViewAndEvent, so gotoBindDoctor relies on view setup having run first.
     */
    private RxPermissions rxPermissions;
    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_doctor;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);

    }

    @Override
    public void initViewAndEvent() {
        // Lets content draw under the status bar and asks for dark status-bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        rxPermissions = new RxPermissions(this);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Reached through the debouncing click listener that BindDoctorActivity_ViewBinding attaches
     * to bind_button.
     */
    @OnClick(R.id.bind_button)
    void gotoBindDoctor(){
        //请求权限
        rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // RxPermissions emits true only when every requested permission is
                        // granted, so refusing either storage or camera leads to the toast.
                        if (aBoolean) {
                            Intent intent = new Intent(BindDoctorActivity.this, LanmeriaCaptureAcitivity.class);
                            // The scan result comes back to onActivityResult tagged with
                            // REQUEST_CODE.
                            startActivityForResult(intent, REQUEST_CODE);
                        } else {
                            ToastUtils.showShortToast("请打开相机权限");
                        }
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results that carry REQUEST_CODE and a non-null Intent are handled below; a result
        // returned without an Intent is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if (requestCode == REQUEST_CODE && data != null) {
            Bundle bundle = data.getExtras();
            if(bundle == null){
                return;
            }
            // result_type 1 carries the decoded text in result_string, type 2 reports a decode
            // failure, and any other value is ignored.
            if (bundle.getInt("result_type") == 1) {
                String resultString = bundle.getString("result_string");
                // Left null when parsing throws, which also sends control to the else branch
                // below.
                JSONObject jsonObject=null;
                try{
                    jsonObject = JSONObject.parseObject(resultString);
                }catch (Exception e){
                    Toast.makeText(this, "二维码不正确", Toast.LENGTH_LONG).show();
                }
                // A non-JSON string and JSON without doctorGuid both end in the error toast; for
                // example {"doctorGuid":"abc"} leads to getDoctor("abc").
                if(jsonObject != null && jsonObject.containsKey("doctorGuid")){
                    String guid = jsonObject.getString("doctorGuid");
                    getDoctor(guid);
                }else {
                    Toast.makeText(this, "二维码不正确", Toast.LENGTH_LONG).show();
                }

            } else if (bundle.getInt("result_type") == 2) {
                Toast.makeText(this, "解析二维码失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Shows the progress dialog, asks the server for the doctor with this guid and, on success,
     * opens a cancelable BindDoctorDialog for that doctor.
     */
    private void getDoctor(String guid){
        progressDialog.show(getSupportFragmentManager(), "getDoctor");
        DoctorParams doctorParams = new DoctorParams();
        doctorParams.setDoctorGuid(guid);
        // The request runs on the io scheduler, the result is delivered on the main thread, and
        // the subscription ends when the activity pauses, so a response that arrives after onPause
        // does not open the dialog.
        appApis.getDoctor(doctorParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(new LanmeriaObserver<DoctorBO>(this, progressDialog) {
                    @Override
                    protected void onSuccess(BaseResponse<DoctorBO> response) {
                        // The dialog gets the response data as its argument and receives appApis
                        // so it can send the bind request.
                        doctorDialog = BindDoctorDialog.newInstance(response.getData(), appApis);
                        doctorDialog.setCancelable(true);
                        doctorDialog.show(getSupportFragmentManager(),
                                "getDoctor");
                    }
                });
    }
}
