/*
 * Reports whether a runtime permission is granted to the app, checked with ContextCompat against
 * the context given at construction.
 */
package com.valbelio.itvplayer.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

public class PermissionsChecker {

    private final Context context;

    public PermissionsChecker(Context context) {
        this.context = context;
    }

    public boolean isPermissionGranted(@NonNull String permission) {
        // Any result other than PERMISSION_GRANTED returns false.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
