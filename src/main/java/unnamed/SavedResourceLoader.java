/*
 * Background task that opens a saved resource file from disk, passes the stream through zzqa.b and
 * hands the result to the callback's zzc. If the file is missing, it logs and calls the callback's
 * zzb instead.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzho;
import com.google.android.gms.internal.gtm.zzpk;
import com.google.android.gms.internal.gtm.zzqa;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

public final class SavedResourceLoader implements Runnable {
    public final zzqa store;
    public final String resourceName;
    public final zzpk callback;

    public SavedResourceLoader(zzqa store, String resourceName, zzpk callback) {
        this.store = store;
        this.resourceName = resourceName;
        this.callback = callback;
    }

    @Override
    public final void run() {
        zzqa store = this.store;
        String resourceName = this.resourceName;
        zzpk callback = this.callback;
        zzho.zzd("Starting to load a saved resource file from Disk.");
        try {
            // The file comes from the store's a method applied to the resource name; the stream is
            // opened inside the try so a missing file is caught below.
            callback.zzc(zzqa.b(new FileInputStream(store.a(resourceName))));
            return;
        } catch (FileNotFoundException e) {
            // Only FileNotFoundException is handled here. The message names the file as resource_
            // plus the name, e.g. resource_abc.
            zzho.zza("Saved resource not found: ".concat("resource_".concat(String.valueOf(resourceName))));
            // Either way the callback gets exactly one call: zzc on success, zzb on a missing
            // file.
            callback.zzb(0, 1);
            return;
        }
    }
}
