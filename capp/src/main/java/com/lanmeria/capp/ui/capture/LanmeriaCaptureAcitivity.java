/*
 * Ties the camera to both the TextureView surface and the activity lifecycle. The camera opens
 * when the surface becomes available or on resume, and is released on pause or when the surface is
 * destroyed. Frames reach decodeFrame on the main thread and are decoded on a single background
 * thread. Each result is posted back to the main thread, the only place the decoding and done
 * flags are changed. Once finishWithResult sets done, no further frame or result is acted on. The
 * decode method is shared by camera frames and picked images.
 */
package com.lanmeria.capp.ui.capture;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lanmeria.capp.R;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * QR scanner. Preview frames of the back camera are decoded one at a time off the main thread
 * until one holds a QR code; btnAlbum decodes a picked image instead. The caller gets RESULT_OK
 * with "result_type" 1 and the text in "result_string", or "result_type" 2 when a picked image
 * holds no readable code. Back closes the screen without a result.
 */
public class LanmeriaCaptureAcitivity extends BaseActivity implements IBaseActivity {
    private static final String RESULT_TYPE = "result_type";
    private static final String RESULT_STRING = "result_string";
    /**
     * A camera scan and a successful album decode both report 1.
     */
    private static final int RESULT_SUCCESS = 1;
    /**
     * Only an album image without a readable code reports 2; a camera frame without a code is
     * simply dropped.
     */
    private static final int RESULT_FAILED = 2;

    /**
     * Request code for the image picker, matched in onActivityResult.
     */
    private static final int REQUEST_IMAGE = 1;
    /**
     * Picked images are scaled down to about this many pixels a side before decoding.
     */
    private static final int MAX_IMAGE_SIDE = 1024;

    @BindView(R.id.back_img)
    ImageView back;

    private TextureView textureView;
    private Camera camera;
    /**
     * Having one thread means at most one frame is decoded at a time. onDestroy shuts it down and
     * attempts to interrupt a decode in progress.
     */
    private final ExecutorService decoder = Executors.newSingleThreadExecutor();
    /**
     * True from the moment a frame is handed to the decoder until its result is back on the main
     * thread.
     */
    private boolean decoding;
    /**
     * Set once a result is sent; after that, later frames and pending results are ignored.
     */
    private boolean done;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lanmeria_capture;
    }

    @Override
    public void initInject() {

    }

    @Override
    public void initViewAndEvent() {
        textureView = findViewById(R.id.textureView);
        // The surface may not exist yet when the views are set up. So the camera starts from this
        // callback or from onResume, whichever finds the surface ready, and startCamera ignores
        // the second call.
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                startCamera(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning true tells TextureView to release the SurfaceTexture itself.
                stopCamera();
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        findViewById(R.id.btnAlbum).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_IMAGE);
            }
        });
    }

    @OnClick(R.id.back_img)
    void back() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After a pause the surface may still exist, so no availability callback will come and the
        // camera must be restarted here.
        if (textureView.isAvailable()) {
            startCamera(textureView.getSurfaceTexture());
        }
    }

    @Override
    protected void onPause() {
        // Releasing the camera on pause lets other apps use it; onResume opens it again.
        stopCamera();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        decoder.shutdownNow();
        super.onDestroy();
    }

    private void startCamera(SurfaceTexture surface) {
        // Guards against opening the camera twice when both the listener and onResume fire.
        if (camera != null) {
            return;
        }
        try {
            // Camera.open() opens the first back-facing camera and returns null if the device has
            // none.
            camera = Camera.open();
            if (camera == null) {
                return;
            }
            // Only the on-screen preview is rotated; the frame data in the callback keep the
            // sensor's orientation.
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            // Continuous focus is set only where it is supported, because setParameters throws on
            // an unsupported mode.
            if (parameters.getSupportedFocusModes() != null
                    && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            camera.setPreviewTexture(surface);
            camera.setPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera camera) {
                    // Reads the preview size on every frame to know how to interpret the byte
                    // array.
                    decodeFrame(data, camera.getParameters().getPreviewSize());
                }
            });
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            stopCamera();
        }
    }

    private void stopCamera() {
        if (camera != null) {
            // The callback is cleared before stopping, so no frame is delivered for a released
            // camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Runs on the main thread, where the camera delivers its frames. A frame that arrives while
     * the previous one is still being decoded is dropped.
     */
    private void decodeFrame(byte[] data, Camera.Size size) {
        if (decoding || done) {
            return;
        }
        decoding = true;
        // Preview frames default to NV21, whose first width times height bytes are the luminance
        // plane this source reads. The crop covers the whole frame.
        final LuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                0, 0, size.width, size.height, false);
        decoder.execute(new Runnable() {
            @Override
            public void run() {
                // Runs on the decoder thread; a null text means this frame held no QR code.
                final String text = decode(source);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Cleared on the main thread, so the next frame is taken only after this
                        // result has been handled.
                        decoding = false;
                        // Checking done prevents a second result when one was already delivered,
                        // for example by an album pick.
                        if (text != null && !done) {
                            finishWithResult(RESULT_SUCCESS, text);
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one without a URI, leaves the scanner open, and onResume restarts
        // the camera.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The image is decoded on the main thread after being downsampled to limit the work.
            String text = decodeImage(data.getData());
            // A failed album decode still closes the screen, with type 2 and a null text.
            finishWithResult(text == null ? RESULT_FAILED : RESULT_SUCCESS, text);
        }
    }

    private String decodeImage(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the image size and allocates no pixels.
            options.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = 1;
            // Doubles the sample size while the longer side divided by it exceeds 2048. For
            // example, a 4000x3000 image gives 4000 > 2048, then 2000 stops the loop, so
            // inSampleSize is 2 and the bitmap is about 2000x1500. If the size could not be read,
            // outWidth is -1, the loop never runs, and the second decode returns null.
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_IMAGE_SIDE * 2) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap;
            // The stream is reopened because the first pass consumed it.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            // Null means the data could not be decoded as an image.
            if (bitmap == null) {
                return null;
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // ARGB pixels, which RGBLuminanceSource turns into luminance values.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            return decode(new RGBLuminanceSource(width, height, pixels));
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private static String decode(LuminanceSource source) {
        // TRY_HARDER makes the reader spend more time looking for a code, favouring accuracy over
        // speed.
        Map<DecodeHintType, Object> hints = Collections.<DecodeHintType, Object>singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    private void finishWithResult(int type, String text) {
        // Set first so that a frame decode finishing afterwards is ignored.
        done = true;
        Bundle bundle = new Bundle();
        bundle.putInt(RESULT_TYPE, type);
        bundle.putString(RESULT_STRING, text);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        // RESULT_OK is returned even on failure; callers tell outcomes apart by result_type.
        setResult(RESULT_OK, intent);
        finish();
    }
}
