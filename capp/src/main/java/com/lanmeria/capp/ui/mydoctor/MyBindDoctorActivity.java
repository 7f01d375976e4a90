/*
 * Lets a patient bind to a doctor by scanning a QR code. Tapping the bind button checks the camera
 * permission, explaining and requesting it when it is missing, and then opens the capture screen
 * for a result. onActivityResult parses the scanned text as JSON, stores its seqId in doctorGuid
 * and fetches the case record for that id. On success it shows MyBindDoctorDialog with the id, the
 * fetched record and the API object, so the dialog can perform the bind itself. Network calls run
 * on the io scheduler, deliver on the main thread and are disposed once the activity pauses.
 */
package com.lanmeria.capp.ui.mydoctor;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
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
import com.lanmeria.capp.ui.mydoctor.model.CaseMainBO;
import com.lanmeria.capp.ui.mydoctor.model.request.CaseMainParams;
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

public class MyBindDoctorActivity extends BaseActivity implements IBaseActivity {
    MyBindDoctorDialog doctorDialog;
    DelayedProgressDialog progressDialog = new DelayedProgressDialog();
    /**
     * Both launches of the capture screen pass a literal 0, which equals this value.
     * onActivityResult recognizes their results only while the two stay in step.
     */
    private static int REQUEST_CODE = 0;

    @BindView(R.id.back_img)
    ImageView back;

    @Inject
    AppApis appApis;

    private RxPermissions rxPermissions;
    /**
     * Starts empty and is set only from a scanned code that has a seqId key. It is the id later
     * handed to the bind dialog.
     */
    private String doctorGuid = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_bind_doctor;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initViewAndEvent() {
        // Content is laid out behind the status bar, and the status-bar icons are drawn dark to
        // suit a light background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Created here because it needs the activity. gotoBindDoctor and checkPermission both use
        // it, so they rely on this method having run first.
        rxPermissions = new RxPermissions(this);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @OnClick(R.id.bind_button)
    void gotoBindDoctor() {
        // When the camera permission is already held, the explanation dialog is skipped and the
        // scanner opens directly.
        if (!rxPermissions.isGranted(Manifest.permission.CAMERA)) {
            showPermissionsDes();
        } else {
            Intent openCameraIntent = new Intent(this, LanmeriaCaptureAcitivity.class);
            startActivityForResult(openCameraIntent, 0);
        }

    }

    /**
     * Explains why the camera is needed before the system prompt appears. Only the positive button
     * goes on to the runtime request; cancel, an outside tap or back leaves the permission
     * untouched.
     */
    private void showPermissionsDes() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("相机权限说明");
        builder.setMessage("用于\"牙伴助手\"APP访问您的摄像机以进行扫码绑定功能");
        builder.setCancelable(true);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                checkPermission();
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void checkPermission() {
        // Emits one Boolean for the single permission. True opens the scanner with the same
        // request code as gotoBindDoctor, and false shows a toast that points the user to the
        // settings.
        rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    Intent openCameraIntent = new Intent(MyBindDoctorActivity.this, LanmeriaCaptureAcitivity.class);
                    startActivityForResult(openCameraIntent, 0);
                } else {
                    ToastUtils.showShortToast("请前往设置打开相机和存储权限");
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so only the presence of data and the result_type extra decide
        // what happens.
        if (requestCode == REQUEST_CODE) {
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // result_type 1 carries the scanned text, 2 shows a parse-failure toast, and any other
            // value is ignored without feedback.
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                JSONObject jsonObject = null;
                // Text that is not JSON shows the invalid-code toast in the catch block and returns
                // there.
                try {
                    jsonObject = JSONObject.parseObject(result);
                } catch (Exception e) {
                    Toast.makeText(this, "二维码不正确", Toast.LENGTH_LONG).show();
                    return;
                }
                // fastjson returns null for null or empty input, so null and a missing seqId both
                // get the invalid-code toast. Example: {"seqId":"abc"} sets doctorGuid to abc and
                // fetches the case for abc.
                if (jsonObject == null || !jsonObject.containsKey("seqId")) {
                    Toast.makeText(this, "二维码不正确", Toast.LENGTH_LONG).show();
                } else {
                    doctorGuid = jsonObject.getString("seqId");
                    getCaseMain(doctorGuid);
                }

            } else if (bundle.getInt("result_type") == 2) {
                Toast.makeText(this, "解析二维码失败", Toast.LENGTH_LONG).show();
            }
        }
    }


    private void getCaseMain(String caseGuid) {
        // The same progress dialog is handed to LanmeriaObserver together with the activity.
        progressDialog.show(getSupportFragmentManager(), "getCaseMain");
        CaseMainParams requestBean = new CaseMainParams();
        requestBean.setCaseGuid(caseGuid);

        appApis.getCaseMain(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<CaseMainBO>>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(new LanmeriaObserver<CaseMainBO>(this, progressDialog) {
                    @Override
                    protected void onSuccess(BaseResponse<CaseMainBO> resultBean) {
                        // doctorGuid is passed rather than the caseGuid parameter. They hold the
                        // same value because the only caller passes doctorGuid.
                        doctorDialog = MyBindDoctorDialog.newInstance(doctorGuid, resultBean.getData(), appApis);
                        doctorDialog.setCancelable(true);
                        doctorDialog.show(getSupportFragmentManager(), "getDoctor");
                    }
                });
    }
}
