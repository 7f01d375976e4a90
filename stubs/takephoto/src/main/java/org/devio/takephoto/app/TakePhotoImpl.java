// Stand-in for TakePhoto's org.devio.takephoto.app.TakePhotoImpl.
// Where the picked file comes from (a test or a run puts it in place):
// - gallery: an ACTION_PICK "image/*" activity is started for result; the result Intent's data Uri
//   names the image (file: Uris are read in place, content: Uris are copied under the cache dir);
// - camera: an ACTION_IMAGE_CAPTURE activity is started for result; on RESULT_OK the image is the
//   file at the Uri the caller passed (or, when none is there, the result Intent's data Uri). That
//   Uri goes out as EXTRA_OUTPUT only when it is not a file: Uri, which the platform refuses to hand
//   to another app.
// With compression on, an image larger than the configured maxSize (bytes) is re-encoded as JPEG
// under <cache dir>/takephoto/ at falling quality until it fits; otherwise the compress path is the
// original path. The compression runs at once without a progress dialog, and setTakePhotoOptions
// (image correction) is accepted without effect: the callers correct the rotation themselves.
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;
import org.devio.takephoto.uitl.TUriParse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class TakePhotoImpl implements TakePhoto {

    private static final int RC_PICK_FROM_CAPTURE = 0x7a01;
    private static final int RC_PICK_FROM_GALLERY = 0x7a02;
    private static final String KEY_OUTPUT_URI = "takephoto_output_uri";

    private final TContextWrap contextWrap;
    private final TakeResultListener listener;
    private CompressConfig compressConfig;
    private Uri outPutUri;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.contextWrap = TContextWrap.of(activity);
        this.listener = listener;
    }

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        this.contextWrap = TContextWrap.of(fragment);
        this.listener = listener;
    }

    @Override
    public void onPickFromGallery() {
        startForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), RC_PICK_FROM_GALLERY);
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        this.outPutUri = outPutUri;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (!"file".equals(outPutUri.getScheme())) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        }
        startForResult(intent, RC_PICK_FROM_CAPTURE);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        this.compressConfig = config;
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            outPutUri = savedInstanceState.getParcelable(KEY_OUTPUT_URI);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(KEY_OUTPUT_URI, outPutUri);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_PICK_FROM_CAPTURE && requestCode != RC_PICK_FROM_GALLERY) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        Uri picked = data != null ? data.getData() : null;
        String path = requestCode == RC_PICK_FROM_CAPTURE && outPutUri != null
                ? TUriParse.parseOwnUri(contextWrap.getActivity(), outPutUri) : null;
        if ((path == null || !new File(path).isFile()) && picked != null) {
            path = TUriParse.parseOwnUri(contextWrap.getActivity(), picked);
        }
        if (path == null || !new File(path).isFile()) {
            listener.takeFail(TResult.of(null), "no image was picked");
            return;
        }
        TImage image = new TImage(path);
        try {
            image.setCompressPath(compressConfig == null ? path : compress(path, compressConfig.getMaxSize()));
        } catch (IOException e) {
            listener.takeFail(TResult.of(image), "compression failed: " + e.getMessage());
            return;
        }
        listener.takeSuccess(TResult.of(image));
    }

    private String compress(String path, int maxSize) throws IOException {
        if (new File(path).length() <= maxSize) {
            return path;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            throw new IOException("not an image: " + path);
        }
        File dir = new File(contextWrap.getActivity().getCacheDir(), "takephoto");
        dir.mkdirs();
        File out = new File(dir, "compress_" + System.currentTimeMillis() + ".jpg");
        int quality = 90;
        do {
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            }
            quality -= 10;
        } while (out.length() > maxSize && quality > 0);
        return out.getPath();
    }

    @SuppressWarnings("deprecation")
    private void startForResult(Intent intent, int requestCode) {
        if (contextWrap.getFragment() != null) {
            contextWrap.getFragment().startActivityForResult(intent, requestCode);
        } else {
            contextWrap.getActivity().startActivityForResult(intent, requestCode);
        }
    }
}
