/*
 * Fills a templated image URL's placeholders with fixed quality, format, blur and background
 * values, plus the width and height from an ImageSize.
 */
package com.valbelio.itvplayer.hubservices;

class ImageUrlBuilderImpl implements ImageUrlBuilder
{
    @Override
    public String createImageUrl(String templatedUrl, ImageSize size)
    {
        String generatedUrl = templatedUrl.replace("{quality}", "90").replace("{image_format}", "jpg");
        generatedUrl = generatedUrl.replace("{width}", size.width);
        // For ImageSize(320, 180), {width} becomes 320 and {height} becomes 180; any placeholder
        // not named here stays unchanged.
        return generatedUrl.replace("{height}", size.height).replace("{blur}", "0").replace("{bg}", "false");
    }

    static class ImageSize
    {
        final String width;
        final String height;

        ImageSize(int width, int height)
        {
            this.width = String.valueOf(width);
            this.height = String.valueOf(height);
        }
    }
}
