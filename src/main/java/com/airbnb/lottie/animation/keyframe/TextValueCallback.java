/*
 * Adapts a callback that produces only a String into one that produces DocumentData. Each frame,
 * getValue copies the frame info into infoCache, swapping the start and end documents for their
 * text strings. It asks the wrapped callback for the new text. It then refills dataCache with that
 * text plus the styling of the start or end document, and returns dataCache.
 */
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

public final class TextValueCallback extends LottieValueCallback {
    /**
     * Filled with the text-only frame info just before each call to the wrapped callback; its
     * previous contents are overwritten.
     */
    public final LottieFrameInfo infoCache;
    public final LottieValueCallback callback;
    /**
     * The same instance is returned from every getValue call, so a returned document is valid only
     * until the next frame refills it.
     */
    public final DocumentData dataCache;

    public TextValueCallback(LottieFrameInfo lottieFrameInfo, LottieValueCallback lottieValueCallback, DocumentData documentData) {
        this.infoCache = lottieFrameInfo;
        this.callback = lottieValueCallback;
        this.dataCache = documentData;
    }

    @Override
    public final Object getValue(LottieFrameInfo lottieFrameInfo) {

        float startFrame = lottieFrameInfo.getStartFrame();
        float endFrame = lottieFrameInfo.getEndFrame();
        DocumentData startData = (DocumentData) lottieFrameInfo.getStartValue();
        DocumentData endData = (DocumentData) lottieFrameInfo.getEndValue();
        float linearProgress = lottieFrameInfo.getLinearKeyframeProgress();
        float interpolatedProgress = lottieFrameInfo.getInterpolatedKeyframeProgress();
        float overallProgress = lottieFrameInfo.getOverallProgress();

        LottieFrameInfo frameInfo = this.infoCache;
        // The wrapped callback sees the start and end text strings instead of whole documents,
        // with the frame and progress values passed through unchanged.
        frameInfo.set(startFrame, endFrame, startData.text, endData.text, linearProgress, interpolatedProgress, overallProgress);
        String text = (String) this.callback.getValue(frameInfo);

        // Styling comes from the end document only when interpolated progress is exactly 1;
        // otherwise the start document's font, size, spacing, colors and stroke apply, and only
        // the text is replaced.
        DocumentData sourceData = lottieFrameInfo.getInterpolatedKeyframeProgress() == 1f ? (DocumentData) lottieFrameInfo.getEndValue() : (DocumentData) lottieFrameInfo.getStartValue();
        String fontName = sourceData.fontName;
        float size = sourceData.size;
        DocumentData.Justification justification = sourceData.justification;
        int tracking = sourceData.tracking;
        float lineHeight = sourceData.lineHeight;
        float baselineShift = sourceData.baselineShift;
        int color = sourceData.color;
        int strokeColor = sourceData.strokeColor;
        float strokeWidth = sourceData.strokeWidth;
        boolean strokeOverFill = sourceData.strokeOverFill;
        DocumentData result = this.dataCache;
        result.set(text, fontName, size, justification, tracking, lineHeight, baselineShift, color, strokeColor,
                strokeWidth, strokeOverFill);
        return result;
    }
}
