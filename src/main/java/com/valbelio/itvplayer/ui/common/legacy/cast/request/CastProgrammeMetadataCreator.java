/*
 * Builds the cast MediaMetadata for a programme from a PlaybackRequest. createFromRequest marks
 * the metadata as MOVIE and sets title and subtitle from the request's content info. It then
 * attaches three WebImages in a fixed order: 1920x1080 artwork, 960x540 artwork, and the constant
 * logo. Both sized images are built by ImageUrlBuilder from the same source URL.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.request;

import android.net.Uri;

import com.valbelio.itvplayer.entities.playback.PlaybackRequest;
import com.valbelio.itvplayer.ui.common.imageloader.ImageUrlBuilder;
import com.valbelio.itvplayer.ui.common.legacy.cast.mediainfo.MediaMetadata;
import com.valbelio.itvplayer.ui.common.legacy.cast.mediainfo.MediaMetadataFactory;
import com.google.android.gms.common.images.WebImage;

import org.jetbrains.annotations.Nullable;

public class CastProgrammeMetadataCreator extends CastJsonCreator {

    public static final String ITV_HUB_LOGO_URL =
            "http://www.broadcaster.example/entity/fb83e4b2-b1c6-4d64-a028-cfb90c463d1c/image.jpg.ashx?format=jpg";

    public final MediaMetadataFactory mediaMetadataFactory;

    public ImageUrlBuilder imageUrlBuilder;

    public CastProgrammeMetadataCreator(MediaMetadataFactory mediaMetadataFactory,
            ImageUrlBuilder imageUrlBuilder) {
        this.mediaMetadataFactory = mediaMetadataFactory;
        this.imageUrlBuilder = imageUrlBuilder;
    }

    /**
     * Title and subtitle are crossed over: the programme title becomes the title and the content
     * title becomes the subtitle. Images are added largest first, so the first image in the list
     * is the full-size artwork.
     */
    public MediaMetadata createFromRequest(PlaybackRequest request) {
        MediaMetadata meta = mediaMetadataFactory.create(MediaMetadata.MediaType.MOVIE);

        meta.setSubtitle(checkStringForNull(request.getContentInfo().getContentTitle()));
        meta.setTitle(checkStringForNull(request.getContentInfo().getProgrammeTitle()));

        String imgUrl = request.getContentInfo().getImageUrl();

        meta.addImage(createFullSizeWebImage(imgUrl));
        meta.addImage(createDefaultWebImage(imgUrl));
        meta.addImage(createItvHubLogoWebImage());
        return meta;
    }

    /**
     * A null URL skips ImageUrlBuilder, and the URI is parsed from an empty string instead; the 0,
     * 0 passed to WebImage are its width and height.
     */
    public final WebImage createDefaultWebImage(@Nullable String imgUrl) {
        Uri uri = Uri.parse(
                imgUrl != null ?
                        imageUrlBuilder.create(imgUrl, new ImageUrlBuilder.ImageSize(960, 540)) :
                        "");

        return new WebImage(uri, 0, 0);
    }

    public final WebImage createFullSizeWebImage(@Nullable String imgUrl) {

        Uri uri = Uri.parse(
                imgUrl != null ?
                        imageUrlBuilder.create(imgUrl, new ImageUrlBuilder.ImageSize(1920, 1080)) :
                        "");

        return new WebImage(uri, 0, 0);
    }

    public final WebImage createItvHubLogoWebImage() {
        return new WebImage(Uri.parse(ITV_HUB_LOGO_URL), 0, 0);
    }
}
