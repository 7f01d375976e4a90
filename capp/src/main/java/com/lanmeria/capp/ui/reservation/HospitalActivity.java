/*
 * Shows one hospital's details in one of two modes picked by the intent's type extra: booking a
 * new reservation, or viewing and cancelling an existing one. getLayoutId reads the type and
 * chooses the layout, and initViewAndEvent reads the ids and sets up the photo strip, loading view
 * and disclaimer link. loadData then fetches the hospital from the endpoint that matches the mode,
 * and updateUI fills the views. The submit button either books the shown date through save or
 * cancels through cancelSave, which hands RESULT_CANCEL_OK and the list position back to the
 * caller. mShowType is the shared state that most of these steps branch on.
 */
package com.lanmeria.capp.ui.reservation;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.delivery.PhotoViewActivity;
import com.lanmeria.capp.ui.delivery.bean.Hospital;
import com.lanmeria.capp.ui.delivery.bean.HospitalVO;
import com.lanmeria.capp.ui.delivery.bean.request.AppointHospitalParams;
import com.lanmeria.capp.ui.delivery.bean.request.GetHospitalDetailParams;
import com.lanmeria.capp.ui.delivery.bean.request.GetReservedHospitalParams;
import com.lanmeria.capp.ui.h5.H5Activity;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.util.TextViewUtils;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.capp.widget.LoadingView;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;
import com.lanmeria.common.util.ImageLoader;
import com.lanmeria.common.util.hosts.UrlLocal;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class HospitalActivity extends BaseActivity implements IBaseActivity {

    /**
     * Intent extra keys. A missing hospitalId or deliveryId reads as 0, and a missing position
     * reads as -1.
     */
    public static final String EXTRA_HOSPITALID = "hospitalId";
    public static final String EXTRA_DELIVERYID = "deliveryId";
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_TYPE = "type";


    /**
     * Values of the type extra. Other code compares mShowType with the literals 0 and 1, which
     * mean these same two modes.
     */
    public static final int TYPE_RESERVATION = 0;
    public static final int TYPE_VIEW = 1;

    @BindView(R.id.include)
    CommonToolBar commonToolBar;
    @BindView(R.id.textHospitalName)
    TextView mTextHospitalName;
    @BindView(R.id.textView5)
    TextView mTextAddress;
    @BindView(R.id.imageView5)
    ImageView mImagePhone;
    @BindView(R.id.textView6)
    TextView mTextTel;
    @BindView(R.id.textView14)
    TextView mTextCustomName;
    @BindView(R.id.textView29)
    TextView mTextViewLevel;
    @BindView(R.id.textView16)
    TextView mTextStockId;
    @BindView(R.id.recyclerView2)
    RecyclerView mRecPhoto;
    @BindView(R.id.textView8)
    TextView mTextDate;
    @BindView(R.id.checkBox)
    CheckBox mCheckBox;
    @BindView(R.id.btnSubmit)
    Button mBtnSubmit;
    @Inject
    AppApis mApi;

    /**
     * Built in initViewAndEvent and passed only to the two load observers, so save and cancel
     * requests run without it.
     */
    private LoadingView mLoadingView;
    private int mHospitalId;
    private int mDeliveryId;
    /**
     * Handed back unchanged in the cancel result so the caller can find the affected row; it is -1
     * when the caller sent none.
     */
    private int mPosition;
    //0=预约 1=查看
    private int mShowType = 0;
    private PhotoAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutId() {
        // Check the showType
        Intent intent = getIntent();
        // mShowType is assigned here rather than in initViewAndEvent, so the type read now also
        // drives loadData, updateUI and both click handlers.
        mShowType = intent.getIntExtra(EXTRA_TYPE, TYPE_RESERVATION);
        // Any value other than 0 gets the reserved layout, but loadData and onSubmitClick act only
        // on 0 and 1, so an unknown type loads nothing.
        if (mShowType == 0) {
            return R.layout.activity_hospital;
        }
        return R.layout.activity_hospital_reserved;

    }

    @Override
    public void initInject() {
        // Fills mApi, which every request below depends on.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initViewAndEvent() {

        Intent intent = getIntent();
        mHospitalId = intent.getIntExtra(EXTRA_HOSPITALID, 0);
        mDeliveryId = intent.getIntExtra(EXTRA_DELIVERYID, 0);
        mPosition = intent.getIntExtra(EXTRA_POSITION, -1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Photos scroll as one horizontal row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecPhoto.setLayoutManager(linearLayoutManager);
        mAdapter = new PhotoAdapter();
        mRecPhoto.setAdapter(mAdapter);
        commonToolBar.setup("预约医院", true);
        //设置加载视图
        mLoadingView = new LoadingView(this);
        mLoadingView.init("content");
        // Reload repeats the whole request for the current mode, and back closes the screen.
        mLoadingView.show(new LoadingView.LoadingViewListener() {
            @Override
            public void onReload() {
                loadData();
            }

            @Override
            public void onBack() {
                finish();
            }
        });
        loadData();

        // if in reservation mode,set default appointmendeTime
        if (mShowType == TYPE_RESERVATION) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            // 432000000 ms is 5 × 24 × 3600 × 1000, so the default date is five days from now,
            // formatted in the device time zone. Because of this default, save's empty-date check
            // does not fail in booking mode unless the text is changed elsewhere.
            String str = simpleDateFormat.format(new Date(new Date().getTime() + 432000000));
            mTextDate.setText(str);
        }

        Intent intentWeb = new Intent(this, H5Activity.class);
        // Appending the current millisecond time as the query gives a different URL each time this
        // screen is set up.
        String hospitalDesclaimerUrl = UrlLocal.getInstance(this).getUrl("html") + "disclaimer.html?" + new Date().getTime();
        intentWeb.putExtra("url", hospitalDesclaimerUrl);
        // The link is attached to the checkbox whose checked state save requires before booking.
        TextViewUtils.makeUrl("《免责声明》", mCheckBox, intentWeb);

    }

    private void loadData() {
        //获取预约医院详情
        if (mShowType == 0) {
            GetHospitalDetailParams params = new GetHospitalDetailParams();

            params.setHospitalId(mHospitalId);

            // The request runs on the IO scheduler and its result is delivered on the main thread,
            // where views may be touched. The subscription is dropped when the activity is
            // destroyed, so onSuccess never updates a destroyed screen.
            mApi.getHospitalByHospitalId(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new LanmeriaObserver<HospitalVO>(this, mLoadingView) {
                        @Override
                        protected void onSuccess(BaseResponse<HospitalVO> response) {
                            // Assumes the response carries data; a null data field would throw
                            // here.
                            updateUI(response.data.getHospital());
                        }
                    });
        } else if (mShowType == 1) {
            // 查看已预约医院详情
            GetReservedHospitalParams params = new GetReservedHospitalParams();
            // View mode needs both ids to identify the existing reservation, and cancelSave sends
            // the same pair.
            params.setResultHospitalId(mHospitalId);
            params.setResultDeliveryId(mDeliveryId);
            mApi.getReservedHospital(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new LanmeriaObserver<HospitalVO>(this, mLoadingView) {
                        @Override
                        protected void onSuccess(BaseResponse<HospitalVO> response) {
                            updateUI(response.data.getHospital());
                        }
                    });
        }

    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still has to place the
     * call.
     */
    public void callPhone(String mobile) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + mobile);
        intent.setData(data);
        startActivity(intent);
    }

    private void updateUI(Hospital hospital) {
        mTextHospitalName.setText(hospital.getHospitalName());
        mTextAddress.setText(hospital.getHospitalAddress());

        // A level of 0 is shown as the placeholder text; any other value is shown as its decimal
        // number.
        if (hospital.getHospitalLevel() == 0) {
            mTextViewLevel.setText("暂无");
        } else {
            mTextViewLevel.setText(hospital.getHospitalLevel() + "");
        }


        // TextUtils.isEmpty is also true for null. In that case the click listener is cleared, so
        // after a reload the icon does not keep dialing an old number.
        if (TextUtils.isEmpty(hospital.getHospitalTelephone())) {
            mTextTel.setText("客服电话：暂无");
            mImagePhone.setOnClickListener(null);
        } else {
            mTextTel.setText("客服电话：" + hospital.getHospitalTelephone());
            mImagePhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener reads the number from this hospital object, which is captured
                    // at the time updateUI runs.
                    callPhone(hospital.getHospitalTelephone());
                }
            });

        }

        // addPhoto appends and nothing clears the adapter, so each successful load adds that
        // load's photos after any already shown.
        mAdapter.addPhoto(hospital.getPhotoList());
        // update the UI in view Mode
        if (mShowType == 1) {
            mTextCustomName.setText(hospital.getCustomerName());
            mTextStockId.setText(hospital.getModelSn());
            mBtnSubmit.setText("取消预约");
            mTextDate.setText(hospital.getResultHospitalTimeString());
        }
    }

    @OnClick(R.id.layoutDate)
    public void onLayoutDateClick(View view) {

        // The reservation date cannot be edited in view mode.
        if (mShowType == TYPE_VIEW) {
            return;
        }

        final Calendar c = Calendar.getInstance();
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            // The picker opens at the date currently shown. If the text does not parse, the
            // calendar keeps the current date.
            c.setTime(simpleDateFormat.parse(mTextDate.getText().toString()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(HospitalActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, the same as Calendar's, so index 0 means
                // January in both and can be passed through unchanged.
                c.set(year, month, dayOfMonth);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                mTextDate.setText(simpleDateFormat.format(c.getTime()));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();

    }

    @OnClick(R.id.btnSubmit)
    public void onSubmitClick(View view) {
        // Each mode maps to one action, and any other type does nothing.
        if (mShowType == 0) {
            save();
        } else if (mShowType == 1) {
            cancelSave();
        }
    }

    public void cancelSave() {
        GetReservedHospitalParams params = new GetReservedHospitalParams();
        params.setResultDeliveryId(mDeliveryId);
        params.setResultHospitalId(mHospitalId);


        // No loading view is passed, so this request shows no loading state.
        mApi.cancelHospital(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver(this) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        Toast.makeText(HospitalActivity.this, "预约已取消", Toast.LENGTH_LONG).show();

                        Intent intent = new Intent();
                        // The position goes back with RESULT_CANCEL_OK so the calling screen knows
                        // which entry was cancelled.
                        intent.putExtra(EXTRA_POSITION, mPosition);
                        setResult(RESULT_CANCEL_OK, intent);
                        finish();
                    }
                });
    }

    public void save() {
        // The disclaimer consent is checked before the date, so only the first failing check shows
        // its toast.
        if (!mCheckBox.isChecked()) {
            Toast.makeText(HospitalActivity.this, "同意免责声明后才可以预约", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(mTextDate.getText())) {
            Toast.makeText(HospitalActivity.this, "请选择预约日期", Toast.LENGTH_LONG).show();
            return;
        }

        AppointHospitalParams params = new AppointHospitalParams();
        params.setResultHospitalId(mHospitalId);
        params.setResultDeliveryId(mDeliveryId);
        // The date is sent exactly as displayed, in yyyy-MM-dd form.
        params.setAppointHospitalTime(mTextDate.getText().toString());

        mApi.appointHospital(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver(this) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        // On success the confirmation screen opens, but this activity is not
                        // finished and stays on the back stack.
                        Intent intent = new Intent(HospitalActivity.this, ReservationSuccessActivity.class);
                        startActivity(intent);
                    }
                });

    }

    /**
     * Holds the photo entries for the horizontal strip. Each photo item loads its image, and
     * tapping it opens a full-screen viewer.
     */
    class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<Hospital.Photo> mData = new ArrayList<>();

        public PhotoAdapter() {
        }

        /**
         * addAll throws NullPointerException if list is null.
         */
        public void addPhoto(List<Hospital.Photo> list) {
            mData.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.recycleritem_hospitalphoto, parent, false);
            PhotoHolder holder = new PhotoHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            PhotoHolder photoHolder = (PhotoHolder) holder;
            // The stored photo path is turned into a full URL before loading. The click handler
            // builds the same URL again.
            String str = ImageUtils.makePicUrl(HospitalActivity.this, mData.get(position).getPhotoPath());
            ImageLoader.load(HospitalActivity.this, str, photoHolder.imageView);
            // position is captured when the row is bound, so the tap opens the photo that was at
            // that index at bind time.
            photoHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(HospitalActivity.this, PhotoViewActivity.class);
                    intent.putExtra("data", ImageUtils.makePicUrl(HospitalActivity.this, mData.get(position).getPhotoPath()));
                    startActivity(intent);
                }
            });

        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        class PhotoHolder extends RecyclerView.ViewHolder {

            ImageView imageView;

            public PhotoHolder(View itemView) {
                super(itemView);
                // The image view is looked up once per holder and reused each time the holder is
                // rebound.
                imageView = itemView.findViewById(R.id.imgHospitalPhoto);
            }
        }
    }

    /**
     * Result code set by cancelSave on a successful cancel, together with EXTRA_POSITION.
     */
    public static final int RESULT_CANCEL_OK = 410;
}
