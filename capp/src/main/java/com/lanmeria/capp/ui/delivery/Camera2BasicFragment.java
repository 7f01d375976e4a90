/*
 * Drives the camera2 pipeline on a private HandlerThread that lives from onResume to onPause.
 * onResume starts the thread and calls openCamera once the TextureView's surface exists.
 * openCamera picks sizes, prepares a one-slot JPEG ImageReader and opens the device, whose
 * onOpened callback runs startPreview to build one session over both the preview surface and the
 * reader surface. takePicture sends a single still request into that session, and the reader's
 * listener passes the frame to saveImage. cameraOpenCloseLock is held from each open until its
 * callback fires, so closeCamera in onPause waits rather than tearing down a half-opened device.
 */
package com.lanmeria.capp.ui.delivery;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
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
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.AutoFitTextureView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.Semaphore;

/**
 * Camera2 preview of the back camera in CaptureActivity. btnTakePic takes one JPEG, writes it to
 * the app's cache directory and hands its path to CaptureActivity.setRes, which returns it.
 * Without the camera permission it asks for it; a refusal closes the screen.
 */
public class Camera2BasicFragment extends Fragment {
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_CAMERA = 1;
    /**
     * Caps apply to the preview stream only; the JPEG size chosen in openCamera is uncapped, so a
     * 3840x2160 preview option is passed over for 1920x1080 when both exist.
     */
    private static final int MAX_PREVIEW_WIDTH = 1920;
    private static final int MAX_PREVIEW_HEIGHT = 1080;

    private AutoFitTextureView textureView;
    /**
     * Created in onResume and cleared in onPause; the open callbacks, the repeating preview
     * request and the image listener all run on backgroundHandler, so saveImage's file write stays
     * off the UI thread.
     */
    private HandlerThread backgroundThread;
    private Handler backgroundHandler;
    private CameraDevice cameraDevice;
    /**
     * Stays null until the session is configured; takePicture does nothing while it or
     * cameraDevice is null.
     */
    private CameraCaptureSession captureSession;
    private ImageReader imageReader;
    private Size previewSize;
    /**
     * Read from the chosen camera in openCamera, 0 when the characteristic is absent, and sent as
     * JPEG_ORIENTATION with each still capture.
     */
    private int sensorOrientation;
    /**
     * One permit: openCamera holds it from just before CameraManager.openCamera until onOpened,
     * onDisconnected or onError releases it, and closeCamera must take it, so a close waits for a
     * pending open to settle.
     */
    private final Semaphore cameraOpenCloseLock = new Semaphore(1);

