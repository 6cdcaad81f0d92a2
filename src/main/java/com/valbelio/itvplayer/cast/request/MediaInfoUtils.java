package com.valbelio.itvplayer.cast.request;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;

import com.valbelio.itvplayer.ItvPlayerApplication;
import com.valbelio.itvplayer.cast.mediainfo.MediaInfo;
import com.valbelio.itvplayer.cast.mediainfo.MediaInfoBuilder;
import com.valbelio.itvplayer.cast.mediainfo.MediaMetadata;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;
import com.valbelio.itvplayerlibrary.shared.utils.DisplaySizeProvider;

import org.json.JSONObject;

/**
 * Combines metadata from CastProgrammeMetadataCreator with customData from CastCustomDataCreator
 * into one MediaInfo. The image index constants below must match the order in which
 * createFromRequest adds images.
 */
public class MediaInfoUtils {

    private final MediaInfoBuilder mediaInfoBuilder;
    private final CastCustomDataCreator castCustomDataCreator;
    private final CastProgrammeMetadataCreator castProgrammeMetadataCreator;

    private static final String TAG = MediaInfoUtils.class.getSimpleName();

    /* Constants */

    private static final String MP4 = "videos/mp4";


    /**
     * Index of the full size image in the list of images of the media metadata.
     */
    public static final int FULL_SIZE_IMAGE_INDEX = 0;

    /**
     * Index of the default size image in the list of images of the media metadata.
     */
    public static final int SMALL_SIZE_IMAGE_INDEX = 1;

    /**
     * Index of the ITV Hub logo image in the list of images of the media metadata.
     */
    public static final int ITV_HUB_LOGO_INDEX = 2;

    /**
     * Constructor.
     */
    public MediaInfoUtils(MediaInfoBuilder mediaInfoBuilder, CastCustomDataCreator castCustomDataCreator, CastProgrammeMetadataCreator castProgrammeMetadatCreator) {
        this.mediaInfoBuilder = mediaInfoBuilder;
        this.castCustomDataCreator = castCustomDataCreator;
        this.castProgrammeMetadataCreator = castProgrammeMetadatCreator;
    }

    /**
     * Create the MediaInfo object to be submitted on the Chromecast receiver
     *
     * @return The completed MediaInfo object
     */
    MediaInfo createMediaInfo(@NonNull CastRequest castRequest) {

        MediaMetadata mMetaData = castProgrammeMetadataCreator.createFromRequest(castRequest);
        JSONObject customData = this.createCustomData(castRequest);

       // The production id is used as the content id. The stream is always marked buffered and
       // given the MP4 content type constant.
       MediaInfoBuilder mediaInfoBuild = this.mediaInfoBuilder
                .prepare(castRequest.getProductionId())
                .setStreamType(MediaInfo.StreamType.BUFFERED)
                .setContentType(MP4)
                .setMetadata(mMetaData)
                .setCustomData(customData);

        // Log CustomData
        DebugLog.d(TAG, "CustomData    -->" + customData.toString());

        return mediaInfoBuild.build();
    }

    /**
     * Set up the JSON object that will be send in MediaInfoBuilder.setCustomData()
     *
     * @return Filled JSONObject for customData
     */
    private JSONObject createCustomData(@NonNull CastRequest castRequest) {
        // Version and screen size are read through the application singleton on every call rather
        // than injected.
        ItvPlayerApplication application = ItvPlayerApplication.getItvPlayerApplication();
        String version = getVersionFromPackageInfo(application);
        String screenSize = getScreensizeNameFromDisplayProvider(application.getBaseContext());
        return this.castCustomDataCreator.create(castRequest, version, screenSize);
    }

    /**
     * Method to get the Screen Size from the DisplaySizeProvider
     */
    private String getScreensizeNameFromDisplayProvider(Context baseContext) {
        DisplaySizeProvider displaySizeProvider = new DisplaySizeProvider(baseContext);
        // Sends the enum constant's name, so renaming a constant changes the value sent.
        return displaySizeProvider.getScreenSizeType().name();
    }

    /**
     * Method to get a version name from Package Info
     *
     * @return String version name
     */
    private String getVersionFromPackageInfo(ItvPlayerApplication application) {
        PackageInfo pInfo = null;
        try {
            // Flags 0: only basic package info is needed to read versionName.
            pInfo = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Falls back to "" when the package lookup fails. The exception is only printed.
        String version = pInfo != null ? pInfo.versionName : "";
        return version;
    }

}
