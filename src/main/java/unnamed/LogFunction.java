/*
 * Script function registered under the name "log". It evaluates its arguments through the scope
 * and forwards a level, a message and up to three extra strings to the logger's field a. The
 * timestamp and stack trace flags set at construction go along with them. Both paths return
 * zzao.zzf.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzai;
import com.google.android.gms.internal.measurement.zzao;
import com.google.android.gms.internal.measurement.zzg;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.measurement.zzt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogFunction extends zzai {

    public final zzt logger;
    public final boolean addTimestamp;
    public final boolean addStackTrace;

    public LogFunction(zzt logger, boolean addTimestamp, boolean addStackTrace) {
        super("log");
        this.logger = logger;
        this.addTimestamp = addTimestamp;
        this.addStackTrace = addStackTrace;
    }

    @Override
    public final zzao zza(zzg scope, List args) {
        zzh.zzb("log", 1, args);
        int size = args.size();
        zzt logger = this.logger;
        // A single argument is taken as the message and logged at level 3 with no extra
        // parameters.
        if (size == 1) {
            String message = scope.zza((zzao) args.get(0)).zzc();
            List params = Collections.emptyList();
            logger.a.zza(3, message, params, addTimestamp, addStackTrace);
            return zzao.zzf;
        }

        // Map the level code given as first argument to the logger's level
        int level;
        // The first argument's code maps 2 to 4, 3 to 1, 5 to 5 and 6 to 2; any other code uses 3,
        // the same level as the one-argument case.
        switch (zzh.zzg(scope.zza((zzao) args.get(0)).zzd())) {
            case 2:
                level = 4;
                break;
            case 3:
                level = 1;
                break;
            case 5:
                level = 5;
                break;
            case 6:
                level = 2;
                break;
            default:
                level = 3;
                break;
        }

        String message = scope.zza((zzao) args.get(1)).zzc();
        List params;
        if (args.size() == 2) {
            params = Collections.emptyList();
        } else {
            ArrayList extraArgs = new ArrayList();
            // Only indices 2 to 4 are read, so seven arguments still yield three parameters and
            // the rest are dropped.
            for (int index = 2; index < Math.min(args.size(), 5); ++index) {
                extraArgs.add(scope.zza((zzao) args.get(index)).zzc());
            }

            params = extraArgs;
        }

        logger.a.zza(level, message, params, addTimestamp, addStackTrace);
        return zzao.zzf;
    }
}
