/*
 * Runs the first step of a wear-stage setup. It fetches the product list for the stored account
 * token and shows each product's photo as a card in a ViewPager. It tracks the product on the
 * current card and passes it to DiarySettingSecondFragment when the setting button is clicked.
 * Injection runs first, then initViewAndEvent sets up the toolbar and pager and starts the
 * request. The request runs on the io scheduler and delivers its result on the main thread.
 * selectedProduct is shared by onSuccess, the page-change listener and next.
 */
package com.lanmeria.capp.ui.diary;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.diary.model.ProductListBO;
import com.lanmeria.capp.ui.diary.model.ProductVO;
import com.lanmeria.capp.ui.diary.model.request.ProductListParams;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.common.app.GlideApp;
import com.lanmeria.common.base.BaseFragment;
import com.lanmeria.common.util.ToastUtils;
import com.lanmeria.common.util.TokenUtils;
import com.lanmeria.common.util.Utils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Describe: 佩戴阶段设置 - 1
 */
public class DiarySettingFirstFragment extends BaseFragment {

    /**
     * The toolbar's back action finishes the host activity itself, closing every step hosted
     * there.
     */
    @BindView(R.id.main_toolbar)
    CommonToolBar commonToolBar;

    @BindView(R.id.product_vp)
    ViewPager productVp;//产品列表

    @BindView(R.id.product_name_textview)
    TextView nameTv;//选择结果

    @Inject
    AppApis mApi;

    /**
     * Created only in onSuccess for a non-empty list, so it stays null until such a response
     * arrives.
     */
    private ViewPagerCardAdapter adapter;
    private List<ProductVO> productVOList;
    /**
     * Product on the current card. onSuccess sets it to page 0 and onPageSelected updates it on
     * each page change; next reads it.
     */
    private ProductVO selectedProduct;

    /**
     * Takes no arguments and sets no bundle, because the product list is fetched at runtime rather
     * than passed in.
     */
    public static DiarySettingFirstFragment newInstance() {
        DiarySettingFirstFragment diarySettingFirstFragment = new DiarySettingFirstFragment();
        return diarySettingFirstFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_diary_first_page;
    }

    @Override
    protected void initInject() {
        // Must run before getProductList, which uses mApi.
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndEvent() {
        commonToolBar.setup("阶段设置", true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // Keeping two pages on each side alive, with clipping off, lets neighbouring cards draw
        // beside the current one for CardTransformer.
        productVp.setOffscreenPageLimit(2);
        productVp.setPageMargin(0);
        productVp.setClipChildren(false);
        productVp.setPageTransformer(true, new CardTransformer());

        productVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.e("onPageScrolled", position + "");
            }

            @Override
            public void onPageSelected(int position) {
                Log.e("onPageSelected", position + "");
                // Pages exist only after onSuccess sets the adapter, so adapter is non-null here.
                selectedProduct = adapter.getProductList().get(position);
                // The label shows a fixed prefix followed by the product name, the same text
                // onSuccess writes for page 0.
                nameTv.setText("您选择的是" + selectedProduct.getProductName());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        getProductList();
    }

    @OnClick(R.id.setting_btn)
    void next() {
        // selectedProduct stays null until a non-empty list arrives.
        if (selectedProduct != null) {
            // The chosen ProductVO is the only data handed to the second step.
            start(DiarySettingSecondFragment.newInstance(selectedProduct));
        } else {
            ToastUtils.showShortToast("请先选择对应产品");
        }
    }

    private class ViewPagerCardAdapter extends PagerAdapter {

        /**
         * Kept as given to setList without copying, and indexed by page position in both
         * instantiateItem and onPageSelected.
         */
        private List<ProductVO> productImageList;

        public void setList(List<ProductVO> list) {
            this.productImageList = list;
        }

        public List<ProductVO> getProductList() {
            return productImageList;
        }

        @Override
        public int getCount() {
            // With no list set, the pager shows zero pages instead of failing on a null list.
            return productImageList == null ? 0 : productImageList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent and then added to the container by hand. destroyItem
            // removes the same view.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_product_viewcard, null);
            ImageView img = view.findViewById(R.id.product_img);
            // The image URL is built by ImageUtils.makePicUrl from the product's photo path. The
            // red card image is shown while the photo loads and again if loading fails.
            GlideApp.with(Utils.getContext())
                    .load(ImageUtils.makePicUrl(Utils.getContext(), productImageList.get(position).getProductPhotoPath()))
                    .placeholder(R.mipmap.ic_card_red)
                    .error(R.mipmap.ic_card_red)
                    .into(img);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // object is the view that instantiateItem returned for this position, so the cast
            // holds.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so identity comparison is
            // enough.
            return view == object;
        }
    }

    private void getProductList() {
        // The only request parameter is the token from TokenUtils. Products are fetched for that
        // account.
        ProductListParams params = new ProductListParams();
        params.setAccountToken(TokenUtils.getToken());
        mApi.getProductList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<ProductListBO>>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new LanmeriaObserver<ProductListBO>(getActivity()) {
                    @Override
                    protected void onSuccess(BaseResponse<ProductListBO> t) {
                        // A null or empty list sets no adapter and leaves selectedProduct null, so
                        // next shows the toast.
                        if (t.getData().getProductList() != null && t.getData().getProductList().size() > 0) {
                            // Each successful response builds a new adapter, which replaces any
                            // earlier one and starts the pager over at page 0.
                            adapter = new ViewPagerCardAdapter();
                            adapter.setList(t.getData().getProductList());
                            productVp.setAdapter(adapter);
                            // The first page is chosen by hand because setAdapter does not call
                            // onPageSelected for page 0.
                            selectedProduct = t.getData().getProductList().get(0);
                            nameTv.setText("您选择的是" + selectedProduct.getProductName());
                        }
                    }
                });
    }
}
