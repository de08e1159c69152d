// Stand-in for XXPermissions' Permission (com.github.getActivity:XXPermissions), which no registry
// here serves: the names of the permissions the project asks for.
package com.hjq.permissions;

import android.Manifest;

public final class Permission {

    private Permission() {
    }

    public static final String CAMERA = Manifest.permission.CAMERA;
    public static final String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public static final String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";
}
