/*
 * Screen that sets up a toolbar with a fixed title and a finishing click action, then places a
 * DeliveryEntranceFragment in its container. BaseActivity's hooks supply the layout id, run
 * injection through the app's activity component and then call initViewAndEvent. The toolbar field
 * comes from @BindView.
 */
package com.lanmeria.capp.ui.delivery;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;

public class DeliveryEntranceActivity extends BaseActivity implements IBaseActivity {

    /**
     * This field must be bound before defaultToolBar runs; otherwise setup would be called on
     * null.
     */
    @BindView(R.id.main_toolbar)
    CommonToolBar commonToolBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_delivery;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initViewAndEvent() {
        defaultToolBar();

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace swaps in a fresh fragment each time this runs, removing any fragment already in
        // the container.
        ft.replace(R.id.fragmentDelivery, DeliveryEntranceFragment.newInstance());
        ft.commit();

    }


    private void defaultToolBar() {

        // The click listener passed here ends the activity, so the toolbar action works like back.
        commonToolBar.setup(
                "寄模"
                , true
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }
        );
    }
}
