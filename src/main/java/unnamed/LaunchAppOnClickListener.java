/*
 * Dialog click handler that starts the app's own launch activity: it asks the package manager for
 * the launch intent of the context's package name, starts that intent if there is one, and logs
 * either outcome.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.gms.internal.gtm.zzho;
import com.google.android.gms.internal.gtm.zzhu;

public final class LaunchAppOnClickListener implements DialogInterface.OnClickListener {
    public final zzhu host;

    public LaunchAppOnClickListener(zzhu host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Context context = this.host.a;
        String packageName = context.getPackageName();
        Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // A package with no launcher activity yields null; in that case only a message is logged
        // and nothing is started.
        if (launchIntentForPackage != null) {
            zzho.zzc("Invoke the launch activity for package name: ".concat(String.valueOf(packageName)));
            context.startActivity(launchIntentForPackage);
            return;
        }
        zzho.zze("No launch activity found for package name: ".concat(String.valueOf(packageName)));
    }
}
