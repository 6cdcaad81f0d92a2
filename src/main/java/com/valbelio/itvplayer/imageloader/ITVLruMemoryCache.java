package com.valbelio.itvplayer.imageloader;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.memory.MemoryCacheAware;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 *
 * A Map to contain cached ITV images for the life of the app,
 * with the affordance to support canonical URLs.
 *
 */
public class ITVLruMemoryCache implements MemoryCacheAware<String, Bitmap>
{
    /**
     * Access-ordered: each get or put moves the entry to the end, so iteration starts at the least
     * recently used bitmap.
     */
    private final LinkedHashMap<String, Bitmap> map;
    private final Context context;

    /**
     * Running total of bytes held, which every put, remove and eviction keeps in step with map.
     */
    private int size;

    public ITVLruMemoryCache(Context aContext)
    {
        this.context = aContext;
        // The third argument, true, selects access order, which trimToSize relies on to evict the
        // least recently used bitmap first.
        this.map = new LinkedHashMap<>(0, 0.75f, true);
    }

    /**
     * Returns the Bitmap for {@code key} if it exists in the cache. If a Bitmap was returned, it
     * is moved to the head of the queue. This returns null if a Bitmap is not cached.
     */
    @Override
    public final Bitmap get(String key)
    {
        if (key == null)
        {
            throw new NullPointerException("key == null");
        }

        // Keys are stored stripped, so lookups must strip too or they miss.
        key = stripSuffix(key);

        ITVImageLookup imgLookup = ITVImageLookup.getInstance();
        synchronized (this)
        {
            // An alias is served from its canonical entry, so identical images share one bitmap.
            if (imgLookup.getCanonicalImageUrl(key) != null && map.containsKey(imgLookup.getCanonicalImageUrl(key)))
            {
                return map.get(imgLookup.getCanonicalImageUrl(key));
            }
            else
            {
                return map.get(key);
            }
        }
    }

    /**
     * Caches {@code bitmap} for {@code key}. The Bitmap is moved to the head of
     * the queue.
     *
     * @return always true.
     */
    @Override
    public final boolean put(String key, Bitmap value)
    {
        if (key == null || value == null)
        {
            throw new NullPointerException("key == null || value == null");
        }

        key = stripSuffix(key);

        ITVImageLookup imgLookup = ITVImageLookup.getInstance();

        synchronized (this)
        {
            Iterator<Map.Entry<String, Bitmap>> iter = map.entrySet().iterator();

            while (iter.hasNext())
            {
                Map.Entry<String, Bitmap> entry = iter.next();

                // Only compare if we don't already have an entry in the map for the key being added
                if (!map.containsKey(key))
                {
                    // Bitmap.sameAs compares dimensions, config and pixels; on a match an alias is
                    // recorded instead of storing a second copy.
                    if (entry.getValue().sameAs(value))
                    {
                        imgLookup.putCanonicalImageMapping(key, entry.getKey());
                        // Trims here as well, because this early return skips the trim at the end.
                        trimToSize(getCacheMemory());
                        return true;
                    }
                }
            }

            // Adds the new size before the put and subtracts the replaced bitmap's size after, so
            // replacing a key counts only the new bitmap.
            this.size += sizeOf(key, value);
            Bitmap previous = map.put(key, value);
            if (previous != null)
            {
                this.size -= sizeOf(key, previous);
            }
        }
        // Runs outside the lock; trimToSize takes the lock again for each eviction.
        trimToSize(getCacheMemory());
        return true;
    }

    /**
     * Remove the eldest entries until the total of remaining entries is at or below the requested
     * size.
     *
     * @param maxSize the maximum size of the cache before returning. May be -1 to evict even 0-sized
     * elements.
     */
    private void trimToSize(int maxSize)
    {
        while (true)
        {
            String key;
            Bitmap value;
            synchronized (this)
            {
                // A negative total, or a non-zero total with no entries, means sizeOf gave
                // different results for the same bitmap.
                if (this.size < 0 || (this.map.isEmpty() && this.size != 0))
                {
                    throw new IllegalStateException(getClass().getName() + ".sizeOf() is reporting inconsistent results!");
                }

                if (this.size <= maxSize || this.map.isEmpty())
                {
                    break;
                }

                // Because the map is access-ordered, the first entry is the least recently used.
                Map.Entry<String, Bitmap> toEvict = this.map.entrySet().iterator().next();
                if (toEvict == null)
                {
                    break;
                }
                key = toEvict.getKey();
                value = toEvict.getValue();
                this.map.remove(key);
                this.size -= this.sizeOf(key, value);
            }
        }
    }

    /**
     * Removes the entry for {@code key} if it exists.
     */
    @Override
    public final void remove(String key)
    {
        if (key == null)
        {
            throw new NullPointerException("key == null");
        }

        Bitmap previous;
        key = stripSuffix(key);

        synchronized (this)
        {
            ITVImageLookup imgLookup = ITVImageLookup.getInstance();
            if (imgLookup.isCanonicalImageUrl(key))
            {
                // When the key being removed is canonical, its bitmap moves to one alias and the
                // other aliases are repointed there, so they still resolve once the canonical
                // entry is gone.
                String firstKey = imgLookup.getFirstMappedImageUrl(key);
                Bitmap canonicalBitmap = map.get(key);
                if (canonicalBitmap != null)
                {
                    map.put(firstKey, canonicalBitmap);
                    this.size += sizeOf(key, canonicalBitmap);
                }
                imgLookup.updateMappings(key, firstKey);
            }
            imgLookup.removeEntry(key);
            previous = this.map.remove(key);

            if (previous != null)
            {
                this.size -= this.sizeOf(key, previous);
            }
        }
    }

    @Override
    public Collection<String> keys()
    {
        synchronized (this)
        {
            // The copy is taken under the lock so callers can iterate it without holding the lock.
            return new HashSet<String>(this.map.keySet());
        }
    }

    @Override
    public void clear()
    {
        this.trimToSize(-1); // -1 will evict 0-sized elements
    }

    /**
     * Returns the size of the {@code Bitmap} in bytes.
     * <p/>
     * An entry's size must not change while it is in the cache.
     */
    private int sizeOf(String key, Bitmap value)
    {
        // Bytes per row times rows, e.g. a 100x50 ARGB_8888 bitmap has 400 bytes per row, giving
        // 20,000 bytes.
        return value.getRowBytes() * value.getHeight();
    }

    private int getCacheMemory()
    {
        ActivityManager am = (ActivityManager) context.getSystemService(
                Context.ACTIVITY_SERVICE);
        int memClass = am.getLargeMemoryClass();
        // A quarter of the large-heap class in bytes, e.g. 256 MB gives 67,108,864 bytes (64 MB).
        return memClass * 1024 * 1024 / 4;
    }

    /**
     * Drops the "_<width>x<height>" suffix the image loader appends to a URL to make its key, e.g.
     * "a_b.jpg?w=300_300x200" gives "a_b.jpg?w=300"; a URL without one is returned whole.
     */
    private String stripSuffix(String aUrl)
    {
        return aUrl.replaceFirst("_\\d+x\\d+$", "");
    }

    @Override
    public final synchronized String toString()
    {
        return String.format(Locale.UK, "LruCache[maxSize=%d]", getCacheMemory());
    }
}
