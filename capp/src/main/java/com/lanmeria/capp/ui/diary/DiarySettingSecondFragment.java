/*
 * Second step of a staged diary setup: shows the selected product's picture and collects the total
 * number of braces sets, the days each set is worn and the daily wear hours, then hands them to
 * the third step. The product arrives as a serializable argument from newInstance and is read
 * again when the views are built and when moving on. initViewAndEvent builds the three input rows
 * in code and adds them to inputLayout. next() validates the typed count and starts
 * DiarySettingThirdFragment with all three values as strings.
 */
package com.lanmeria.capp.ui.diary;

import android.os.Bundle;
import android.text.InputType;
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
import com.lanmeria.capp.ui.diary.model.ProductVO;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.capp.widget.edittext.CommonClickLayout;
import com.lanmeria.capp.widget.edittext.CommonEditLayout;
import com.lanmeria.common.app.GlideApp;
import com.lanmeria.common.base.BaseFragment;
import com.lanmeria.common.util.SizeUtil;
import com.lanmeria.common.util.Strings;
import com.lanmeria.common.util.ToastUtils;

public class DiarySettingSecondFragment extends BaseFragment{
    @BindView(R.id.main_toolbar)
    CommonToolBar commonToolBar;
    @BindView(R.id.product_img)
    ImageView productImg;
    @BindView(R.id.input_content_layout)
    LinearLayout inputLayout;
    private CommonEditLayout count;
    private CommonClickLayout day;
    private CommonClickLayout time;

    /**
     * Stores the product under the "product" key. Both initViewAndEvent and next read it back from
     * the arguments, so this factory is the expected way to create the fragment.
     */
    public static DiarySettingSecondFragment newInstance(ProductVO product) {
        DiarySettingSecondFragment fragment = new DiarySettingSecondFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("product", product);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInject() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndEvent() {
        // Declared final so the picker listeners below can use the product's wear day and daily
        // duration as their initial selection.
        final ProductVO selectProduct = (ProductVO)getArguments().getSerializable("product");
        GlideApp.with(mContext)
                .load(ImageUtils.makeShortPicUrl(mContext, selectProduct.getProductDetailsPath()))
                .placeholder(R.mipmap.ic_product_default)
                .error(R.mipmap.ic_product_default)
                .into(productImg);
        // ToolBar
        commonToolBar.setup("阶段设置", true,  new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop();
            }
        });
        // Sizes the image to the screen width minus 44dp with a 331:200 width-to-height ratio,
        // using integer math. For example, on a 1080px screen where dp2px(44) is 132, the width is
        // 948 and the height is 948*200/331 = 572.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)productImg.getLayoutParams();
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = getActivity().getWindowManager();
        wm.getDefaultDisplay().getMetrics(dm);
        lp.width = dm.widthPixels - SizeUtil.dp2px(44);
        lp.height = lp.width * 200 / 331 ;
        productImg.setLayoutParams(lp);

        // The count is typed rather than picked. TYPE_CLASS_NUMBER and a 3-character limit keep
        // the later Integer.parseInt in next() well inside int range.
        count = new CommonEditLayout(getActivity());
        count.setTitle("牙套总副数");
        count.setHint("请填写");
        count.setInputType(InputType.TYPE_CLASS_NUMBER);
        count.setMaxLength(3);
        inputLayout.addView(count);

        day= new CommonClickLayout(getActivity());
        day.setTitle("每副佩戴天数");
        day.setHint("请选择");
        // Prefills the row with the product's default days per set, so next() has a day value even
        // if the picker is never opened.
        day.setContent(""+selectProduct.getProductWearDay());
        day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new picker is built on each tap, limited to 1–30 and starting at the product
                // default. The chosen option string replaces the row content, and that content is
                // what next() passes on.
                NumberPicker picker = new NumberPicker(getActivity());
                picker.setOffset(2);
                picker.setRange(1, 30);
                picker.setSelectedItem(selectProduct.getProductWearDay());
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

        time= new CommonClickLayout(getActivity());
        time.setTitle("每日佩戴时长");
        time.setHint("请选择");
        time.setContent(""+selectProduct.getProductDailyWearDuration());
        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern as the day row, limited to 1–23 hours and starting at the product's
                // daily duration.
                NumberPicker picker = new NumberPicker(getActivity());
                picker.setOffset(2);
                picker.setRange(1, 23);
                picker.setSelectedItem(selectProduct.getProductDailyWearDuration());
                picker.setLabel("小时");
                picker.setLineColor(getResources().getColor(R.color.blue_theme));
                picker.setTextColor(getResources().getColor(R.color.blue_theme));
                picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {

                    @Override
                    public void onOptionPicked(String option) {
                        time.setContent(option);
                    }

                });
                picker.show();

            }
        });
        inputLayout.addView(time);
    }

    /**
     * The empty check runs first so parseInt never sees an empty string. A value below 1, such as
     * "0" or "000", is then rejected because the third step uses this number as the upper bound of
     * its set picker.
     */
    @OnClick(R.id.setting_btn)
    void next(){
        if(Strings.isNullOrEmpty(count.getContent())){
            ToastUtils.showShortToast("牙套总副数不能为空");
        }
        else if(Integer.parseInt(count.getContent()) < 1){
            ToastUtils.showShortToast("牙套总副数不能为0");
        }
        else{
            // Reads the product from the arguments again and passes the three row contents
            // unchanged, as strings.
            start(DiarySettingThirdFragment.newInstance((ProductVO)getArguments().getSerializable("product"),
                    count.getContent(), day.getContent(), time.getContent()));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_diary_second_page;
    }

}
