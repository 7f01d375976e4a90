/*
 * Confirmation screen shown after an appointment is saved. It sets the toolbar title and closes
 * itself when its submit button is tapped. It has no injected fields, so initInject does nothing.
 */
package com.lanmeria.capp.ui.appointment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;

public class AppointmentSuccessActivity extends BaseActivity implements IBaseActivity {

    @BindView(R.id.main_toolbar)
    CommonToolBar commonToolBar;

    @Override
    public void initViewAndEvent() {
        commonToolBar.setup("提交结果", true);
    }

    @OnClick(R.id.btnSubmit)
    void finishAppointment() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_appointment_success;
    }

    @Override
    public void initInject() {

    }
}
