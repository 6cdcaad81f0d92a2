/*
 * Declares a listener type that inherits every MediaSource load callback and restates
 * onLoadCompleted without a body, so it is abstract here and each implementer must supply it.
 */
package com.valbelio.itvplayer.exoplayer.mediasource

import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener

/**
 * Wrapper around MediaSourceEventListener that redeclares onLoadCompleted.
 */
internal interface MediaSourceEventListenerWrapper : MediaSourceEventListener {
    override fun onLoadCompleted(
        windowIndex: Int,
        mediaPeriodId: MediaSource.MediaPeriodId?,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    )
}
