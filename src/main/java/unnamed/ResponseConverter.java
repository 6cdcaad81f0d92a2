/*
 * Plays two roles. As a response converter, it reads the whole response body into a String. As a
 * supplier, it wraps the result of zzqs.zza() in a new Boolean on each get. Both shared instances
 * behave identically.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzqs;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class ResponseConverter implements Converter, MeasurementSupplier {
    public static final ResponseConverter STRING_INSTANCE = new ResponseConverter();
    public static final ResponseConverter BOOLEAN_INSTANCE = new ResponseConverter();

    @Override // retrofit2.Converter
    public Object convert(Object obj) throws IOException {
        return ((ResponseBody) obj).string();
    }

    @Override // unnamed.MeasurementSupplier
    public Object get() {
        boolean zza = zzqs.zza();
        return new Boolean(zza);
    }
}
