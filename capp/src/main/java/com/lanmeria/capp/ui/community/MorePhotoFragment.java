/*
 * Shows one image in a zoomable PhotoView: newInstance stores the caller's bundle as arguments,
 * and initViewAndEvent reads the URL under IMG_URL from them and loads it through ImageLoader.
 */
package com.lanmeria.capp.ui.community;

import android.os.Bundle;
import android.util.Log;

import butterknife.BindView;

import com.github.chrisbanes.photoview.PhotoView;
import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.common.base.BaseFragment;
import com.lanmeria.common.util.ImageLoader;

public class MorePhotoFragment extends BaseFragment {


    @BindView(R.id.photoView)
    PhotoView photoView;
    private String imgUrl;
    public static String IMG_URL = "imgUrl";

    /**
     * The bundle must carry IMG_URL; MorePhotoActivity puts an already built URL there, so no
     * conversion happens in this fragment.
     */
    public static MorePhotoFragment newInstance(Bundle bundle) {
        MorePhotoFragment fragment = new MorePhotoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInject() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndEvent() {
        imgUrl = getArguments().getString(IMG_URL);
        Log.i("hello", imgUrl);
        ImageLoader.load(getActivity(), imgUrl, photoView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_more_photo;
    }

}
