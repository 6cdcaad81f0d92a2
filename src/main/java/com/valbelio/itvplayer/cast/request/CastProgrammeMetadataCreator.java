package com.valbelio.itvplayer.cast.request;

import android.net.Uri;

import com.valbelio.itvplayer.cast.mediainfo.MediaMetadata;
import com.valbelio.itvplayer.cast.mediainfo.MediaMetadataFactory;
import com.valbelio.itvplayer.utils.UrlFormatter;
import com.google.android.gms.common.images.WebImage;

public class CastProgrammeMetadataCreator extends CastJsonCreator {

    /**
     * ITV Hub logo image
     */
    private static final String ITV_HUB_LOGO_URL = "http://www.drarito.com/entity/fb83e4b2-b1c6-4d64-a028-cfb90c463d1c/image.jpg.ashx?format=jpg";

    private final UrlFormatter urlFormatter;
    private final MediaMetadataFactory mediaMetadataFactory;

    public CastProgrammeMetadataCreator(UrlFormatter urlFormatter, MediaMetadataFactory mediaMetadataFactory){
        this.urlFormatter = urlFormatter;
        this.mediaMetadataFactory = mediaMetadataFactory;
    }

    /**
     * Create the information required to build the Media Metadata
     */
    MediaMetadata createFromRequest(CastRequest CastRequest) {
        MediaMetadata mediaMetadata = mediaMetadataFactory.create(MediaMetadata.MediaType.MOVIE);

        mediaMetadata.setSubtitle(this.checkStringForNull(CastRequest.getSubtitle()));
        mediaMetadata.setTitle(this.checkStringForNull(CastRequest.getTitle()));

        // A null image URL becomes "" and is still added, so all three images are always present.
        // The add order fixes the indexes: full size 0, default 1, logo 2. These match
        // FULL_SIZE_IMAGE_INDEX, SMALL_SIZE_IMAGE_INDEX and ITV_HUB_LOGO_INDEX in MediaInfoUtils,
        // so reordering changes which image each index refers to.
        String imageUrl = this.checkStringForNull(CastRequest.getImageUrl());

        // Full size and default size versions of the programme image
        mediaMetadata.addImage(createFullSizeWebImage(imageUrl));
        mediaMetadata.addImage(createDefaultWebImage(imageUrl));
        // ITV Hub logo
        mediaMetadata.addImage(createItvHubLogoWebImage());

        return mediaMetadata;
    }

    /**
     * Quick method that returns a WebImage with a full size url for Chromecast
     */
    private WebImage createFullSizeWebImage(String url) {
        // Only this image goes through the formatter. The default image uses the URL unchanged.
        url = urlFormatter.getFullImgSizeUrl(url);
        Uri uri = Uri.parse(url);
        return new WebImage(uri);
    }

    /**
     * Quick method that returns a WebImage with the default size image for Chromecast
     */
    private WebImage createDefaultWebImage(String url) {
        Uri uri = Uri.parse(url);
        return new WebImage(uri);
    }

    /**
     * Quick method that returns a WebImage with the ITV Hub logo for Chromecast
     */
    private WebImage createItvHubLogoWebImage()
    {
        return new WebImage(Uri.parse(ITV_HUB_LOGO_URL));
    }
}
