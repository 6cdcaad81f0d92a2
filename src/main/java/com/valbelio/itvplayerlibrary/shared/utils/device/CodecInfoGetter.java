/*
 * Lists every codec the platform reports through MediaCodecList and wraps each one, so a type the
 * codec does not support yields null instead of an IllegalArgumentException.
 */
package com.valbelio.itvplayerlibrary.shared.utils.device;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.ArrayList;

public class CodecInfoGetter {

    ArrayList<MediaCodecInfoWrapper> getCodecInfos() {

        int numCodecs = MediaCodecList.getCodecCount();
        ArrayList<MediaCodecInfoWrapper> codecs = new ArrayList<>();
        for (int i = 0; i < numCodecs; i++) {
            MediaCodecInfo codec = MediaCodecList.getCodecInfoAt(i);
            codecs.add(new MediaCodecInfoWrapper(codec));
        }
        return codecs;
    }
}
