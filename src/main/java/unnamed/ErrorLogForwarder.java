/*
 * Adapts a LogCallback to zzpg.t. It passes on the status, throwable and byte body of each log
 * together with the name and list captured at construction, always with true as the first
 * argument.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzpg;

import java.util.ArrayList;
import java.util.Map;

public final class ErrorLogForwarder implements LogCallback {
    public final zzpg this$0;
    public final ArrayList entries;
    public final String name;

    public ErrorLogForwarder(zzpg measurement, String str, ArrayList arrayList) {
        this.name = str;
        this.entries = arrayList;
        this.this$0 = measurement;
    }

    @Override // unnamed.LogCallback
    public final void onLog(String str, int i, Throwable th, byte[] bArr, Map map) {
        this.this$0.t(true, i, th, bArr, this.name, this.entries);
    }
}
