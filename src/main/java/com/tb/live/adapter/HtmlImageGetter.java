/*
 * Supplies images to Html text by opening each src as a URL stream and decoding it into a Drawable
 * sized by type. Any failure yields null. Html calls getDrawable once per img tag on the thread
 * that parses the HTML, so each network read blocks that thread until it finishes.
 */
package com.tb.live.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;

import com.tb.live.ext.DimensionExt;

import java.io.InputStream;
import java.net.URL;

public final class HtmlImageGetter implements Html.ImageGetter {
    // 0: small 50x50 images; any other value: 200 high
    public final int type;

    public HtmlImageGetter(int type) {
        this.type = type;
    }

    @Override
    public final Drawable getDrawable(String s) {
        switch (type) {
            case 0: {
                Drawable drawable;
                try {
                    // Both branches load the image the same way and differ only in the bounds they
                    // set.
                    InputStream stream = new URL(s).openStream();
                    try {
                        drawable = Drawable.createFromStream(stream, "\u56fe\u72471");
                        if (drawable != null) {
                            // Bounds are 50 by 50 raw pixels, with no density conversion.
                            drawable.setBounds(0, 0, 50, 50);
                        }
                    } finally {
                        stream.close();
                    }
                } catch (Throwable e) {
                    // a failed load shows no image
                    drawable = null;
                }
                // A null return, from a decode failure or an exception, leaves Html to deal with
                // the missing image.
                return drawable;
            }
            default: {
                Drawable drawable;
                try {
                    InputStream stream = new URL(s).openStream();
                    try {
                        drawable = Drawable.createFromStream(stream, "\u56fe\u72471");
                        if (drawable != null) {
                            // Width is DimensionExt.dpToPx(200) while height is 200 unconverted
                            // pixels, so the two sides only match when that conversion returns 200.
                            drawable.setBounds(0, 0, DimensionExt.dpToPx(200), 200);
                        }
                    } finally {
                        stream.close();
                    }
                } catch (Throwable e) {
                    // a failed load shows no image
                    drawable = null;
                }
                return drawable;
            }
        }
    }
}
