/*
 * Turns the bytes of a zzei value into a printable string of C-style escapes, and also acts as a
 * zzd supplier whose zza returns zzpc.zzal() cast to int and boxed as an Integer. Quotes and
 * backslash get a backslash prefix, bytes 7 to 13 get letter escapes, other control and high bytes
 * become octal, and printable ASCII passes through unchanged.
 */
package unnamed;

import com.google.android.gms.internal.common.zzd;
import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.internal.play_billing.zzei;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class BytesEscaper implements MeasurementSupplier, zzd {
    public static final BytesEscaper INSTANCE = new BytesEscaper();

    /**
     * bytes.zzd() is both the starting capacity and the loop bound, and zza(i) reads byte i; the
     * output can outgrow that capacity because one escape takes two or four characters.
     */
    public static String escapeBytes(zzei bytes) {
        StringBuilder sb = new StringBuilder(bytes.zzd());
        for (int i = 0; i < bytes.zzd(); i++) {
            byte value = bytes.zza(i);
            // Double quote, single quote and backslash are tested first, so they get a backslash
            // prefix instead of reaching the printable branch.
            if (value != 34) {
                if (value != 39) {
                    if (value != 92) {
                        switch (value) {
                            case 7:
                                sb.append("\\a");
                                break;
                            case 8:
                                sb.append("\\b");
                                break;
                            case 9:
                                sb.append("\\t");
                                break;
                            case 10:
                                sb.append("\\n");
                                break;
                            case 11:
                                sb.append("\\v");
                                break;
                            case 12:
                                sb.append("\\f");
                                break;
                            case 13:
                                sb.append("\\r");
                                break;
                            default:
                                // Non-printable bytes are written as a three-digit octal escape
                                if (value < 32 || value > 126) {
                                    sb.append('\\');
                                    // Bytes are signed, so a high byte sign-extends; the masks
                                    // keep the first digit 0 to 3 and the others 0 to 7, e.g. byte
                                    // -1 gives \377 and byte 127 gives \177.
                                    sb.append((char) (((value >>> 6) & 3) + 48));
                                    sb.append((char) (((value >>> 3) & 7) + 48));
                                    sb.append((char) ((value & 7) + 48));
                                    break;
                                } else {
                                    sb.append((char) value);
                                    break;
                                }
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

    @Override // com.google.android.gms.internal.common.zzd
    public Object zza() {
        List list = zzfy.a;
        return Integer.valueOf((int) zzpc.zzal());
    }
}
