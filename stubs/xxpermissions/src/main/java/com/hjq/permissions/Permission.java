// Stand-in for XXPermissions' com.hjq.permissions.Permission: the permission names the apps use.
package com.hjq.permissions;

public final class Permission {

    public static final String CAMERA = "android.permission.CAMERA";

    private Permission() {
    }
}
