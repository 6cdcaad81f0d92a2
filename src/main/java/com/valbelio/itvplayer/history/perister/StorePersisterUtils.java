/*
 * Static helpers for external storage: a mounted-state check and a history folder under the
 * storage root.
 */
package com.valbelio.itvplayer.history.perister;

import android.os.Environment;

import java.io.File;

class StorePersisterUtils {

    private static final String DIRECTORY_NAME = "ITVPLAYERHISTORY";

    private StorePersisterUtils() {
        // DO NOTHING
    }

    /**
     * Checks if external storage is available for read and write
     */
    static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts, so a read-only mount returns false.
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    static File getSDCardDir() {
        File file = new File(Environment.getExternalStorageDirectory(), DIRECTORY_NAME);
        if (!file.exists()) {
            // mkdirs also creates any parent folders that do not exist, and the File is returned
            // after the check either way.
            file.mkdirs();
        }
        return file;
    }
}
