/*
 * Starts a doctor appointment. The submit button opens AppointmentInfoActivity for a result, and
 * the toolbar's right-hand text opens MyReservationActivity. Either tap is skipped whenever
 * DoubleClickUtils reports a double click. When the opened screen returns RESULT_OK, this screen
 * finishes, so the user goes back to whatever lay beneath it.
 */
package com.lanmeria.capp.ui.appointment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.reservation.MyReservationActivity;
import com.lanmeria.capp.util.DoubleClickUtils;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;

public class DoctorAppointmentActivity extends BaseActivity implements IBaseActivity {

    @BindView(R.id.main_toolbar)
    CommonToolBar commonToolBar;

    /**
     * Left empty because this screen has no injected fields.
     */
    @Override
    public void initInject() {

    }

    @Override
    public void initViewAndEvent() {
        // The second argument is passed as true, and the right-hand text gets its own listener.
        commonToolBar.setup("预约医生", true);
        commonToolBar.setRightText("我的预约", R.color.text_orange, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!DoubleClickUtils.isDoubleClick()){
                    Intent intent = new Intent(DoctorAppointmentActivity.this, MyReservationActivity.class);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Run through the binding class's click listener on btnSubmit. Request code 0 is sent, but
     * onActivityResult never checks it.
     */
    @OnClick(R.id.btnSubmit)
    void doctorAppointment(){
        if(!DoubleClickUtils.isDoubleClick()){
            startActivityForResult(new Intent(this, AppointmentInfoActivity.class),0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, including a cancel from the back key, leaves this screen open.
        if(resultCode == Activity.RESULT_OK){
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_doctor_appointment;
    }
}