    public static Camera2BasicFragment newInstance() {
        return new Camera2BasicFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_camera2_basic, container, false);
        textureView = view.findViewById(R.id.textureView);
        view.findViewById(R.id.btnTakePic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePicture();
            }
        });
        return view;
    }

    /**
     * The thread must exist before openCamera, because the reader listener and the device
     * callbacks are posted to backgroundHandler; when the surface is not ready yet, the listener
     * opens the camera once it arrives, and size changes are ignored.
     */
    @Override
    public void onResume() {
        super.onResume();
        backgroundThread = new HandlerThread("CameraBackground");
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
        if (textureView.isAvailable()) {
            openCamera();
        } else {
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                    openCamera();
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
                }

                // Returning true lets the system release the SurfaceTexture after it is destroyed.
                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture texture) {
                }
            });
        }
    }

    /**
     * closeCamera runs before the thread quits so no camera callback is left targeting a stopped
     * looper; quitSafely still lets messages already due run first.
     */
    @Override
    public void onPause() {
        closeCamera();
        backgroundThread.quitSafely();
        backgroundThread = null;
        backgroundHandler = null;
        super.onPause();
    }

    /**
     * An empty grantResults, as when the request is interrupted, counts as a refusal and closes
     * the activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A grant needs nothing here: onResume follows the permission dialog and opens the camera.
        if (requestCode == REQUEST_CAMERA
                && (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            requireActivity().finish();
        }
    }

    private void openCamera() {
        // Without the permission it only asks and returns; nothing is opened on this call.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
            return;
        }
        CameraManager manager = (CameraManager) requireContext().getSystemService(Context.CAMERA_SERVICE);
        try {
            String[] ids = manager.getCameraIdList();
            // With no camera nothing is opened, so the preview stays empty and takePicture keeps
            // returning early.
            if (ids.length == 0) {
                return;
            }
            // The first id is the default, and the loop swaps in the first back-facing camera, so
            // a device with only a front camera still gets a preview.
            String cameraId = ids[0];
            for (String id : ids) {
                Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                    cameraId = id;
                    break;
                }
            }
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            Integer orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            sensorOrientation = orientation == null ? 0 : orientation;
            // Example: with preview sizes 3840x2160, 1920x1080 and 1280x720 the preview gets
            // 1920x1080, while the JPEG stream takes the largest size offered.
            Size largest = largest(map.getOutputSizes(ImageFormat.JPEG), Integer.MAX_VALUE, Integer.MAX_VALUE);
            previewSize = largest(map.getOutputSizes(SurfaceTexture.class), MAX_PREVIEW_WIDTH, MAX_PREVIEW_HEIGHT);
            // The sensor is landscape and the screen portrait, so width and height swap.
            textureView.setAspectRatio(previewSize.getHeight(), previewSize.getWidth());
            // maxImages is 1, so a second frame cannot be acquired until saveImage closes the
            // first.
            imageReader = ImageReader.newInstance(largest.getWidth(), largest.getHeight(), ImageFormat.JPEG, 1);
            imageReader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
                @Override
                public void onImageAvailable(ImageReader reader) {
                    saveImage(reader.acquireNextImage());
                }
            }, backgroundHandler);
            // Taken before openCamera so that closeCamera blocks until one of the three callbacks
            // below gives it back.
            cameraOpenCloseLock.acquireUninterruptibly();
            manager.openCamera(cameraId, new CameraDevice.StateCallback() {
                // The permit is released only after startPreview has submitted the session, so
                // closeCamera cannot run in the middle of that setup.
                @Override
                public void onOpened(@NonNull CameraDevice camera) {
                    cameraDevice = camera;
                    startPreview();
                    cameraOpenCloseLock.release();
                }

                // A disconnected or failed device is closed and the field cleared, which also
                // makes onConfigured and takePicture skip their work.
                @Override
                public void onDisconnected(@NonNull CameraDevice camera) {
                    camera.close();
                    cameraDevice = null;
                    cameraOpenCloseLock.release();
                }

                @Override
                public void onError(@NonNull CameraDevice camera, int error) {
                    camera.close();
                    cameraDevice = null;
                    cameraOpenCloseLock.release();
                }
            }, backgroundHandler);
        } catch (CameraAccessException | SecurityException e) {
            // Gives the permit back when none is free, covering an exception from openCamera after
            // the acquire, so closeCamera in onPause is not left waiting.
            if (cameraOpenCloseLock.availablePermits() == 0) {
                cameraOpenCloseLock.release();
            }
            e.printStackTrace();
        }
    }

    /**
     * The largest size by area within maxWidth x maxHeight, or the first size if none fits.
     */
    private static Size largest(Size[] sizes, int maxWidth, int maxHeight) {
        Size best = null;
        for (Size size : sizes) {
            // Areas are compared as long so width times height cannot overflow int, and a strictly
            // larger area wins, so among equal areas the first stays; with cap 1920x1080 and sizes
            // 2560x1440, 1280x720, 1920x1080, the first is rejected, 1280x720 is taken, then
            // 1920x1080 replaces it.
            if (size.getWidth() <= maxWidth && size.getHeight() <= maxHeight
                    && (best == null || (long) size.getWidth() * size.getHeight() > (long) best.getWidth() * best.getHeight())) {
                best = size;
            }
        }
        // Needs a non-empty array, and the fallback may itself exceed the cap.
        return best == null ? sizes[0] : best;
    }

    /**
     * Called on the background thread from onOpened; the SurfaceTexture already exists because
     * openCamera is only reached once the texture is available.
     */
    private void startPreview() {
        try {
            SurfaceTexture texture = textureView.getSurfaceTexture();
            // Sizes the texture's buffers to previewSize so the camera output matches the ratio
            // handed to textureView.
            texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
            Surface surface = new Surface(texture);
            final CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            builder.addTarget(surface);
            // Both surfaces are listed up front so takePicture can target the reader without
            // rebuilding the session.
            cameraDevice.createCaptureSession(Arrays.asList(surface, imageReader.getSurface()),
                    new CameraCaptureSession.StateCallback() {
                        @Override
                        public void onConfigured(@NonNull CameraCaptureSession session) {
                            // The device may have been closed by closeCamera or a disconnect while
                            // the session was configuring.
                            if (cameraDevice == null) {
                                return;
                            }
                            captureSession = session;
                            // Continuous-picture autofocus is set on the preview request only;
                            // each still request in takePicture is built fresh from
                            // TEMPLATE_STILL_CAPTURE.
                            builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                            try {
                                // The repeating request keeps frames flowing to the preview until
                                // the session closes.
                                session.setRepeatingRequest(builder.build(), null, backgroundHandler);
                            } catch (CameraAccessException e) {
                                e.printStackTrace();
                            }
                        }

                        // Nothing is done here, so captureSession stays null and takePicture keeps
                        // returning early.
                        @Override
                        public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                        }
                    }, backgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the UI thread from the button; the picture arrives later through the reader's
     * listener, not through this call.
     */
    private void takePicture() {
        if (cameraDevice == null || captureSession == null) {
            return;
        }
        try {
            CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            builder.addTarget(imageReader.getSurface());
            // The sensor's value is used alone; a sensor reporting 90 gives JPEG_ORIENTATION 90.
            builder.set(CaptureRequest.JPEG_ORIENTATION, sensorOrientation);
            captureSession.capture(builder.build(), null, backgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on backgroundHandler from the reader listener; a JPEG image carries all its bytes in
     * plane 0.
     */
    private void saveImage(Image image) {
        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        // Closed right after the copy so the reader's single slot is free for the next capture,
        // even if the write below fails.
        image.close();
        final File file = new File(requireContext().getCacheDir(), System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
            // On a write failure setRes is never called and the screen stays open.
            return;
        }
        // setRes is posted to the UI thread, and the host must be a CaptureActivity or the cast
        // throws.
        requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((CaptureActivity) requireActivity()).setRes(file.getAbsolutePath());
            }
        });
    }

    /**
     * Waits for any pending open to settle, then closes the session, the device and the reader in
     * that order, skipping any that are null and clearing each so takePicture and onConfigured see
     * nulls.
     */
    private void closeCamera() {
        cameraOpenCloseLock.acquireUninterruptibly();
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
        cameraOpenCloseLock.release();
    }
}
