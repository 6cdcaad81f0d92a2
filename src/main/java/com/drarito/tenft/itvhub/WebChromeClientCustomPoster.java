package com.drarito.tenft.itvhub;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.webkit.WebChromeClient;

class WebChromeClientCustomPoster extends WebChromeClient {

    @Override
    public Bitmap getDefaultVideoPoster() {
        // Workaround to prevent the poster from rendering on WebView pauses
       Bitmap result = Bitmap.createBitmap(10,10, Bitmap.Config.ARGB_8888);
       // A new ARGB_8888 bitmap is transparent, so it is filled opaque black.
       result.eraseColor(Color.BLACK);
       return result;
    }
}
