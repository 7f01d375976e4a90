/*
 * Form screen that collects appointment details and sends them through AppApis.saveAppoint. On
 * success it opens AppointmentSuccessActivity and finishes with RESULT_OK. initViewAndEvent builds
 * the upper fields in code and adds them to topSectionLayout. The toolbar, radio group, free-text
 * box and submit button come from the layout through view binding. Dialog choices are stored on
 * the field widgets themselves, as a value code for gender and an id map for the area. saveAppoint
 * reads them back when submit is tapped. initViewAndEvent must run before any click handler, since
 * the handlers use the widgets it creates.
 */
package com.lanmeria.capp.ui.appointment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.appointment.request.AppointmentParams;
import com.lanmeria.capp.util.DoubleClickUtils;
import com.lanmeria.capp.util.KeyboardUtils;
import com.lanmeria.capp.util.LoginInfoUtils;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.util.ThemeUtils;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.capp.widget.ScollViewNumEditText;
import com.lanmeria.capp.widget.address.AreaSelectorDialog;
import com.lanmeria.capp.widget.address.model.AreaItem;
import com.lanmeria.capp.widget.dialog.model.Entity;
import com.lanmeria.capp.widget.edittext.CommonClickLayout;
import com.lanmeria.capp.widget.edittext.CommonEditLayout;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;
import com.lanmeria.common.widget.progressdialog.DelayedProgressDialog;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AppointmentInfoActivity extends BaseActivity implements IBaseActivity {
    @BindView(R.id.main_toolbar)
    CommonToolBar commonToolBar;
    @BindView(R.id.character_rg)
    RadioGroup characterRg;
    @BindView(R.id.edt_edit_input)
    ScollViewNumEditText appealEdit;
    @BindView(R.id.top_section_layout)
    LinearLayout topSectionLayout;
    private CommonEditLayout name;
    private CommonClickLayout sex;
    private CommonEditLayout tel;
    private CommonClickLayout area;
    private CommonClickLayout head;
    private CommonEditLayout areaDetail;
    private CommonEditLayout age;
    private CommonEditLayout email;
    private CommonClickLayout relation;
    //1 儿童 2 成人
    private int appointPersonType = 2;
    private List<Entity> sexList;
    private List<Entity> relationList;
    @Inject
    AppApis mApi;


    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initViewAndEvent() {
        commonToolBar.setup("预约信息", true);
        ThemeUtils.showWhiteTheme(this);
        name = new CommonEditLayout(this);
        name.setTitle("真实姓名");
        name.setHint("请输入真实姓名");
        topSectionLayout.addView(name);

        sex = new CommonClickLayout(this);
        sex.setTitle("性别");
        sex.setHint("请选择");
        sex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                creatSexDialog();
            }
        });
        topSectionLayout.addView(sex);

        tel = new CommonEditLayout(this);
        tel.setTitle("手机号");
        tel.setHint("请输入手机号");
        // Prefills the phone field with the logged-in account; the user can still edit it before
        // submitting.
        tel.setContent(LoginInfoUtils.getAccount());
        // Restricts the phone field to numeric input.
        tel.setInputType(InputType.TYPE_CLASS_NUMBER);
        topSectionLayout.addView(tel);

        area = new CommonClickLayout(this);
        area.setTitle("省市区");
        area.setHint("请选择");
        area.showArrow(true);
        area.showPartLine(false);
        area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapses the keyboard first, and the 100 ms delay lets it close before the area
                // dialog appears.
                KeyboardUtils.collapseSoftInput(AppointmentInfoActivity.this);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // AreaSelectorDialog is given mApi, so injection must have happened before
                        // the area row is tapped.
                        new AreaSelectorDialog(AppointmentInfoActivity.this, mApi, new AreaSelectorDialog.AreaSelectorDialogClick() {
                            @Override
                            public void checkItem(List<AreaItem> mCheckItemArr) {
                                KeyboardUtils.collapseSoftInput(AppointmentInfoActivity.this);
                                Map<String, Integer> map = new HashMap<>();
                                // Reads entries 0, 1 and 2. It joins their names for display, and
                                // their ids fill appointArea2Id, appointArea3Id and appointArea4Id
                                // in that order. A list with fewer than three items would throw
                                // IndexOutOfBoundsException.
                                area.setContent(mCheckItemArr.get(0).getAreaName() + mCheckItemArr.get(1).getAreaName() + mCheckItemArr.get(2).getAreaName());
                                map.put("appointArea2Id", mCheckItemArr.get(0).getAreaId());
                                map.put("appointArea3Id", mCheckItemArr.get(1).getAreaId());
                                map.put("appointArea4Id", mCheckItemArr.get(2).getAreaId());
                                // The map stays on the widget until saveAppoint reads it back
                                // under these same three keys.
                                area.setMapValue(map);
                            }
                        }).show();
                    }
                }, 100);

            }
        });
        topSectionLayout.addView(area);

        characterRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the two radio buttons leaves appointPersonType as it
                // was.
                switch (checkedId) {
                    case R.id.adult_rb:
                        appointPersonType = 2;
                        break;
                    case R.id.child_rb:
                        appointPersonType = 1;
                        break;
                    default:
                        break;
                }
            }
        });

    }


    /**
     * Shows a two-item list. Index 0 stores its label with code 1, and any other pick stores the
     * second label with code 2. Closing the dialog without a pick leaves the sex widget untouched.
     */
    private void creatSexDialog() {
        final String[] sexList = new String[]{"男", "女"};
        new AlertDialog.Builder(this)
                .setItems(sexList, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (sexList[which].equals("男")) {
                            sex.setContent("男");
                            sex.setValueCode(1);
                        } else {
                            sex.setContent("女");
                            sex.setValueCode(2);
                        }
                    }
                })
                .setTitle("性别").create().show();
    }

    @OnClick(R.id.btnSubmit)
    void commintInfo() {
        // Submits only when DoubleClickUtils does not report a repeat tap, on top of the
        // debouncing in the binding class.
        if (!DoubleClickUtils.isDoubleClick()) {
            saveAppoint();
        }
    }

    public void saveAppoint() {
        // The progress dialog is shown under the tag saveAppoint and then handed, with this
        // activity, to LanmeriaObserver.
        DelayedProgressDialog progress = new DelayedProgressDialog();
        progress.show(getSupportFragmentManager(), "saveAppoint");
        AppointmentParams appointmentParams = new AppointmentParams();
        appointmentParams.setAppointName(name.getContent());
        appointmentParams.setAppointGender(sex.getValueCode());
        appointmentParams.setAppointMobile(tel.getContent());
        // With no area chosen, none of the four area ids is set on the params. With one chosen,
        // level 1 is set to 0 and levels 2 to 4 come from the map.
        if(area.getMapValue() != null) {
            appointmentParams.setAppointArea1Id(0);
            appointmentParams.setAppointArea2Id(area.getMapValue().get("appointArea2Id"));
            appointmentParams.setAppointArea3Id(area.getMapValue().get("appointArea3Id"));
            appointmentParams.setAppointArea4Id(area.getMapValue().get("appointArea4Id"));
        }
        appointmentParams.setAppointDetails(appealEdit.getText().toString());
        appointmentParams.setAppointPersonType(appointPersonType);
        // The request runs on the io scheduler and its result is delivered on the main thread.
        // bindUntilEvent(DESTROY) ends the subscription if the activity is destroyed first, so
        // onSuccess does not run on a destroyed screen.
        mApi.saveAppoint(appointmentParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver(this, progress) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        // Opens the success screen and sets RESULT_OK for the caller. It then
                        // finishes, so pressing back does not return to the submitted form.
                        Intent intent = new Intent(AppointmentInfoActivity.this, AppointmentSuccessActivity.class);
                        startActivity(intent);
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_appointment_infomation;
    }
}
