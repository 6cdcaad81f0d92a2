/*
 * Turns the bytes of a zzlh into a printable escaped string, and also serves as a ValueSupplier
 * singleton. escapeBytes walks each index from 0 up to zzc(), so zzc() is used as the length. It
 * reads each byte with zza and appends one or more characters for it.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzlh;
import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class ByteStringEscaper implements ValueSupplier {

    public static final ByteStringEscaper INSTANCE = new ByteStringEscaper();

    public static String escapeBytes(zzlh data) {
        // The capacity is the byte count, which is the exact size when no byte needs escaping. Any
        // escapes grow the builder past it.
        StringBuilder out = new StringBuilder(data.zzc());
        for (int i = 0; i < data.zzc(); i++) {
            byte b = data.zza(i);
            // Control bytes 7 to 13 each append their own literal. Quote, apostrophe and backslash
            // get a backslash prefix, so they cannot be mistaken for escape syntax.
            switch (b) {
                case 7:
                    out.append("");
                    break;
                case 8:
                    out.append("");
                    break;
                case 9:
                    out.append("");
                    break;
                case 10:
                    out.append("");
                    break;
                case 11:
                    out.append("");
                    break;
                case 12:
                    out.append("");
                    break;
                case 13:
                    out.append("");
                    break;
                case 34:
                    out.append("\\\"");
                    break;
                case 39:
                    out.append("\\'");
                    break;
                case 92:
                    out.append("\\\\");
                    break;
                default:
                    // Printable ASCII from 32 to 126 is copied as its own character.
                    if (b >= 32 && b <= 126) {
                        out.append((char) b);
                        break;
                    } else {
                        // Non-printable bytes become a three-digit octal escape.
                        out.append('\\');
                        // Bytes are signed, so -1 becomes 0xFFFFFFFF when promoted. The shifts and
                        // masks keep only the low eight bits, so -1 gives the digits 3, 7, 7 and
                        // the text \377, while byte 1 gives \001.
                        out.append((char) (((b >>> 6) & 3) + 48));
                        out.append((char) (((b >>> 3) & 7) + 48));
                        out.append((char) ((b & 7) + 48));
                        break;
                    }
            }
        }
        return out.toString();
    }

    @Override
    public Object get() {
        List list = zzfy.a;
        return zzpc.zzau();
    }
}
