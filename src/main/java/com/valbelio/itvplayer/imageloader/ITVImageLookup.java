package com.valbelio.itvplayer.imageloader;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 *
 * A Map to contain canonical image URLs.
 *
 */
public class ITVImageLookup
{
    /**
     * Created lazily under the class lock in getInstance, so all callers share one map.
     */
    private static ITVImageLookup instance;
    /**
     * Key: a URL with its suffix stripped. Value: the canonical URL whose bitmap it shares.
     * Several keys may map to one value.
     */
    private final ConcurrentHashMap<String, String> imageUrlLookup;

    private ITVImageLookup()
    {
        imageUrlLookup = new ConcurrentHashMap<>();
    }

    public static synchronized ITVImageLookup getInstance()
    {
        if (instance == null)
        {
            instance = new ITVImageLookup();
        }
        return instance;
    }

    /**
     * Used to get the Canonical URL for some image based on the key supplied.
     *
     * @param aUrl The URL to retrieve the imageURL for
     * @return     The canonical URL for the image
     */
    public String getCanonicalImageUrl(String aUrl)
    {
        // Looks up the key as given, because only put strips suffixes, so callers must strip
        // first. Returns null when there is no mapping.
        return imageUrlLookup.get(aUrl);
    }

    /**
     * Check to see a URL string is a canonical URL.
     * @return a boolean indicating whether the string is already a canonical URL
     */
    public boolean isCanonicalImageUrl(String aUrl)
    {
        // Scans every value, so the cost grows with the number of mappings.
        return imageUrlLookup.containsValue(aUrl);
    }

    /**
     * Used to get the first url that is mapped to a supplied Canonical Url
     * @param aCanonicalUrl The Canonical Url you want to map to
     * @return              The first Url found with a mapping to the supplied Canonical
     *                      URL
     */
    public String getFirstMappedImageUrl(String aCanonicalUrl)
    {
        // ConcurrentHashMap iteration order is unspecified, so "first" means any matching key, not
        // the earliest added.
        for (Map.Entry<String, String> entry : imageUrlLookup.entrySet())
        {
            if (entry.getValue().equals(aCanonicalUrl))
            {
                return entry.getKey();
            }
        }

        return null;
    }

    /**
     * Used to add an entry to the ImageLookup
     *
     * @param aKey       A string (Typically a URL) to be added as the key for the map
     * @param aUrlMapTo  A string (Typically a URL) to be added as the value for the map
     */
    public void putCanonicalImageMapping(String aKey, String aUrlMapTo)
    {
        // Both sides lose a trailing size suffix, e.g. "a/b_c.jpg_300x200" is stored as
        // "a/b_c.jpg"; a URL already without one is stored as given.
        imageUrlLookup.put(stripSuffix(aKey), stripSuffix(aUrlMapTo));
    }

    /**
     * Used to remove an entry from the ImageLookup
     *
     * @param aCanonicalUrl  The Canonical Url remove mappings for
     */
    public void removeMappings(String aCanonicalUrl)
    {
        for (Map.Entry<String, String> entry : imageUrlLookup.entrySet())
        {
            if (entry.getValue().equals(aCanonicalUrl))
            {
                // ConcurrentHashMap allows removal during iteration; the iterator does not throw.
                imageUrlLookup.remove(entry.getKey());
            }
        }
    }

    /**
     * Used to update entries from one canonical Url to another
     *
     * @param aOldCanonicalUrl    Old Canonical URL to update
     * @param aNewCanonicalUrl    New Canonical URL to update to
     */
    public void updateMappings(String aOldCanonicalUrl, String aNewCanonicalUrl)
    {
        for (Map.Entry<String, String> entry : imageUrlLookup.entrySet())
        {
            if (entry.getValue().equals(aOldCanonicalUrl))
            {
                // This key would end up mapping to itself, so it is dropped rather than updated.
                if (entry.getKey().equals(aNewCanonicalUrl))
                {
                    imageUrlLookup.remove(entry.getKey());
                }
                else
                {
                    imageUrlLookup.put(entry.getKey(), aNewCanonicalUrl);
                }
            }
        }
    }

    /**
     * Used to remove an entry from the ImageLookup
     * @param aUrl   The Url to remove
     */
    public void removeEntry(String aUrl)
    {
        imageUrlLookup.remove(aUrl);
    }

    /**
     * Drops a trailing "_<width>x<height>" size suffix; a string without one is returned whole, and
     * null throws.
     */
    private String stripSuffix(String aUrl)
    {
        return aUrl.replaceFirst("_\\d+x\\d+$", "");
    }
}
