/*
 * Callable that, when run, calls w() and then W on the service's a field with the stored request
 * and extras, and returns W's result.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzjd;
import com.google.android.gms.measurement.internal.zzpg;
import com.google.android.gms.measurement.internal.zzr;

import java.util.concurrent.Callable;

public final class BundleQueryCallable extends Object implements Callable {
        public final zzr request;
        public final Bundle extras;
        public final zzjd service;

        public BundleQueryCallable(zzjd service, zzr request, Bundle extras) {
            this.service = service;
            this.request = request;
            this.extras = extras;
        }

        public final Object call() throws Exception {
            zzjd service = this.service;
            zzpg measurement_logger = service.a;
            // w() is called before W each time, so the two calls always run in this order.
            measurement_logger.w();
            return measurement_logger.W(this.request, this.extras);
        }
    }
