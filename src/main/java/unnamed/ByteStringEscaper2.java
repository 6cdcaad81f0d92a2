/*
 * Turns the bytes of a zzrm into text a quoted literal can hold, escaping quotes, backslash and
 * control characters, and also exposes a shared instance whose get() returns zzpc.zzG().
 */
package unnamed;

import com.google.android.gms.internal.cast.zzrm;
import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class ByteStringEscaper2 implements MeasurementSupplier {
    public static final ByteStringEscaper2 INSTANCE = new ByteStringEscaper2();

    public static String escapeBytes(zzrm bytes) {
        char c;
        // The capacity starts at the byte count; each escape only makes the builder grow past it.
        StringBuilder sb = new StringBuilder(bytes.zzd());
        for (int i = 0; i < bytes.zzd(); i++) {
            byte value = bytes.zza(i);
            // Double quote, single quote and backslash each get a backslash prefix, and the switch
            // below handles the named control characters.
            if (value != 34) {
                if (value != 39) {
                    if (value != 92) {
                        switch (value) {
                            case 7:
                                sb.append("\\a");
                                continue;
                            case 8:
                                sb.append("\\b");
                                continue;
                            case 9:
                                sb.append("\\t");
                                continue;
                            case 10:
                                sb.append("\\n");
                                continue;
                            case 11:
                                sb.append("\\v");
                                continue;
                            case 12:
                                sb.append("\\f");
                                continue;
                            case 13:
                                sb.append("\\r");
                                continue;
                            default:
                                // printable ASCII as is, anything else as a three-digit octal escape
                                if (value < 32 || value > 126) {
                                    // The byte is sign-extended to int, but the masks keep only
                                    // its low eight bits, so byte -1 (0xFF) gives the digits 3, 7,
                                    // 7 and the output \377, and byte 0 gives \000; bytes 128 to
                                    // 255 are negative here, so they always land in this branch.
                                    sb.append('\\');
                                    sb.append((char) (((value >>> 6) & 3) + 48));
                                    sb.append((char) (((value >>> 3) & 7) + 48));
                                    c = (char) ((value & 7) + 48);
                                } else {
                                    c = (char) value;
                                }
                                // Both branches meet here: c holds either the printable byte
                                // itself or the last octal digit.
                                sb.append(c);
                                continue;
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }

    @Override 
    public Object get() {
        List list = zzfy.a;
        return zzpc.zzG();
    }
}
