// Stand-in for TakePhoto's org.devio.takephoto.permission.PermissionManager, over the platform's
// checkSelfPermission/requestPermissions. Picking from the camera needs CAMERA, picking from the
// gallery READ_EXTERNAL_STORAGE; other TakePhoto calls need none. Under Robolectric grant them with
// ShadowApplication.grantPermissions, or answer the request through onRequestPermissionsResult.
package org.devio.takephoto.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Checks and asks for the permissions of a TakePhoto call, then runs or ends the held-back call.
 * Unlike the library, whose TPermissionType also has ONLY_CAMERA_DENIED and ONLY_STORAGE_DENIED,
 * this stub reports any refused permission as plain DENIED.
 */
public class PermissionManager {

    private static final int REQUEST_CODE = 0x7a03;

    public enum TPermissionType {
        GRANTED, DENIED, WAIT, NOT_NEED
    }

    static String[] permissionsFor(Method method) {
        switch (method.getName()) {
            case "onPickFromCapture":
                return new String[]{Manifest.permission.CAMERA};
            case "onPickFromGallery":
                return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
            default:
                return new String[0];
        }
    }

    /** GRANTED when all are held; otherwise asks for them and answers WAIT. */
    @SuppressWarnings("deprecation")
    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method) {
        String[] permissions = permissionsFor(method);
        if (permissions.length == 0) {
            return TPermissionType.NOT_NEED;
        }
        boolean granted = true;
        for (String permission : permissions) {
            granted &= contextWrap.getActivity().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            return TPermissionType.GRANTED;
        }
        if (contextWrap.getFragment() != null) {
            contextWrap.getFragment().requestPermissions(permissions, REQUEST_CODE);
        } else {
            contextWrap.getActivity().requestPermissions(permissions, REQUEST_CODE);
        }
        return TPermissionType.WAIT;
    }

    public static TPermissionType onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return TPermissionType.NOT_NEED;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return TPermissionType.DENIED;
            }
        }
        return TPermissionType.GRANTED;
    }

    /** Runs the held-back call once granted; a refusal ends it with takeFail. */
    public static void handlePermissionsResult(Activity activity, TPermissionType type, InvokeParam invokeParam,
                                               TakePhoto.TakeResultListener listener) {
        if (invokeParam == null) {
            return;
        }
        if (type == TPermissionType.GRANTED) {
            try {
                invokeParam.getMethod().invoke(invokeParam.getTarget(), invokeParam.getArgs());
            } catch (IllegalAccessException | InvocationTargetException e) {
                listener.takeFail(TResult.of(null), e.toString());
            }
        } else if (type == TPermissionType.DENIED) {
            listener.takeFail(TResult.of(null), "permission denied");
        }
    }
}
