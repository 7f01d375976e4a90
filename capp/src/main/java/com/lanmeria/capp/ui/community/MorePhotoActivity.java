/*
 * Full-screen viewer for a list of photo paths passed in the intent, opened at a given index. Each
 * path is turned into a full URL with ImageUtils.makePicUrl and handed to its own
 * MorePhotoFragment. The fragments go to a view pager in list order, so page i shows photo i. When
 * there is more than one photo, a counter shows the 1-based page over the total and follows page
 * selection.
 */
package com.lanmeria.capp.ui.community;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.community.adapter.PhotoViewPagerAdapter;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;

import java.util.ArrayList;

public class MorePhotoActivity extends BaseActivity implements IBaseActivity {

    @BindView(R.id.main_toolbar)
    CommonToolBar mainToolbar;
    @BindView(R.id.myViewPager)
    ViewPager myViewPager;
    @BindView(R.id.tvPosition)
    TextView tvPosition;
    private ArrayList<Fragment> list;
    private ArrayList<String> photoList;
    private int position;
    private PhotoViewPagerAdapter addpter;

    public static String PHOTO_LIST = "photoList";
    public static String POSITION = "position";

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initViewAndEvent() {

        mainToolbar.setup("查看图片", true);
        photoList = getIntent().getStringArrayListExtra(PHOTO_LIST);
        // 0 when the extra is absent, which opens the first photo.
        position = getIntent().getIntExtra(POSITION, 0);
        list = new ArrayList<>();
        for (String temp : photoList) {
            Log.i("hello", temp);
            Bundle bundle = new Bundle();
            bundle.putString(MorePhotoFragment.IMG_URL, ImageUtils.makePicUrl(this, temp));
            list.add(MorePhotoFragment.newInstance(bundle));
        }
        addpter = new PhotoViewPagerAdapter(getSupportFragmentManager(), list);
        myViewPager.setAdapter(addpter);
        // The page is set before the listener is attached, so the counter for the opening page is
        // written by hand below; position 2 of five photos shows 3/5.
        myViewPager.setCurrentItem(position);
        // With a single photo the counter is never written and keeps whatever text the layout
        // gives it.
        if (photoList.size() > 1) {
            tvPosition.setText((position + 1) + "/" + photoList.size());
        }
        myViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This position parameter shadows the field, which keeps the opening index and is
                // not updated on swipes.
                if (photoList.size() > 1) {
                    tvPosition.setText((position + 1) + "/" + photoList.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_photo;
    }

}
