/*
 * Shows one image in a zoomable PhotoView beneath a titled toolbar. The image comes from the
 * "data" extra: when the "imageType" extra is absent or false, the value goes to ImageLoader as a
 * URL; otherwise it is treated as a local file path and decoded directly.
 */
package com.lanmeria.capp.ui.delivery;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import butterknife.BindView;

import com.github.chrisbanes.photoview.PhotoView;
import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;
import com.lanmeria.common.util.ImageLoader;

import java.io.File;

public class PhotoViewActivity extends BaseActivity implements IBaseActivity {

    public PhotoViewActivity() {
    }

    @BindView(R.id.main_toolbar)
    CommonToolBar mToolBar;
    @BindView(R.id.photoView)
    PhotoView mPhotoView;

    @Override
    public void initInject() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_photoview;
    }

    @Override
    public void initViewAndEvent() {
        mToolBar.setup("查看图片", true);
        Intent intent = getIntent();
        if (intent != null) {
            String data = intent.getStringExtra("data");
            // PictureUploadFragment sends only "data", so images it opens always take the
            // ImageLoader branch.
            boolean imageType = intent.getBooleanExtra("imageType", false);
            if (!imageType) {
                ImageLoader.load(this, data, mPhotoView);
            }else {
                // A missing file leaves the view blank, with no message or error.
                File file = new File(data);
                if (file.exists()) {
                    Bitmap bm = BitmapFactory.decodeFile(data);
                    mPhotoView.setImageBitmap(bm);
                }
            }
        }
    }
}
