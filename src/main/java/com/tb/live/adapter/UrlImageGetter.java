/*
 * Supplies Drawables for images referenced in HTML text by opening the given URL, decoding the
 * stream and setting fixed bounds chosen by mode. Any exception or error while loading yields null
 * instead of propagating to the caller.
 */
package com.tb.live.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;

import com.tb.live.ext.CommonExtKt;

import java.io.InputStream;
import java.net.URL;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * Loads an image from a URL for HTML text; mode 0 uses a small fixed size, any other mode a larger one.
 */
public final class UrlImageGetter implements Html.ImageGetter {

    public final int mode;

    public UrlImageGetter(int mode) {
        this.mode = mode;
    }

    @Override
    public final Drawable getDrawable(String url) {
        switch (mode) {
            case 0: {
                Drawable drawable;
                try {
                    // openStream performs a blocking network read on the calling thread. On the
                    // Android main thread this raises NetworkOnMainThreadException, which the
                    // catch below turns into null.
                    InputStream openStream = new URL(url).openStream();
                    drawable = Drawable.createFromStream(openStream, "\u56fe\u72471");
                    if (drawable != null) {
                        // Bounds are a raw 50 by 50 pixels, with no density conversion.
                        drawable.setBounds(0, 0, 50, 50);
                    }
                    openStream.close();
                } catch (Throwable e) {
                    drawable = null;
                }
                return drawable;
            }
            default: {
                Drawable drawable;
                try {
                    InputStream openStream2 = new URL(url).openStream();
                    drawable = Drawable.createFromStream(openStream2, "\u56fe\u72471");
                    if (drawable != null) {
                        // The width comes from CommonExtKt.intDpToPx(200), while the height is the
                        // literal 200.
                        drawable.setBounds(0, 0, CommonExtKt.intDpToPx(200), 200);
                    }
                    openStream2.close();
                } catch (Throwable e) {
                    drawable = null;
                }
                return drawable;
            }
        }
    }
}
