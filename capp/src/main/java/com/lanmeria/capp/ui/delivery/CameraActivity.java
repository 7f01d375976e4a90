/*
 * Full-screen camera screen that takes one photo under an overlay guide chosen by the
 * imagePosition extra. The shutter, switch-camera and cancel buttons hand off to CameraHelper,
 * which draws into the texture view. setRes takes a captured file path, stores it and shows the
 * image in a preview panel. Confirming returns that stored path to the caller under FILE_PATH with
 * RESULT_OK; the back button finishes without setting a result. onDestroy has the helper release
 * its thread.
 */
package com.lanmeria.capp.ui.delivery;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.lanmeria.capp.R;
import com.lanmeria.capp.util.BrightnessTools;
import com.lanmeria.capp.util.CameraHelper;
import com.lanmeria.capp.widget.AutoFitTextureView;

import java.io.File;

public class CameraActivity extends AppCompatActivity {
    private AutoFitTextureView textureView;//surfaceTextureView
    private CameraHelper cameraHelper;
    private ImageView ivBack;
    private ImageView ivCoverImage;
    private LinearLayout llImagePreview;
    private ImageView ivImagePreview;
    private ImageView imgCancel;
    private ImageView imgSure;
    private String mFilePath;
    private int imagePosition;
    /**
     * This is the Intent extra key for the overlay choice. The starting screen must put the
     * position under this same key, or the default of 0 applies.
     */
    public static String IMAGE_POSITION = "imagePosition";
    public static final String FILE_PATH = "filePath";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hardware acceleration is set on the window before the layout is inflated, because the
        // texture view the preview draws into only renders with it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // If the extra is missing, the position is 0 and the face guide is shown.
        imagePosition = getIntent().getIntExtra(IMAGE_POSITION,0);
        setContentView(R.layout.activity_camera);
        textureView = findViewById(R.id.textureView);
        ivBack = findViewById(R.id.ivBack);
        ivCoverImage = findViewById(R.id.ivCoverImage);
        llImagePreview = findViewById(R.id.llImagePreview);
        ivImagePreview = findViewById(R.id.ivImagePreview);
        imgCancel = findViewById(R.id.imgCancel);
        imgSure = findViewById(R.id.imgSure);
        // The preview panel starts hidden and becomes visible only once setRes receives a
        // non-empty path.
        llImagePreview.setVisibility(View.INVISIBLE);
        // The helper is built only after findViewById has run, because it needs the texture view.
        cameraHelper = new CameraHelper(this,textureView);
        // Positions 0 to 2 share the face guide, and 3, 4 and 5 each get their own teeth guide.
        // Any other value leaves the overlay with no background set.
        if (imagePosition == 0 || imagePosition == 1 || imagePosition == 2) {
            ivCoverImage.setBackground(getResources().getDrawable(R.mipmap.ic_face));
        }else if (imagePosition == 3) {
            ivCoverImage.setBackground(getResources().getDrawable(R.mipmap.ic_teeth_positive));
        }else if (imagePosition == 4) {
            ivCoverImage.setBackground(getResources().getDrawable(R.mipmap.ic_teeth_left));
        }else if (imagePosition == 5) {
            ivCoverImage.setBackground(getResources().getDrawable(R.mipmap.ic_teeth_right));
        }
        findViewById(R.id.btnTakePic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraHelper.takePic();
            }
        });
        findViewById(R.id.ivExchange).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraHelper.exchangeCamera();
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel hides the preview and has the helper restart the camera for another shot.
                // mFilePath keeps the previous path until setRes replaces it.
                llImagePreview.setVisibility(View.INVISIBLE);
                cameraHelper.reFreshCamera();
            }
        });
        imgSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The returned path is whatever setRes last stored, or null if it has not stored
                // one.
                Intent intent = new Intent();
                intent.putExtra(FILE_PATH, mFilePath);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        initBrightness();
    }

    /**
     * Brightness is raised to 200 only when the current value is lower, so a brighter screen is
     * left alone. For example, a reading of 120 becomes 200, while 230 stays at 230.
     */
    private void initBrightness() {
        int standByBrightness = BrightnessTools.getScreenBrightness(this);
        if (standByBrightness < 200) {
            BrightnessTools.setBrightness(this, 200);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper's thread is released here, so no camera work outlives the activity.
        cameraHelper.releaseThread();
    }

    /**
     * A null or empty path is ignored. A non-empty path shows the panel and is stored even if the
     * file is missing, in which case the image view keeps its old bitmap. The file is decoded at
     * full size with no sampling.
     */
    public void setRes(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            llImagePreview.setVisibility(View.VISIBLE);
            mFilePath = filePath;
            File imgFile = new File(filePath);
            if (imgFile.exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                ivImagePreview.setImageBitmap(bitmap);
            }
        }
    }
}
