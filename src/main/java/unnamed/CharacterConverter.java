/*
 * Serves two roles. As a Retrofit converter it turns a response body of exactly one character into
 * a Character. As a supplier its default value comes from zzpc.zzap().
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.measurement.internal.zzfy;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class CharacterConverter implements Converter, ValueSupplier {
    public static final CharacterConverter INSTANCE = new CharacterConverter();
    public static final CharacterConverter INSTANCE_2 = new CharacterConverter();

    @Override
    public Object getDefaultValue() {
        List list = zzfy.a;
        return zzpc.zzap();
    }

    @Override // retrofit2.Converter
    public Object convert(Object obj) throws IOException {
        String str = ((ResponseBody) obj).string();
        // A body "x" yields 'x'. Any other length, including an empty body, is passed with that
        // length to MessagingHelper.throwWithCode, and the method then returns null.
        if (str.length() == 1) {
            return Character.valueOf(str.charAt(0));
        }
        MessagingHelper.throwWithCode(str.length(), "Expected body of length 1 for Character conversion but was ");
        return null;
    }
}
