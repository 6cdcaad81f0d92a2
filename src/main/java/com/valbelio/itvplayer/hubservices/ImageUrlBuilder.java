/*
 * Turns a templated image URL into a concrete one for a given ImageSize.
 */
package com.valbelio.itvplayer.hubservices;

interface ImageUrlBuilder
{
    String createImageUrl(String url, ImageUrlBuilderImpl.ImageSize imageSize);
}
