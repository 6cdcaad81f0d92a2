package com.valbelio.itvplayer.custom;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Singleton cache of typefaces loaded from the assets, so that each font is only loaded once.
 *
 */
public class TextFontCache {

	private static TextFontCache instance;
	private final HashMap<String, Typeface> fontCache;

	private TextFontCache() {
		fontCache = new HashMap<String, Typeface>();
	}

	public static synchronized TextFontCache getInstance() {
		if (instance == null) {
			instance = new TextFontCache();
		}

		return instance;
	}

	/**
	 * Keyed by asset path alone; the context is used only on the first load of each path.
	 */
	public Typeface getTypeface(Context aContext, String aFile) {
		Typeface result = fontCache.get(aFile);
		if (result == null) {
			result = Typeface.createFromAsset(aContext.getAssets(), aFile); // load the custom font from the application assets folder
			// Only a successfully created typeface reaches the cache; if createFromAsset throws,
			// nothing is stored.
			fontCache.put(aFile, result); // cache it
		}

		return result;
	}

}
