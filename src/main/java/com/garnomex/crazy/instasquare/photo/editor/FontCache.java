/*
 * Caches Typeface objects created from app assets, keyed by asset file name and shared across the
 * process, so each font file is loaded only once.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

public class FontCache {

    private static final Hashtable<String, Typeface> typefaces = new Hashtable<>();

    public static Typeface getTypeface(Context context, String fontName) {

        // Locking the map makes the check-then-put a single step, so two threads asking for a new
        // font cannot both create it.
        synchronized (typefaces) {

            // A null or empty name returns null without touching assets or the cache.
            if (fontName == null || fontName.length() == 0 || fontName.compareTo("") == 0) {

                return null;
            }

            if (typefaces.containsKey(fontName) == false) {
                typefaces.put(fontName, Typeface.createFromAsset(context.getAssets(), fontName));
            }

            return typefaces.get(fontName);
        }
    }
}
