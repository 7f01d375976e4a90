/*
 * Confirmation screen shown after a reservation. It sets the toolbar title and leads back to
 * `MainActivity` through `onFinishClick`, clearing any activities that sit above it.
 */
package com.lanmeria.capp.ui.reservation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.main.MainActivity;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;

public class ReservationSuccessActivity extends BaseActivity implements IBaseActivity {

    @BindView(R.id.toolBar)
    CommonToolBar mToolBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reservation_success;
    }

    /**
     * Left empty because this activity has no injected fields.
     */
    @Override
    public void initInject() {

    }

    @Override
    public void initViewAndEvent() {
        mToolBar.setup("预约成功",false);
    }

    public void onFinishClick(View view){
        Intent intent = new Intent(this,MainActivity.class);
        // With `CLEAR_TOP`, if `MainActivity` is already in the task, the activities above it,
        // this one included, are finished instead of stacking a new copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }


}
