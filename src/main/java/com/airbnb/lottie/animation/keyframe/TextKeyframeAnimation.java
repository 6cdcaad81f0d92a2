/*
 * Animates text as whole DocumentData values rather than blending them between keyframes. getValue
 * defers to an installed value callback when there is one. Otherwise it snaps between a keyframe's
 * start and end documents. setStringValueCallback lets callers supply only a String callback by
 * wrapping it in TextValueCallback.
 */
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

import unnamed.KeyframeAnimationBase;

public class TextKeyframeAnimation extends KeyframeAnimationBase {
    public TextKeyframeAnimation(List list) {
        super(list);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float keyframeProgress) {
        LottieValueCallback<DocumentData> lottieValueCallback = this.valueCallback;
        if (lottieValueCallback != null) {

            float startFrame = keyframe.startFrame;
            Float endFrame = keyframe.endFrame;
            // A keyframe with no end frame is treated as lasting forever.
            float endFrameValue = endFrame == null ? Float.MAX_VALUE : endFrame.floatValue();
            DocumentData documentData = (DocumentData) keyframe.startValue;
            Object endValue = keyframe.endValue;
            //noinspection ConstantConditions
            return (DocumentData) lottieValueCallback.getValueInternal(startFrame, endFrameValue, documentData, endValue == null ? documentData : (DocumentData) endValue, keyframeProgress, getInterpolatedCurrentKeyframeProgress(), getProgress());
        }
        // Without a callback, the start document is held until keyframe progress is exactly 1. It
        // then switches to the end document if the keyframe has one.
        if (keyframeProgress == 1f) {
            Object endValue = keyframe.endValue;
            if (endValue != null) {
                return (DocumentData) endValue;
            }
        }
        return (DocumentData) keyframe.startValue;
    }

    public void setStringValueCallback(LottieValueCallback<String> lottieValueCallback) {

        // These two objects are created once here, and the wrapper reuses them on every frame.
        LottieFrameInfo<DocumentData> lottieFrameInfo = new LottieFrameInfo<DocumentData>();
        DocumentData documentData = new DocumentData();

        super.setValueCallback(new TextValueCallback(lottieFrameInfo, lottieValueCallback, documentData));
    }
}
