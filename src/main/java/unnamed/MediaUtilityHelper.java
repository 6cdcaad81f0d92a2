/*
 * Groups unrelated helpers. Static builders extend Compose vector paths, and two small helpers
 * throw or add to a list. Four interface callbacks cover a codec score, rebuilding a
 * Timeline.Window from a Bundle, an accessibility click and a task continuation with a fixed
 * result. The path helpers work on a PathBuilder passed between calls: buildPathStart opens a
 * path, the append helpers extend it, and closePathAndGetNodes ends it.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.media3.common.Bundleable;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.navigation.NavBackStackEntry;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.TuplesKt;

public final class MediaUtilityHelper implements Continuation, MediaCodecUtil.e, AccessibilityViewCommand, Bundleable.Creator {
 /**
  * Moves to (x, y), then draws a horizontal run of dx1, a vertical line to absolute y1 and a
  * horizontal run of dx2. For example, (0, 0, 4, 2, -4) passes (4, 0) and (4, 2) and ends at (0,
  * 2). The builder is returned open.
  */
 public static PathBuilder buildPathStart(float x, float y, float dx1, float y1, float dx2) {
  PathBuilder builder = new PathBuilder();
  builder.moveTo(x, y);
  builder.horizontalLineToRelative(dx1);
  builder.verticalLineTo(y1);
  builder.horizontalLineToRelative(dx2);
  return builder;
 }

 /**
  * Adds a relative vertical step and then a horizontal step, closes the current subpath and
  * returns every node recorded so far, including nodes of earlier subpaths.
  */
 public static List closePathAndGetNodes(PathBuilder builder, float dy, float dx) {
  builder.verticalLineToRelative(dy);
  builder.horizontalLineToRelative(dx);
  builder.close();

  return builder.getNodes();
 }

 /**
  * Mixes absolute and relative moves: a vertical line to absolute y, a diagonal of (dx, dy) from
  * there, then a vertical step of dy2.
  */
 public static void appendVerticalSegments(PathBuilder builder, float y, float dx, float dy, float dy2) {
  builder.verticalLineTo(y);
  builder.lineToRelative(dx, dy);
  builder.verticalLineToRelative(dy2);
 }

 /**
  * Always throws instead of returning; the message is the text followed by the value, so "Bad: "
  * and 7 give "Bad: 7".
  */
 public static void throwNumberFormat(Object value, String message) {
  message = new StringBuilder(message).append(value).toString();
  throw new NumberFormatException(message);
 }

 /**
  * Pairs the given key, not the entry's own key, with the entry's value, and appends the pair to
  * the list.
  */
 public static void addEntryToList(Map.Entry entry, String key, ArrayList list) {
  list.add(TuplesKt.to(key, entry.getValue()));
 }

 /**
  * The two getClass calls only null-check the arguments; the result depends solely on whether a
  * Compose trace is active.
  */
 public static boolean isComposeTracing(AnimatedContentScope scope, NavBackStackEntry entry) {
  scope.getClass();
  entry.getClass();

  return ComposerKt.isTraceInProgress();
 }

 /**
  * Like appendVerticalSegments, but it draws an absolute line to (x, y) between the vertical steps
  * and closes the subpath at the end.
  */
 public static void appendClosedPath(PathBuilder builder, float dy, float x, float y, float dy2) {
  builder.verticalLineToRelative(dy);
  builder.lineTo(x, y);
  builder.verticalLineToRelative(dy2);
  builder.close();
 }

 /**
  * Scores a codec 1 when its name starts with OMX.google and 0 otherwise.
  */
 @Override
 public int a(Object codecInfo) {
  MediaCodecInfo info = (MediaCodecInfo) codecInfo;
  Pattern pattern = MediaCodecUtil.a;

  return info.name.startsWith("OMX.google") ? 1 : 0;
 }

 @Override
 public Bundleable fromBundle(Bundle bundle) {
  Bundle bundle2 = bundle.getBundle(Timeline.Window.c);
  // A missing media item bundle yields MediaItem.EMPTY rather than null.
  MediaItem mediaItem = bundle2 != null ? MediaItem.CREATOR.fromBundle(bundle2) : MediaItem.EMPTY;

  // Absent time and duration keys fall back to -9223372036854775807. Absent position and period
  // index keys fall back to 0, and flags to false.
  long presentationStartTimeMs = bundle.getLong(Timeline.Window.d, -9223372036854775807L);
  long windowStartTimeMs = bundle.getLong(Timeline.Window.e, -9223372036854775807L);
  long elapsedRealtimeEpochOffsetMs = bundle.getLong(Timeline.Window.f, -9223372036854775807L);
  boolean isSeekable = bundle.getBoolean(Timeline.Window.g, false);
  boolean isDynamic = bundle.getBoolean(Timeline.Window.h, false);

  Bundle bundle3 = bundle.getBundle(Timeline.Window.i);
  // The live configuration stays null when its bundle is absent.
  MediaItem.LiveConfiguration liveConfiguration = bundle3 == null ?
   null : MediaItem.LiveConfiguration.CREATOR.fromBundle(bundle3);

  boolean isPlaceholder = bundle.getBoolean(Timeline.Window.j, false);

  long defaultPositionUs = bundle.getLong(Timeline.Window.k, 0L);
  long durationUs = bundle.getLong(Timeline.Window.l, -9223372036854775807L);
  int firstPeriodIndex = bundle.getInt(Timeline.Window.m, 0);
  int lastPeriodIndex = bundle.getInt(Timeline.Window.n, 0);
  long positionInFirstPeriodUs = bundle.getLong(Timeline.Window.o, 0L);

  Timeline.Window window = new Timeline.Window();

  // The manifest argument is null, since the bundle carries none.
  window.set(
   Timeline.Window.a, mediaItem, null, presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeEpochOffsetMs,
   isSeekable, isDynamic, liveConfiguration, defaultPositionUs, durationUs, firstPeriodIndex,
   lastPeriodIndex, positionInFirstPeriodUs
  );

  // set takes no placeholder flag, so the restored value is assigned afterwards.
  window.isPlaceholder = isPlaceholder;

  return window;
 }

 @Override
 public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
  view.getClass();
  // Clicks the view and reports the action as handled, whatever performClick returns.
  view.performClick();

  return true;
 }

 @Override
 public Object then(Task task) {
  // Ignores the task's outcome and always yields the boxed Integer 403.
  return 403;
 }
}
