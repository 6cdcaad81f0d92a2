/*
 * Runnable that loads one named file from the app's assets and reports the outcome through the
 * callback. On success it passes the result of zzqa.b to zzc. It reports zzb(0, 2) when no file
 * name is given, when the stream comes back null, or when an IOException is thrown. sourceName is
 * used only in the not-found log message.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzho;
import com.google.android.gms.internal.gtm.zzpk;
import com.google.android.gms.internal.gtm.zzqa;

import java.io.IOException;
import java.io.InputStream;

public final class AssetLoaderTask implements Runnable {
    public final zzqa loader;
    public final String sourceName;
    public final String fileName;
    public final zzpk callback;

    public AssetLoaderTask(zzqa loader, String sourceName, String fileName, zzpk callback) {
        this.loader = loader;
        this.sourceName = sourceName;
        this.fileName = fileName;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        zzqa loader = this.loader;
        zzho.zzd("Starting to load a default asset file from Disk.");
        String fileName = this.fileName;
        zzpk callback = this.callback;
        // A null file name ends the task before any asset access and reports the same failure code
        // as the other failure paths.
        if (fileName == null) {
            zzho.zzd("Default asset file is not specified. Not proceeding with the loading");
            callback.zzb(0, 2);
            return;
        }
        try {
            // Opens the asset through the context reached via loader.c.a; an IOException here goes
            // to the catch block below.
            InputStream stream = loader.c.a.getAssets().open(fileName);
            if (stream != null) {
                callback.zzc(zzqa.b(stream));
                return;
            }
            callback.zzb(0, 2);
        } catch (IOException e) {
            zzho.zza("Default asset file not found. " + sourceName + ". Filename: " + fileName);
            callback.zzb(0, 2);
        }
    }
}
