/*
 * Turns Android H.264 profile and level integer constants into their constant names. Each public
 * method looks up every input value in a private switch, drops values the switch does not list,
 * and sorts the surviving names alphabetically. Output order follows the names, not the numeric
 * constants, and duplicate inputs would give duplicate names.
 */
package com.valbelio.itvplayerlibrary.shared.utils.device;

import android.media.MediaCodecInfo;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CodecConstantMapper {

    /**
     * Gives one name per recognised profile constant. An empty input gives an empty list, and a
     * null element fails with a NullPointerException when the switch unboxes it. Alphabetical
     * order puts AVCProfileHigh before AVCProfileHigh10, and AVCProfileMain after all the High
     * variants.
     */
    List<String> mapH264Profiles(List<Integer> h264Constants) {

        List<String> strings = new ArrayList<>();
        for (Integer h264Constant : h264Constants) {
            String constant = mapProfileToString(h264Constant);
            // Unknown constants map to null and are skipped here instead of being added.
            if (constant != null) {
                strings.add(constant);
            }
        }
        // This is a string sort, so each name's position depends on its characters, not on its
        // constant's value.
        Collections.sort(strings);
        return strings;
    }

    @Nullable
    private String mapProfileToString(Integer h264Constant) {

        String name;
        switch (h264Constant) {
            case MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline:
                name = "AVCProfileBaseline";
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCProfileExtended:
                name = "AVCProfileExtended";
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCProfileHigh:
                name = "AVCProfileHigh";
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCProfileHigh10:
                name = "AVCProfileHigh10";
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCProfileHigh422:
                name = "AVCProfileHigh422";
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCProfileHigh444:
                name = "AVCProfileHigh444";
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCProfileMain:
                name = "AVCProfileMain";
                break;
            default:
                name = null;
        }
        return name;
    }

    /**
     * Follows the same pattern as the profile mapping, but for levels. Because the sort compares
     * characters, numeric order is lost: those six inputs come out as AVCLevel1, AVCLevel11,
     * AVCLevel12, AVCLevel13, AVCLevel1b, AVCLevel2, since '1' and '3' sort before 'b' and
     * AVCLevel13 sorts before AVCLevel2.
     */
    List<String> mapH264Levels(List<Integer> h264Constants) {

        List<String> strings = new ArrayList<>();
        for (Integer h264Constant : h264Constants) {
            String constant = mapLevelToString(h264Constant);
            if (constant != null) {
                strings.add(constant);
            }
        }
        Collections.sort(strings);
        return strings;
    }

    /**
     * Returns null for values outside the seventeen listed levels, and the caller drops them.
     */
    private String mapLevelToString(Integer h264Constant) {

        String name;
        switch (h264Constant) {
            case MediaCodecInfo.CodecProfileLevel.AVCLevel1:
                name = "AVCLevel1";
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCLevel1b:
                name = "AVCLevel1b";
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCLevel11:
                name = "AVCLevel11";
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCLevel12:
                name = "AVCLevel12";
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCLevel13:
                name = "AVCLevel13";
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCLevel2:
                name = "AVCLevel2";
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCLevel21:
                name = "AVCLevel21";
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCLevel22:
                name = "AVCLevel22";
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCLevel3:
                name = "AVCLevel3";
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCLevel31:
                name = "AVCLevel31";
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCLevel32:
                name = "AVCLevel32";
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCLevel4:
                name = "AVCLevel4";
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCLevel41:
                name = "AVCLevel41";
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCLevel42:
                name = "AVCLevel42";
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCLevel5:
                name = "AVCLevel5";
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCLevel51:
                name = "AVCLevel51";
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCLevel52:
                name = "AVCLevel52";
                break;
            default:
                name = null;
        }
        return name;
    }
}
