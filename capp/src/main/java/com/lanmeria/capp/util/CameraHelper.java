/*
 * Opening starts when the texture becomes available: openCamera picks the camera by mFacing,
 * chooses sizes, builds the ImageReader and opens the device. The onOpened callback then calls
 * startPreview, whose configured session starts the repeating preview through reFreshCamera.
 * takePic stops that repetition and sends one still to the ImageReader, and saveImage writes it
 * out. mOpenCallback marks the current open request; closeCamera clears it so late callbacks from
 * an older request close their device. Camera callbacks and image saving run on mHandler's thread,
 * and releaseThread must come last.
 */
package com.lanmeria.capp.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;

import com.lanmeria.capp.ui.delivery.CameraActivity;
import com.lanmeria.capp.widget.AutoFitTextureView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Camera2 preview on CameraActivity's texture. A shot is written as a JPEG to the cache directory
 * and handed to CameraActivity.setRes; the preview stays frozen until reFreshCamera. The camera work
 * runs on a background thread that releaseThread ends.
 */
public class CameraHelper {
    private static final String TAG = "CameraHelper";
    /**
     * Upper bound for the preview size handed to largest; the JPEG size has no bound.
     */
    private static final int MAX_PREVIEW_WIDTH = 1920;
    private static final int MAX_PREVIEW_HEIGHT = 1080;

    private final Activity mActivity;
    private final AutoFitTextureView mTextureView;
    private final CameraManager mCameraManager;
    private final HandlerThread mThread;
    private final Handler mHandler;
    /**
     * Starts on the back camera; exchangeCamera flips it before reopening.
     */
    private int mFacing = CameraCharacteristics.LENS_FACING_BACK;
    /**
     * Read in openCamera and used unchanged as the JPEG orientation of each shot.
     */
    private int mSensorOrientation;
    private Size mPreviewSize;
    private CameraDevice mCamera;
    private CameraCaptureSession mSession;
    private CaptureRequest mPreviewRequest;
    private ImageReader mImageReader;
    /**
     * Identifies the open request still wanted; compared by reference in onOpened and cleared by
     * closeCamera.
     */
    private volatile CameraDevice.StateCallback mOpenCallback;

    public CameraHelper(Activity activity, AutoFitTextureView textureView) {
        mActivity = activity;
        mTextureView = textureView;
        mCameraManager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        mThread = new HandlerThread(TAG);
        mThread.start();
        mHandler = new Handler(mThread.getLooper());
        // The available callback comes only when a surface becomes available, so a surface that
        // already exists must be opened here.
        if (textureView.isAvailable()) {
            openCamera();
        }
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                openCamera();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                closeCamera();
                // Returning true lets the TextureView release its SurfaceTexture after the camera
                // is closed.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
    }

