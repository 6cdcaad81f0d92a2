/*
 * Collects helpers that share no state and are independent of one another. One turns a ByteString
 * into printable text using C-style backslash escapes. One fills an editor's empty hint from the
 * nearest ancestor view that carries one. One acts as a ValueSupplier that returns a boxed int.
 * INSTANCE gives callers a ready shared object for the supplier role.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import androidx.appcompat.widget.WithHint;
import androidx.datastore.preferences.protobuf.ByteString;

import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.measurement.internal.zzfy;

import java.util.List;

public final class AnalyticsEscapes implements ValueSupplier {
    /**
     * Shared instance, usable wherever a ValueSupplier is expected.
     */
    public static final AnalyticsEscapes INSTANCE = new AnalyticsEscapes();

    public AnalyticsEscapes() {
    }

    /**
     * Builds the result one input byte at a time, so the output is at least as long as the input.
     * Quote (34), apostrophe (39) and backslash (92) get a backslash prefix. Bytes 7 to 13 become
     * letter escapes, other control or high bytes become octal, and the rest are copied as
     * characters. Example: bytes 65, 10, 34 give A\n\".
     */
    public static String escapeBytes(ByteString byteString) {
        StringBuilder sb = new StringBuilder(byteString.size());
        for (int i = 0; i < byteString.size(); i++) {
            byte bByteAt = byteString.byteAt(i);
            // The quote and apostrophe checks come first, and the backslash check guards the
            // switch, so none of these three bytes can reach the default branch.
            if (bByteAt == 34) {
                sb.append("\\\"");
            } else if (bByteAt == 39) {
                sb.append("\\'");
            } else if (bByteAt != 92) {
                switch (bByteAt) {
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
                        // Non-printable bytes are written as three-digit octal escapes
                        if (bByteAt < 32 || bByteAt > 126) {
                            sb.append('\\');
                            // The signed byte widens to an int, and masking keeps only its 8 low
                            // bits across three digits, so the top digit stays 0 to 3. Example:
                            // 0xFF arrives as -1, giving digits 3, 7, 7 and the text \377. Byte 1
                            // gives \001.
                            sb.append((char) (((bByteAt >>> 6) & 3) + 48));
                            sb.append((char) (((bByteAt >>> 3) & 7) + 48));
                            sb.append((char) ((bByteAt & 7) + 48));
                            break;
                        } else {
                            // Only bytes 32 to 126 get here, so the cast yields the matching
                            // printable ASCII character.
                            sb.append((char) bByteAt);
                            break;
                        }
                }
            } else {
                sb.append("\\\\");
            }
        }
        return sb.toString();
    }

    /**
     * Changes editorInfo only when an input connection exists and no hint is set yet, so an
     * existing hint is never replaced. It climbs the parent chain while each parent is a View and
     * stops at the first WithHint it finds. If there is none, the hint stays null.
     */
    public static void assignHintText(InputConnection inputConnection, EditorInfo editorInfo, TextView textView) {
        if (inputConnection == null || editorInfo.hintText != null) {
            return;
        }
        for (ViewParent parent = textView.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof WithHint) {
                editorInfo.hintText = ((WithHint) parent).getHint();
                return;
            }
        }
    }

    /**
     * Casts the result of zzpc.zzd() to int and returns it boxed as an Integer.
     */
    @Override
    public Object createValue() {
        List list = zzfy.a;
        return Integer.valueOf((int) zzpc.zzd());
    }
}
