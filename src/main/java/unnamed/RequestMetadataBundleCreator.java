/*
 * Rebuilds a media item's request metadata from a Bundle, reading the media URI, search query and
 * extras under the keys that MediaItem.RequestMetadata declares. The class also holds unrelated
 * static helpers: a scaled size sum, a nullable GraphQL adapter lookup for Url, a path drawing
 * step, a thrower of argument errors and a composable invoke that ends the current node.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.media3.common.Bundleable;
import androidx.media3.common.MediaItem;

import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.valbelio.itvplayer.services.muninn.type.Url;
import com.google.android.gms.internal.gtm.zzbcj;

import kotlin.jvm.functions.Function2;

public final class RequestMetadataBundleCreator implements Bundleable.Creator {

    /**
     * Multiplies zzbcj.zzI(value) by factor and adds addend; int arithmetic wraps silently on
     * overflow.
     */
    public static int computeScaledSize(int value, int factor, int addend) {
        return zzbcj.zzI(value) * factor + addend;
    }

    /**
     * Looks up the response adapter registered for Url's type and wraps it so that null values are
     * accepted.
     */
    public static NullableAdapter nullableAdapterFor(Url.Companion companion, CustomScalarAdapters adapters) {
        return Adapters._nullable(adapters.responseAdapterFor(companion.getType()));
    }

    // Closes the current path, starts a new one at (x, y) and draws a relative horizontal line.
    public static void closeAndStartLine(PathBuilder builder, float x, float y, float dx) {
        builder.close();
        builder.moveTo(x, y);
        builder.horizontalLineToRelative(dx);
    }

    /**
     * Joins the five parts with no separators, so ("bad ", 1, "/", 2, "!") gives the message "bad
     * 1/2!"; it always throws and never returns.
     */
    public static void throwIllegalArgument(String prefix, int first, Object firstValue, int second, Object secondValue) {
        String message = new StringBuilder(prefix).append(first).append(firstValue).append(second).append(secondValue).toString();
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * Runs content and then ends the node, so the caller must already have started one; the
     * returned value only reports whether a trace is running.
     */
    public static boolean invokeAndEndNode(Composer composer, int changed, Function2 content) {
        content.invoke(composer, changed);
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        MediaItem.RequestMetadata requestMetadata = MediaItem.RequestMetadata.EMPTY;
        // Keys missing from the bundle leave the matching field null in the builder.
        return new MediaItem.RequestMetadata.Builder().setMediaUri((Uri) bundle.getParcelable(MediaItem.RequestMetadata.a)).setSearchQuery(bundle.getString(MediaItem.RequestMetadata.b)).setExtras(bundle.getBundle(MediaItem.RequestMetadata.c)).build();
    }
}
