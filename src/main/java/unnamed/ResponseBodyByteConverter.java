/*
 * Retrofit converter that reads the whole response body as a string and parses it with
 * Byte.valueOf. Text that is not a number from -128 to 127, such as "300", throws
 * NumberFormatException.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzae;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class ResponseBodyByteConverter implements Converter {
    public static final ResponseBodyByteConverter INSTANCE = new ResponseBodyByteConverter();
    public static zzae measurementLogger;

    @Override
    public Object convert(Object it) throws IOException {
        return Byte.valueOf(((ResponseBody) it).string());
    }
}