    public void takePic() {
        // Does nothing until a session is configured, e.g. a tap before the preview shows.
        if (mCamera == null || mSession == null) {
            return;
        }
        try {
            CaptureRequest.Builder builder = mCamera.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            // Only the reader is a target, so the still goes to saveImage and not to the screen.
            builder.addTarget(mImageReader.getSurface());
            builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            // E.g. a sensor orientation of 90 asks for the JPEG rotated 90 degrees, whatever way
            // the device is held.
            builder.set(CaptureRequest.JPEG_ORIENTATION, mSensorOrientation);
            // Stopping the repeating request freezes the preview until reFreshCamera restarts it.
            mSession.stopRepeating();
            // No capture callback is given; the result arrives through the reader's listener on
            // mHandler.
            mSession.capture(builder.build(), null, mHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            Log.e(TAG, "takePic", e);
        }
    }

    /**
     * Switches between the back and the front camera.
     */
    public void exchangeCamera() {
        // BACK becomes FRONT and any other value becomes BACK.
        mFacing = mFacing == CameraCharacteristics.LENS_FACING_BACK
                ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK;
        // Closing first clears mOpenCallback, so a pending open of the old camera is discarded
        // when it lands. If no camera has the new facing, openCamera returns and the camera stays
        // closed.
        closeCamera();
        openCamera();
    }

    /**
     * Restarts the preview after a shot.
     */
    public void reFreshCamera() {
        // Before the first configured session there is no request to repeat, so this returns.
        if (mSession == null || mPreviewRequest == null) {
            return;
        }
        try {
            mSession.setRepeatingRequest(mPreviewRequest, null, mHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            Log.e(TAG, "reFreshCamera", e);
        }
    }

    public void releaseThread() {
        // After quitSafely the handler thread does not restart, so the helper cannot open a camera
        // again.
        closeCamera();
        mThread.quitSafely();
    }

    private void openCamera() {
        try {
            String cameraId = null;
            // Takes the first camera whose LENS_FACING matches; if none matches, nothing opens and
            // nothing is logged.
            for (String id : mCameraManager.getCameraIdList()) {
                Integer facing = mCameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == mFacing) {
                    cameraId = id;
                    break;
                }
            }
            if (cameraId == null) {
                return;
            }
            CameraCharacteristics characteristics = mCameraManager.getCameraCharacteristics(cameraId);
            Integer sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            // A missing value counts as 0, so no JPEG rotation is asked for.
            mSensorOrientation = sensorOrientation == null ? 0 : sensorOrientation;
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            if (map == null) {
                return;
            }
            // E.g. JPEG sizes 4032x3024, 1920x1080 and 1280x720 give 4032x3024.
            Size pictureSize = largest(map.getOutputSizes(ImageFormat.JPEG), Integer.MAX_VALUE, Integer.MAX_VALUE);
            // The same list with the 1920x1080 bound gives 1920x1080.
            mPreviewSize = largest(map.getOutputSizes(SurfaceTexture.class), MAX_PREVIEW_WIDTH, MAX_PREVIEW_HEIGHT);
            // The sensor is landscape and the screen portrait, so the ratio is turned.
            mTextureView.setAspectRatio(mPreviewSize.getHeight(), mPreviewSize.getWidth());
            // One image at most is held at a time; saveImage closes each image so the next can
            // arrive.
            mImageReader = ImageReader.newInstance(pictureSize.getWidth(), pictureSize.getHeight(), ImageFormat.JPEG, 1);
            mImageReader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
                @Override
                public void onImageAvailable(ImageReader reader) {
                    saveImage(reader.acquireNextImage());
                }
            }, mHandler);
            // The callback is stored as it is passed, so this request becomes the current one.
            mCameraManager.openCamera(cameraId, mOpenCallback = new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice camera) {
                    // closeCamera holds the same lock, so the camera is either discarded here or
                    // stored before any close can run.
                    synchronized (CameraHelper.this) {
                        // A close or newer open since this request was made means this device is
                        // not wanted.
                        if (mOpenCallback != this) {
                            camera.close();
                            return;
                        }
                        mCamera = camera;
                    }
                    // The call runs outside the lock; a close in between is caught by the mCamera
                    // check in onConfigured.
                    startPreview();
                }

                @Override
                public void onDisconnected(CameraDevice camera) {
                    camera.close();
                    // Clearing the field makes takePic and onConfigured skip the lost device.
                    mCamera = null;
                }

                @Override
                public void onError(CameraDevice camera, int error) {
                    camera.close();
                    mCamera = null;
                }
            }, mHandler);
        } catch (CameraAccessException | SecurityException e) {
            Log.e(TAG, "openCamera", e);
        }
    }

    private void startPreview() {
        try {
            SurfaceTexture texture = mTextureView.getSurfaceTexture();
            // With no surface yet there is no preview; nothing retries here.
            if (texture == null) {
                return;
            }
            // Matches the texture's buffer to the chosen preview size, e.g. 1920x1080.
            texture.setDefaultBufferSize(mPreviewSize.getWidth(), mPreviewSize.getHeight());
            Surface surface = new Surface(texture);
            final CaptureRequest.Builder builder = mCamera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            builder.addTarget(surface);
            builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            // The reader's surface is part of the session, so takePic can target it without
            // building a new session.
            mCamera.createCaptureSession(Arrays.asList(surface, mImageReader.getSurface()), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    // The camera was closed while the session was being configured, so the session
                    // is not kept.
                    if (mCamera == null) {
                        return;
                    }
                    mSession = session;
                    // Kept so reFreshCamera can restart the same preview after each shot.
                    mPreviewRequest = builder.build();
                    reFreshCamera();
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    Log.e(TAG, "preview session failed");
                }
            }, mHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            Log.e(TAG, "startPreview", e);
        }
    }

    private void saveImage(Image image) {
        // The current time in ms in the name keeps successive shots from overwriting each other.
        File file = new File(mActivity.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A JPEG image has a single plane holding the whole encoded file.
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            out.write(bytes);
        } catch (IOException e) {
            Log.e(TAG, "saveImage", e);
            // On a write failure the activity gets no path; the finally block still closes the
            // image.
            return;
        } finally {
            // Closing frees the reader's single slot for the next shot.
            image.close();
        }
        final String path = file.getAbsolutePath();
        // This runs on mHandler's thread, so setRes is posted to the UI thread; the activity given
        // to the constructor must be a CameraActivity.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((CameraActivity) mActivity).setRes(path);
            }
        });
    }

    /**
     * Clears mOpenCallback first so an open still in flight is dropped; then the session, device
     * and reader. Fields already null are skipped, so a second call does nothing more.
     */
    private synchronized void closeCamera() {
        mOpenCallback = null;
        if (mSession != null) {
            mSession.close();
            mSession = null;
        }
        if (mCamera != null) {
            mCamera.close();
            mCamera = null;
        }
        if (mImageReader != null) {
            mImageReader.close();
            mImageReader = null;
        }
    }

    /**
     * Returns the size of greatest area within the bounds; if none fits, the first listed size.
     */
    private static Size largest(Size[] sizes, int maxWidth, int maxHeight) {
        Size best = null;
        for (Size size : sizes) {
            if (size.getWidth() <= maxWidth && size.getHeight() <= maxHeight && (best == null
                    || (long) size.getWidth() * size.getHeight() > (long) best.getWidth() * best.getHeight())) {
                best = size;
            }
        }
        // E.g. with bounds 1920x1080 and sizes 3840x2160 and 2560x1440, neither fits and 3840x2160
        // is returned.
        return best != null ? best : sizes[0];
    }
}
