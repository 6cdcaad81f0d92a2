package com.valbelio.itvplayer.imageloader;

import android.graphics.Bitmap;

import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;
import com.nostra13.universalimageloader.cache.memory.MemoryCacheAware;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.MemoryCacheUtil;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 *
 * Used to temporarily cache URLs that return a 404 to avoid them continuing to be hit.
 *
 */
public class Image404Cache
{
    private static final String TAG = "Image404Cache";

    private static Image404Cache instance;
    /**
     * Maps each URL to the time, in whole seconds, when it was recorded as a 404.
     */
    private final ConcurrentHashMap<String, Long> url404Lookup;

    /**
     * In seconds, matching getCurrentTime, so entries older than one minute count as stale.
     */
    private static final int CACHE_TIMEOUT = 60;

    private Image404Cache()
    {
        url404Lookup = new ConcurrentHashMap<>();
    }

    public static Image404Cache getInstance()
    {
        if (instance == null)
        {
            instance = new Image404Cache();
        }
        return instance;
    }

    /**
     * Used to add an entry to the Image404Cache, this will add the missing file to the disc
     * cache and to the ImageLoader's in-memory cache.
     *
     * @param aMemoryCache Not used; the ImageLoader's memory cache is used instead
     * @param aUrl         Url to be added to the cache
     * @param aBitmap      Bitmap representing the 404 image
     *
     */
    public void addEntry(MemoryCacheAware<String, Bitmap> aMemoryCache, String aUrl, Bitmap aBitmap)
    {
        ImageLoader imageLoader = ImageLoader.getInstance();

        DebugLog.d(TAG, "Adding entry " + aUrl);

        // The disc cache's file for this URL is put back under the same key.
        File tempFile = imageLoader.getDiscCache().get(aUrl);
        imageLoader.getDiscCache().put(aUrl, tempFile);

        // aMemoryCache is ignored; the bitmap goes into the ImageLoader's own memory cache.
        if (imageLoader.getMemoryCache().put(aUrl, aBitmap))
        {
            DebugLog.d(TAG, "Entry " + aUrl + " added to in-memory cache");
        }

        // The timestamp is written last, after both caches have been updated for this URL.
        url404Lookup.put(aUrl, getCurrentTime());
    }

    /**
     * Run through the Image404 cache and remove out of date entries
     *
     * @param aMemoryCache Not used; the ImageLoader's memory cache is used instead
     *
     * This will remove the temp file from the disc cache and the entry from the in-memory cache
     */
    public void evictStaleEntries(MemoryCacheAware<String, Bitmap> aMemoryCache)
    {

        ImageLoader imageLoader = ImageLoader.getInstance();
        // E.g. at 1,000 s the cutoff is 940, so entries recorded before 940 are evicted.
        long timeoutTimestamp = getCurrentTime() - CACHE_TIMEOUT;

        // ConcurrentHashMap allows the removals below during this loop without throwing.
        for (Map.Entry<String, Long> aMissingImage : url404Lookup.entrySet())
        {
            if (aMissingImage.getValue() != null &&
                    aMissingImage.getValue() < timeoutTimestamp)
            {
                DebugLog.d(TAG, "Removing entry " + aMissingImage.getKey());

                // Remove item from disc cache
                File removalFile = imageLoader.getDiscCache().get(aMissingImage.getKey());
                // The disc cache may return a path with no file behind it, so existence is checked
                // before deleting.
                if (removalFile.exists())
                {
                    DebugLog.d(TAG, "Removing " + aMissingImage.getKey() + " from disc");
                    removalFile.delete();
                }

                imageLoader.getMemoryCache().remove(aMissingImage.getKey());

                // Remove entry from memory cache
                MemoryCacheUtil.removeFromCache(aMissingImage.getKey(), imageLoader.getMemoryCache());
                url404Lookup.remove(aMissingImage.getKey());
            }
        }

    }

    private long getCurrentTime()
    {
        // Whole seconds since the epoch, the unit CACHE_TIMEOUT is expressed in.
        return System.currentTimeMillis() / 1000;
    }
}
