/*
 * Configures the Universal Image Loader singleton and loads images into ImageViews through it. The
 * first call to getInstance builds the shared instance and runs init, which must happen before any
 * load; later calls reuse it and ignore their context. Each load cancels the view's pending task,
 * rewrites the URL to request a width capped at 1024 pixels, and displays it. Failed loads are
 * recorded in Image404Cache with a missing-image placeholder, and its stale entries are evicted on
 * the next load.
 */
package com.valbelio.itvplayer.utils;

import air.ITVMobilePlayer.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.valbelio.itvplayer.custom.FadeFromImageBitmapDisplayer;
import com.valbelio.itvplayer.imageloader.ITVLruMemoryCache;
import com.valbelio.itvplayer.imageloader.Image404Cache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

public class ImageManager {

  @SuppressWarnings("unused")
  private static final String TAG = ImageManager.class.getSimpleName();

  @SuppressWarnings("unused")
  private static ImageManager instance = null;

  /**
   * Widths above this value are clamped before the query is built.
   */
  private static final int MAX_WIDTH_OF_IMAGES_RETURNED_BY_SERVER = 1024;

  private final Context iAppContext;

  private ImageManager(Context context) {
    this.iAppContext = context;
    init();
  }

  public static ImageManager getInstance(Context context) {
    if (instance == null) {
      // The context given on the first call is the one kept in the static instance.
      instance = new ImageManager(context);
    }
    return instance;
  }

  /**
   * Returns null until getInstance has run once.
   */
  public static ImageManager getCurrentInstance() {
    return instance;
  }

  private void init(){
    // Defaults for every display: memory and disc caching, a fade-in displayer, placeholders for
    // empty, failed and loading states, a 25 ms delay before loading, and exact scaling.
    DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
        .cacheOnDisc(true).displayer(new FadeFromImageBitmapDisplayer(R.drawable.loading_image_thumbnail, 150, true, true, false))
        .showImageForEmptyUri(R.drawable.missing_image_thumbnail).showImageOnFail(R.drawable.missing_image_thumbnail)
        .showImageOnLoading(R.drawable.loading_image_thumbnail).resetViewBeforeLoading(false).delayBeforeLoading(25)
        .imageScaleType(ImageScaleType.EXACTLY).build();

    // Loader-wide settings: a custom LRU memory cache limited to 5% of memory, a 50 MB disc cache
    // and a single download thread.
    ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(iAppContext).defaultDisplayImageOptions(defaultOptions)
        .memoryCache(new ITVLruMemoryCache(iAppContext)).memoryCacheSizePercentage(5).discCacheSize(1024 * 1024 * 50).threadPoolSize(1)
        .imageDownloader(new BaseImageDownloader(iAppContext)).build();
    ImageLoader.getInstance().init(config);
  }

  public void loadImage(ImageView imageView, @NonNull String imagePath, int maxImageWidthInPixels) {
    ImageLoader imageLoader = ImageLoader.getInstance();
    // Cancelling first stops an earlier request for a reused view from overwriting this one.
    imageLoader.cancelDisplayTask(imageView);

    // Any existing query is dropped so that only the width parameter remains; "a.jpg?w=300" with a
    // maximum of 2000 becomes "a.jpg?w=1024".
    String urlWithoutSizeParams = getURLWithoutSize(imagePath);

    // Eviction runs before each display, so entries Image404Cache treats as stale leave the memory
    // cache before the URL is requested.
    Image404Cache.getInstance().evictStaleEntries(imageLoader.getMemoryCache());

    String urlWithSizeParams = urlWithoutSizeParams + "?" + "w=" + getCappedImageWidth(maxImageWidthInPixels);

    displayImage(urlWithSizeParams, imageView);
  }

  private int getCappedImageWidth(int maxImageWidth) {
    int imageWidth;
    if (maxImageWidth > MAX_WIDTH_OF_IMAGES_RETURNED_BY_SERVER) {
      imageWidth = MAX_WIDTH_OF_IMAGES_RETURNED_BY_SERVER;
    } else {
      imageWidth = maxImageWidth;
    }
    return imageWidth;
  }

  public void cancelLoad(ImageView imageView) {
    ImageLoader imageLoader = ImageLoader.getInstance();
    imageLoader.cancelDisplayTask(imageView);
  }

  private String getURLWithoutSize(String imagePath) {
    // Splits on a literal "?", and a path without one is returned whole.
    return imagePath.split("\\?")[0];
  }

  private void displayImage(String aUrl, ImageView aView) {
    ImageLoader imageLoader = ImageLoader.getInstance();
    imageLoader.displayImage(aUrl, aView, new ImageLoadingListener() {

      @Override
      public void onLoadingCancelled(String imagePath, View view) {
      }

      @Override
      public void onLoadingComplete(String imagePath, View view, Bitmap loadedImage) {
      }

      @Override
      public void onLoadingFailed(String imagePath, View view, FailReason aReason) {
        // When a view is present, the failing path is recorded in Image404Cache against a
        // missing-image bitmap, whether or not the view can take it.
        if (view != null) {
          ImageLoader imageLoader = ImageLoader.getInstance();
          int width = view.getWidth();
          if (width > 0) {
            // Height follows a 16:9 ratio and is truncated before multiplying: width 320 gives
            // 20*9 = 180, and width 100 gives 6*9 = 54.
            int height = (int) (width / 16f) * 9;
            if (view instanceof ImageView) {
              // Unblock the view and set the placeholder image
              Bitmap missingImageThumbnail = BitmapFactory.decodeResource(iAppContext.getResources(), R.drawable.missing_image_thumbnail);
              // The scaled copy is the one shown and cached, so the decoded original is recycled
              // afterwards.
              Bitmap newMissingImageThumbnail = Bitmap.createScaledBitmap(missingImageThumbnail, width, height, true);
              if (view != null) {
                ((ImageView) view).setImageBitmap(newMissingImageThumbnail);
              }
              Image404Cache.getInstance().addEntry(imageLoader.getMemoryCache(), imagePath, newMissingImageThumbnail);
              missingImageThumbnail.recycle();
            }
          } else {
            // A width of 0, as before layout, means nothing is set on the view; the unscaled
            // placeholder is only cached.
            Bitmap missingImageThumbnail = BitmapFactory.decodeResource(iAppContext.getResources(), R.drawable.missing_image_thumbnail);
            Image404Cache.getInstance().addEntry(imageLoader.getMemoryCache(), imagePath, missingImageThumbnail);
          }
        }
      }

      @Override
      public void onLoadingStarted(String imagePath, View view) {
      }
    });
  }
}
