/*
 * Shows the details of one reservation. The id comes from the launching Intent, the injected API
 * is asked for that record on an IO thread, and six text views are filled on the main thread when
 * the response arrives. `apis` and the `@BindView` fields must be set before `initViewAndEvent`
 * runs, because it calls `loadInfoData` at once. The subscription is tied to the DESTROY lifecycle
 * event, so it is disposed when the activity is destroyed.
 */
package com.lanmeria.capp.ui.reservation;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.reservation.model.ReservationInfoVO;
import com.lanmeria.capp.ui.reservation.model.request.ReservationInfoParams;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;
import com.lanmeria.common.widget.progressdialog.DelayedProgressDialog;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ReservationInfoActivity extends BaseActivity implements IBaseActivity {
    /**
     * Intent extra key under which callers pass the reservation id as an int.
     */
    public static final String APPOINT_ID = "appointId";
    /**
     * Stays 0 when the Intent has no `APPOINT_ID` extra, and that 0 is then sent as the id.
     */
    private int appointId;
    @Inject
    AppApis apis;
    @BindView(R.id.main_toolbar)
    CommonToolBar mainToolbar;
    @BindView(R.id.tvPersonType)
    TextView tvPersonType;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvContent)
    TextView tvContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reservation_info;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initViewAndEvent() {
        mainToolbar.setup("预约信息", true);
        // Read here rather than in a field initializer, because `getIntent()` is only meaningful
        // once the activity has been created.
        appointId = getIntent().getIntExtra(APPOINT_ID, 0);
        loadInfoData();
    }

    private void loadInfoData() {
        DelayedProgressDialog progress = new DelayedProgressDialog();
        // The dialog is handed to the observer below together with this activity.
        progress.show(getSupportFragmentManager(), "getAppoint");
        ReservationInfoParams params = new ReservationInfoParams();
        params.setAppointId(appointId);
        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // which is required for the `setText` calls in `onSuccess`.
        apis.getAppoint(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver<ReservationInfoVO>(this, progress) {
                    @Override
                    protected void onSuccess(BaseResponse<ReservationInfoVO> response) {
                         // Each view reads one field of the same response data object.
                         tvPersonType.setText(response.getData().getAppointPersonType());
                         tvName.setText(response.getData().getAppointName());
                         tvSex.setText(response.getData().getAppointGender());
                         tvPhone.setText(response.getData().getAppointMobile());
                         // Areas 2, 3 and 4 are joined by single spaces, e.g. "A B C". Null or
                         // empty parts are left out.
                         tvAddress.setText(joinAreas(response.getData().getAppointArea2Name(), response.getData().getAppointArea3Name(),
                                 response.getData().getAppointArea4Name()));
                         tvContent.setText(response.getData().getAppointDetails());
                    }
                });
    }

    /** Joins the non-empty area names by single spaces. */
    public static String joinAreas(String... parts) {
        // A separator is added only when something is already in the builder. So ("A", null, "C")
        // gives "A C" and (null, "", "C") gives "C" with no leading space; all-empty input gives
        // "".
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            // `TextUtils.isEmpty` skips both null and "", but a part of only spaces such as " " is
            // kept.
            if (TextUtils.isEmpty(part)) continue;
            if (sb.length() > 0) sb.append(' ');
            sb.append(part);
        }
        return sb.toString();
    }
}
