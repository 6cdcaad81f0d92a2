/*
 * Dispatches one video size change to each AnalyticsListener through both onVideoSizeChanged
 * overloads, object form first.
 */
package unnamed;

import androidx.media3.common.VideoSize;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class VideoSizeChangedEvent implements ListenerSet.Event<AnalyticsListener> {

  public final AnalyticsListener.EventTime eventTime;
  public final VideoSize videoSize;

  public VideoSizeChangedEvent(AnalyticsListener.EventTime eventTime, VideoSize videoSize) {
    this.eventTime = eventTime;
    this.videoSize = videoSize;
  }

  @Override
  public final void invoke(AnalyticsListener listener) {
    listener.onVideoSizeChanged(eventTime, videoSize);
    // The second call repeats the same change as separate values: a 1920x1080 size gives width
    // 1920 and height 1080, plus rotation and pixel ratio. Listeners overriding both forms are
    // notified twice.
    listener.onVideoSizeChanged(eventTime,
        videoSize.width,
        videoSize.height,
        videoSize.unappliedRotationDegrees,
        videoSize.pixelWidthHeightRatio);
  }
} // End of class VideoSizeChangedEvent
