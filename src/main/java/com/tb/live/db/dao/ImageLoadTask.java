/*
 * Plays one of several roles depending on the constructor, and the untyped fields are read
 * differently in each role. As a Glide transcoder it unwraps a drawable resource and delegates to
 * one of two inner transcoders. As an image compression starter, addSources turns Strings, Files
 * and Uris into indexed sources, and start queues each one on a serial background executor, with a
 * main-looper Handler attached to the request. With kind 4 it collects named values in a linked
 * list through appendValue and prints them in toString.
 */
package com.tb.live.db.dao;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.tb.live.db.AppDatabase_Impl;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import top.zibin.luban.OnNewCompressListener;
import compress.CompressionRequest;
import top.zibin.luban.InputStreamProvider;
import compress.CompressionWorker;
import compress.FileSource;
import compress.UriSource;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import tostring.ValueNode;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class ImageLoadTask implements ResourceTranscoder {
    // Selects the role of this instance; kind 4 builds a toString description.
    public final int kind;
    public Object data;

    public Object listener;

    public Object items;

    public ImageLoadTask(int i) {
        this.kind = i;
    }

    public ImageLoadTask(AppDatabase_Impl database) {
        this.kind = 0;
        // In the database role, data is the database, listener an insert adapter of kind 2
        // (done_chat_task) and items a CleanupStatement of kind 3.
        this.data = database;
        this.listener = new MultiEntityInsertAdapter(database, 2);
        this.items = new CleanupStatement(database, 3);
    }

    public ImageLoadTask(Object data, int i, Object listener, Object items) {
        this.kind = i;
        this.data = data;
        this.listener = listener;
        this.items = items;
    }

    public ImageLoadTask(String str) {
        this.kind = 4;
        // One node serves as both the head (listener) and the tail (items). The head itself is
        // never printed, because toString starts at its next node.
        ValueNode helper = new ValueNode();
        this.items = helper;
        this.listener = helper;
        this.data = str;
    }

    @Override
    public Resource transcode(Resource resource, Options options) {
        Drawable drawable = (Drawable) resource.get();
        // A bitmap drawable is rewrapped as a BitmapResource using the pool in data and sent to
        // the listener transcoder. A GIF drawable passes unchanged to the items transcoder, and
        // any other drawable yields null.
        if (drawable instanceof BitmapDrawable) {
            return ((ResourceTranscoder) listener).transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) data), options);
        } else if (drawable instanceof GifDrawable) {
            return ((ResourceTranscoder) items).transcode(resource, options);
        } else {
            return null;
        }
    }

    public void start() {
        CompressionRequest compressionRequest = new CompressionRequest();
        compressionRequest.target = null;
        ArrayList sources = (ArrayList) this.items;
        OnNewCompressListener callback = (OnNewCompressListener) this.listener;
        compressionRequest.listener = callback;
        compressionRequest.threshold = 100;
        // The Handler takes the request as its callback, so messages posted to it are handled by
        // the request on the main thread.
        compressionRequest.handler = new Handler(Looper.getMainLooper(), compressionRequest);
        // Each source is queued on AsyncTask's serial executor, so compressions run one after
        // another. Each is also removed from the list as it is queued, so a second start without
        // new sources reports the empty-input error.
        if (sources != null && sources.size() != 0) {
            Iterator it = sources.iterator();
            while (it.hasNext()) {
                InputStreamProvider source = (InputStreamProvider) it.next();
                AsyncTask.SERIAL_EXECUTOR.execute(new CompressionWorker(compressionRequest, (Context) this.data, source));
                it.remove();
            }
        } else if (callback != null) {
            callback.onError("", new NullPointerException("image file cannot be null"));
        }
    }

    public void addSources(ArrayList arrayList) {
        // i is the element's position in the input list, so [path, file, uri] gives indexes 0, 1
        // and 2. It is advanced before the type check, so every element counts.
        int i = -1;
        for (Object obj : arrayList) {
            i++;
            if (obj instanceof String) {
                ((ArrayList) this.items).add(new FileSource((String) obj, i, 1));
            } else if (obj instanceof File) {
                ((ArrayList) this.items).add(new FileSource((File) obj, i, 0));
            } else if (obj instanceof Uri) {
                ((ArrayList) this.items).add(new UriSource(this, (Uri) obj, i));
            } else {
                // Sources added before an unsupported element stay in the list when this throws.
                throw new IllegalArgumentException("Incoming data type exception, it must be String, File, Uri or Bitmap");
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 4:
                // Produces name{a=1, b=2}. For example, after ImageLoadTask("Foo"), appendValue(3,
                // "w") and appendValue(null, null), the result is Foo{w=3, null}: a null name
                // drops the "name=" part and a null value prints as null.
                StringBuilder builder = new StringBuilder(32);
                builder.append((String) this.data);
                builder.append('{');
                String separator = "";
                ValueNode valueNode = (ValueNode) ((ValueNode) this.listener).next;
                while (valueNode != null) {
                    Object value = valueNode.value;
                    builder.append(separator);
                    String name = (String) valueNode.name;
                    if (name != null) {
                        builder.append(name);
                        builder.append('=');
                    }
                    if (value == null || !value.getClass().isArray()) {
                        builder.append(value);
                    } else {
                        // Wrapping the array in a one-element array lets deepToString handle
                        // primitive and nested arrays. The outer brackets are then cut off, so
                        // int[]{1, 2} prints as [1, 2].
                        String deepToString = Arrays.deepToString(new Object[]{value});
                        builder.append(deepToString, 1, deepToString.length() - 1);
                    }
                    valueNode = (ValueNode) valueNode.next;
                    separator = ", ";
                }
                builder.append('}');
                return builder.toString();
            default:
                return super.toString();
        }
    }

    public void appendValue(Object obj, String str) {
        // Links the new node after the tail held in items and moves the tail forward, so values
        // print in call order. This needs a kind-4 instance, whose items is a ValueNode.
        ValueNode valueNode = new ValueNode();
        ((ValueNode) this.items).next = valueNode;
        this.items = valueNode;
        valueNode.value = obj;
        valueNode.name = str;
    }
}
