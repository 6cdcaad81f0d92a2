/*
 * Groups static path-building and string helpers. An instance also serves as an identity
 * DoubleFunction and as a retry strategy that follows HTTP redirects. The path helpers append
 * fixed command sequences to a Compose PathBuilder. shouldRetry either builds a request to the
 * response's redirect URL or returns null to stop.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.vector.PathBuilder;

import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.retries.RetryStrategy;

import java.net.URL;

public final class PathAndRetryHelper implements RetryStrategy, DoubleFunction {
    /**
     * Starts a new path at (f, f2) and draws a vertical line to y = f3; callers continue from that
     * point.
     */
    public static PathBuilder startVerticalPath(float f, float f2, float f3) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.verticalLineTo(f3);
        return pathBuilder;
    }

    /**
     * Returns the whole buffer, so earlier contents are included; for example, 1.5f and "px"
     * appended to "w=" give "w=1.5px".
     */
    public static String appendAndBuild(float f, String str, StringBuilder sb) {
        sb.append(f);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Example: "ab" hashes to 3105; with i 1 and i2 31 the result is 3106 * 31 = 96286. Int
     * overflow wraps silently.
     */
    public static int combineHash(int i, int i2, String str) {
        return (str.hashCode() + i) * i2;
    }

    /**
     * Draws a line relative by (f, f2), then a vertical line to absolute y f3, then a horizontal
     * line to absolute x f4.
     */
    public static void relativeLineVerticalHorizontal(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.lineToRelative(f, f2);
        pathBuilder.verticalLineTo(f3);
        pathBuilder.horizontalLineTo(f4);
    }

    /**
     * Draws to the absolute point (f, f2), moves f3 horizontally from there, then draws vertically
     * to absolute y f4.
     */
    public static void lineHorizontalRelativeVertical(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.lineTo(f, f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineTo(f4);
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public double invoke(double d) {
        Rgb.Companion companion = Rgb.Companion_3;
        // Returns the input unchanged, so the transfer function is the identity.
        return d;
    }

    @Override // com.google.android.datatransport.runtime.retries.RetryStrategy
    public Object shouldRetry(Object o, Object o1) {
        HttpTransport.Request request = (HttpTransport.Request) o;
        HttpTransport.Response response = (HttpTransport.Response) o1;
        URL url = response.redirectUrl;
        // A response with no redirect URL ends retrying, because null means no further request.
        if (url == null) {
            return null;
        }
        Logging.d("CctTransportBackend", "Following redirect to: %s", url);
        // Only the URL changes; the body and key carry over from the previous request.
        return new HttpTransport.Request(response.redirectUrl, request.body, request.key);
    }
}
