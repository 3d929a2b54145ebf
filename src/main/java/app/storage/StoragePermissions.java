/*
 * Chooses, once at class load, the storage permissions to request on the running Android version.
 */
package app.storage;

import android.os.Build;

public final class StoragePermissions {
    public static String[] storagePermissions;
    static {
        String[] permissions;
        // API 33 and above get READ_MEDIA_IMAGES and READ_MEDIA_VIDEO, 30 to 32 get read only, and
        // older versions get read and write.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
        } else if (Build.VERSION.SDK_INT >= 30) {
            permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
        } else {
            permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        }
        storagePermissions = permissions;
    }

}
