/*
 * Supplies one of two protobuf list values depending on kind, and also offers a static helper that
 * escapes a byte string as readable text.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzbbw;
import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.internal.measurement.zzqp;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class ProtoListSupplier implements ValueSupplier {
    public final int kind;
    /**
     * Kind 1 yields zzpc.zzV() from get.
     */
    public static final ProtoListSupplier MUTABLE_LIST_SUPPLIER = new ProtoListSupplier(1);
    /**
     * Kind 2, like any kind other than 1, yields zzqp.zzh() from get.
     */
    public static final ProtoListSupplier IMMUTABLE_LIST_SUPPLIER = new ProtoListSupplier(2);

    public ProtoListSupplier(int kind) {
        this.kind = kind;
    }

    /**
     * Escapes each byte in turn: named C escapes for the control bytes, quotes and backslash,
     * printable ASCII as is, and everything else as a backslash and three octal digits.
     */
    static public String escapeBytes(zzbbw bs) {
        // Sized to the input length, which is the output length only when no byte needs escaping.
        StringBuilder sb = new StringBuilder(bs.zzd());
        int i = 0;
        while (i < bs.zzd()) {
            byte b = bs.zza(i);
            switch (b) {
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

                case 34:
                    sb.append("\\\"");
                    break;

                case 39:
                    sb.append("\\\'");
                    break;

                case 92:
                    sb.append("\\\\");
                    break;

                default:
                    // Non-printable bytes become three-digit octal escapes
                    if (b < 32 || b > 126) {
                        // The byte is sign-extended to an int, so the >>> 6 result is masked to
                        // two bits; byte -1 gives 3, 7, 7 and prints \377, and byte 0 prints \000.
                        sb.append('\\');
                        sb.append((char) (((b >>> 6) & 3) + '0'));
                        sb.append((char) (((b >>> 3) & 7) + '0'));
                        sb.append((char) ((b & 7) + '0'));
                    }
                    else {
                        sb.append((char) b);
                    }
                    break;
            }

            i++;
        }

        return sb.toString();
    }

    @Override
    public Object get() {
        int kind;
        kind = this.kind;
        // Any kind other than 1 takes this branch.
        if (kind != 1) {
            List logs = zzfy.a;
            return zzqp.zzh();
        }
        else {
            List logs = zzfy.a;
            return zzpc.zzV();
        }
    }
}
