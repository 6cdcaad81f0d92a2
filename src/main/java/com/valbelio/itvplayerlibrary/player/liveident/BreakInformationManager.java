/*
 * Answers break queries from the single ContentSource set through setContentSource. No ad breaks
 * or resume flags are ever reported, and click-through data comes only from an AdContentSource.
 */
package com.valbelio.itvplayerlibrary.player.liveident;

import com.valbelio.itvplayer.model.ad.AdClickThrough;
import com.valbelio.itvplayerlibrary.shared.player.BreakInformation;
import com.valbelio.itvplayerlibrary.shared.player.SuccinctBreakInfo;
import com.valbelio.itvplayerlibrary.shared.player.contentresolver.ContentSource;

@Deprecated
class BreakInformationManager implements BreakInformation {
  private ContentSource contentSource;

  @Override
  public SuccinctBreakInfo[] getAdBreaks() {
    return new SuccinctBreakInfo[0];
  }

  @Override
  public boolean hasResumeBreakFlagsSet() {
    return false;
  }

  @Override
  public AdClickThrough getClickThroughData() {
    return contentSource instanceof AdContentSource
      ? ((AdContentSource)contentSource).getAdItem().getClickThrough()
      : null;
  }

  @Override
  public boolean isInBreak() {
    // Until setContentSource is called the answer is true, so playback counts as a break until a
    // source is known.
    return contentSource == null || contentSource.getType() == 1;
  }

  void setContentSource(ContentSource contentSource) {
    this.contentSource = contentSource;
  }
}
