/*
 * Final step of the staged diary setup: the user picks which set of braces they are wearing and
 * which day of that set, within limits taken from the previous step, and the whole configuration
 * is posted to the server. newInstance packs the product and three step-two strings into the
 * arguments. initViewAndEvent reads those strings to bound the two pickers, gotoCure checks that
 * both picks were made, and saveWear combines the arguments and picks into a SaveWearParams
 * request. On a successful response the hosting activity is finished, which ends the setup flow.
 */
package com.lanmeria.capp.ui.diary;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.NumberPicker;
import cn.qqtheme.framework.picker.OptionPicker;

import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.diary.model.ProductVO;
import com.lanmeria.capp.ui.diary.model.request.SaveWearParams;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.capp.widget.edittext.CommonClickLayout;
import com.lanmeria.common.app.GlideApp;
import com.lanmeria.common.base.BaseFragment;
import com.lanmeria.common.util.SizeUtil;
import com.lanmeria.common.util.Strings;
import com.lanmeria.common.util.ToastUtils;
import com.lanmeria.common.widget.progressdialog.DelayedProgressDialog;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class DiarySettingThirdFragment extends BaseFragment {
    @BindView(R.id.main_toolbar)
    CommonToolBar commonToolBar;
    @BindView(R.id.product_img)
    ImageView productImg;
    @BindView(R.id.input_content_layout)
    LinearLayout inputLayout;
    private CommonClickLayout num;
    private CommonClickLayout day;
    private CommonClickLayout time;

    /**
     * Set through the fragment component in initInject; saveWear depends on it being present.
     */
    @Inject
    AppApis mApi;
    /**
     * The three strings are the raw row contents from the second step. Each is stored under its
     * own key, for use by the pickers and by saveWear.
     */
    public static DiarySettingThirdFragment newInstance(ProductVO product, String bracesTotalNumber,
                                                        String bracesShouldWearDay,
                                                        String dailyShouldWearDuration) {
        DiarySettingThirdFragment fragment = new DiarySettingThirdFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("product", product);
        bundle.putString("bracesTotalNumber", bracesTotalNumber);
        bundle.putString("bracesShouldWearDay", bracesShouldWearDay);
        bundle.putString("dailyShouldWearDuration", dailyShouldWearDuration);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInject() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndEvent() {
        final ProductVO selectProduct = (ProductVO)getArguments().getSerializable("product");
        GlideApp.with(mContext)
                .load(ImageUtils.makeShortPicUrl(mContext, selectProduct.getProductDetailsPath()))
                .placeholder(R.mipmap.ic_product_default)
                .error(R.mipmap.ic_product_default)
                .into(productImg);
        // Captured as final so the picker listeners can read the step-two limits when they are
        // tapped.
        final Bundle data = getArguments();
        commonToolBar.setup("阶段设置", true,  new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop();
            }
        });
        // Uses the same 331:200 sizing as the second step, based on the screen width minus 44dp.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)productImg.getLayoutParams();
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = getActivity().getWindowManager();
        wm.getDefaultDisplay().getMetrics(dm);
        lp.width = dm.widthPixels - SizeUtil.dp2px(44);
        lp.height = lp.width * 200 / 331 ;
        productImg.setLayoutParams(lp);

        // Starts empty with no preset, so gotoCure can tell whether the user has picked a set.
        num= new CommonClickLayout(getActivity());
        num.setTitle("正在佩戴第几副");
        num.setHint("请选择");
        num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NumberPicker picker = new NumberPicker(getActivity());
                picker.setOffset(2);
                // The upper bound is the total typed in step two, which that step rejects below 1.
                // For example, a total of "20" gives choices 1 to 20.
                picker.setRange(1, Integer.valueOf(data.getString("bracesTotalNumber")));
                picker.setLabel("副");
                picker.setLineColor(getResources().getColor(R.color.blue_theme));
                picker.setTextColor(getResources().getColor(R.color.blue_theme));
                picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {

                    @Override
                    public void onOptionPicked(String option) {
                        num.setContent(option);
                    }

                });
                picker.show();

            }
        });
        inputLayout.addView(num);

        day= new CommonClickLayout(getActivity());
        day.setTitle("本副佩戴第几天");
        day.setHint("请选择");
        day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NumberPicker picker = new NumberPicker(getActivity());
                picker.setOffset(2);
                // Bounded by the days-per-set value from step two; for example, "14" allows days 1
                // to 14.
                picker.setRange(1, Integer.valueOf(data.getString("bracesShouldWearDay")));
                picker.setLabel("天");
                picker.setLineColor(getResources().getColor(R.color.blue_theme));
                picker.setTextColor(getResources().getColor(R.color.blue_theme));
                picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {

                    @Override
                    public void onOptionPicked(String option) {
                        day.setContent(option);
                    }

                });
                picker.show();

            }
        });
        inputLayout.addView(day);
    }

    /**
     * Both pickers must have produced a value before any request is made. The set check runs
     * first, so only one message shows per tap.
     */
    @OnClick(R.id.start_btn)
    void gotoCure(){
        if(Strings.isNullOrEmpty(num.getContent())){
            ToastUtils.showShortToast("正在佩戴第几副不能为空");
        }
        else if(Strings.isNullOrEmpty(day.getContent())){
            ToastUtils.showShortToast("本服佩戴第几天不能为空");
        }
        else{
            saveWear();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_diary_third_page;
    }

    /**
     * Builds the request from three sources: the product id from the arguments, the three step-two
     * strings, and the two picks. The daily wear duration is sent as "0".
     */
    private void saveWear(){
        DelayedProgressDialog progressDialog = new DelayedProgressDialog();
        SaveWearParams params = new SaveWearParams();
        params.setProductId(((ProductVO)getArguments().getSerializable("product")).getProductId());
        params.setBracesTotalNumber(getArguments().getString("bracesTotalNumber"));
        params.setBracesShouldWearDay(getArguments().getString("bracesShouldWearDay"));
        params.setDailyShouldWearDuration(getArguments().getString("dailyShouldWearDuration"));
        params.setBracesPresentPhase(num.getContent());
        params.setBracesRealWearDay(day.getContent());
        params.setDailyWearDuration("0");
        // The call runs on the IO scheduler and its result is delivered on the main thread.
        // bindUntilEvent(PAUSE) disposes the subscription when the fragment pauses, so a response
        // that arrives later is not handled.
        mApi.saveWear(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse>bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new LanmeriaObserver(getActivity(), progressDialog) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        // Finishing the activity closes the whole setup flow rather than popping
                        // back one step.
                        getActivity().finish();
                    }
                });
    }
}
