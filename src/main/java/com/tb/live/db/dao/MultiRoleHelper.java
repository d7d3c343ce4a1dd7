/*
 * A single class that fills several unrelated roles, each picked by the constructor used. holder
 * and delegate are reinterpreted per role, and mode is read only by toString. The roles include a
 * bitmap memory cache that sends oversized bitmaps elsewhere, a Glide encoder, a task completion
 * listener, a Retrofit call adapter and a name=value description builder. Others are a grouped map
 * of pooled values ordered by recent use, a Messenger sender and audio playback callbacks for a
 * conversation screen. Each method casts holder and delegate to the types of its own role, so
 * calling it on an instance built for another role fails with ClassCastException.
 */
package com.tb.live.db.dao;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import androidx.collection.LruCache;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;

import app.audio.BitmapCache;

import coil.memory.MemoryCache;

import com.bumptech.glide.load.EncodeStrategy;
import com.google.android.gms.tasks.Task;
import com.tb.live.db.AppDatabase_Impl;
import com.tb.live.im.UiMessage;
import com.tb.live.ui.activity.ConversationActivity;
import com.tb.live.viewmodel.ActionFunction;
import com.tb.live.viewmodel.ConversationViewModel;

import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.Options;

import memory.BitmapLruCache;
import memory.CacheValue;
import memory.StrongCache;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import pool.LinkedEntry;
import pool.PoolKey;

import com.bumptech.glide.load.engine.Resource;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class MultiRoleHelper implements OnCompleteListener, ResourceEncoder, StrongCache, retrofit2.CallAdapter {

    /**
     * Set by every constructor. toString reads it to choose the output for modes 3 and 4.
     */
    public final int mode;
    /**
     * The meaning depends on the role: e.g. the BitmapCache for oversized bitmaps, a
     * TaskCompletionSource, the list of name=value strings, the sentinel entry of the grouped map,
     * a Messenger, a Type or an activity.
     */
    public Object holder;
    /**
     * The partner object in each role: e.g. the LRU cache, the CallWrapper, the map from key to
     * entry, an Executor, a BitmapEncoder or a UiMessage.
     */
    public Object delegate;

    @Override
    public void trimMemory(int level) {
        LruCache cache = (BitmapLruCache) this.delegate;
        // A level of 40 or above clears the whole cache. Levels 10 to 19 halve it, e.g. a size of
        // 800 is trimmed to 400, and every other level leaves it untouched.
        if (level >= 40) {
            cache.evictAll();
        } else if (10 <= level && level < 20) {
            cache.trimToSize(cache.size() / 2);
        }
    }

    @Override
    public void cacheBitmap(MemoryCache.Key key, Bitmap value, Map extras) {
        // The size is the bitmap's byte count, compared against the LRU's whole capacity.
        int size = com.bumptech.glide.util.Util.getBitmapByteSize(value);
        LruCache delegate = (BitmapLruCache) this.delegate;
        // With a max size of 4 MB, a 1 MB bitmap is stored here and a 6 MB one is sent to holder
        // instead.
        if (size <= delegate.maxSize()) {
            delegate.put(key, new CacheValue(value, extras, size));
        } else {
            // Removing first stops an older entry under the same key from outliving the new,
            // larger value.
            delegate.remove(key);
            ((BitmapCache) this.holder).put(key, value, extras, size);
        }
    }

    public MultiRoleHelper(int mode) {
        this.mode = mode;
    }

    /**
     * Mode 2: on completion, forgets request in the CallWrapper's pending map.
     */
    public MultiRoleHelper(CallWrapper delegate, TaskCompletionSource request) {
        this.mode = 2;
        this.delegate = delegate;
        this.holder = request;
    }

    /**
     * Mode 3: collects name=value strings describing delegate, which toString prints.
     */
    public MultiRoleHelper(Object delegate) {
        this.mode = 3;
        this.delegate = delegate;
        this.holder = new ArrayList();
    }

    /**
     * Mode 4: holder is the sentinel entry that starts and ends the circular list walked by
     * pollEldest and toString. delegate maps each key to its entry.
     */
    public MultiRoleHelper() {
        this.mode = 4;
        this.holder = new LinkedEntry(null);
        this.delegate = new HashMap();
    }

    public MultiRoleHelper(int mode, Object holder, Object delegate) {
        this.mode = mode;
        this.holder = holder;
        this.delegate = delegate;
    }

    public MultiRoleHelper(String path, com.bumptech.glide.c parent, com.bumptech.glide.manager.e deathRecipient) {
        this.mode = 7;
        this.delegate = path;
        this.holder = parent;
    }

    /**
     * Mode 9: the LRU cache is given this object, and holder receives bitmaps too large for it.
     */
    public MultiRoleHelper(int maxSize, BitmapCache delegate) {
        this.mode = 9;
        this.holder = delegate;
        this.delegate = new BitmapLruCache(maxSize, this);
    }

    /**
     * Mode 0: holds the database and a cleanup statement built from it.
     */
    public MultiRoleHelper(AppDatabase_Impl delegate) {
        this.mode = 0;
        this.holder = delegate;
        new MultiEntityInsertAdapter(delegate, 3);
        new FollowedUserDeleteAdapter(delegate);
        this.delegate = new CleanupStatement(delegate, 4);
    }

    @Override
    public boolean encode(Object resource, File file, Options options) {
        // The resource must hold a BitmapDrawable. Its bitmap is rewrapped as a BitmapResource
        // over the pool in holder, so the BitmapEncoder in delegate can write it to the file.
        Bitmap bitmap = ((BitmapDrawable) ((Resource) resource).get()).getBitmap();
        final BitmapPool byteArrayPool = (BitmapPool) MultiRoleHelper.this.holder;
        BitmapResource drawableResource = new BitmapResource(bitmap, byteArrayPool);
        return ((BitmapEncoder) MultiRoleHelper.this.delegate).encode(drawableResource, file, options);
    }

    public void sendMessage(int what, Bundle data, Messenger replyTo) throws RemoteException {
        // Message.obtain takes a recycled message from the global pool. send throws
        // RemoteException if the receiving process has gone.
        Message msg = Message.obtain();
        msg.what = what;
        msg.arg1 = 1;
        msg.setData(data);
        msg.replyTo = replyTo;
        ((Messenger) this.holder).send(msg);
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        // The encoded data is always the transformed resource, for any options.
        return EncodeStrategy.TRANSFORMED;
    }

    /**
     * When the task finishes, by success, failure or cancellation, its completion source is
     * removed from the wrapper's pending map.
     */
    @Override
    public void onComplete(Task task) {
        ((Map) ((CallWrapper) this.delegate).pendingRequests).remove((TaskCompletionSource) this.holder);
    }

    @Override
    public MemoryCache.Value getResource(MemoryCache.Key key) {
        // A miss returns null. A hit unwraps the bitmap and extras that cacheBitmap stored.
        CacheValue bitmap = (CacheValue) ((BitmapLruCache) this.delegate).get(key);
        if (bitmap != null) {
            return new MemoryCache.Value(bitmap.bitmap, bitmap.extras);
        }
        return null;
    }

    @Override
    public Type responseType() {
        return (Type) this.holder;
    }

    @Override
    public Object adapt(retrofit2.Call call) {
        Executor executor = (Executor) this.delegate;
        // Without an executor the call is returned unchanged; otherwise it is wrapped together
        // with the executor.
        if (executor != null) {
            return new retrofit2.l_2(executor, call);
        }
        return call;
    }

    /**
     * Each call appends one string, e.g. addParam(5, "size") adds "size=5". toString joins these
     * in order.
     */
    public void addParam(Object value, String name) {
        ((ArrayList) this.holder).add(name + "=" + value);
    }

    /**
     * Finds or creates the key's entry and moves it to just after the head. It then removes and
     * returns the entry's last value, or null if it has none. When an entry already exists, the
     * passed key is not kept and is offered back.
     */
    public Object pollLastValue(PoolKey key) {
        LinkedEntry entry = (LinkedEntry) ((HashMap) this.delegate).get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            ((HashMap) this.delegate).put(key, entry);
        } else {
            key.offer();
        }

        // unlink the entry, then move it right after the head
        LinkedEntry prev = entry.prev;
        prev.next = entry.next;
        entry.next.prev = prev;

        // Placing the entry right after the head puts recently read keys at the front. pollEldest
        // walks backward from the head, so it reaches them last.
        entry.prev = (LinkedEntry) this.holder;
        entry.next = ((LinkedEntry) this.holder).next;

        entry.next.prev = entry;
        entry.prev.next = entry;

        int size = 0;
        if (entry.values != null) {
            size = entry.values.size();
        }

        Object result = null;
        if (size > 0) {
            // Values come off the end of the list, so the one added last is returned first.
            result = entry.values.remove(size - 1);
        }
        return result;
    }

    public void onPlayComplete(Uri uri) {
        ConversationActivity activity = (ConversationActivity) this.holder;
        activity.logger.d("Play complete: " + ((UiMessage) this.delegate).getData().getUId() + "  - " + uri);
        ConversationViewModel viewModel = (ConversationViewModel) activity.getViewModel();
        UiMessage pendingMsg = viewModel.getPendingUiMessage();
        if (pendingMsg != null) {
            viewModel.updateMessage(pendingMsg.getData().getMessageId(), (kotlin.jvm.functions.Function1) new ActionFunction(0));
        }
        viewModel.setPendingUiMessage(null);
    }

    public void onPlayStop(Uri uri) {
        ConversationActivity activity = (ConversationActivity) this.holder;
        activity.logger.d("Play stop: " + ((UiMessage) this.delegate).getData().getUId() + "  - " + uri);
        ConversationViewModel viewModel = (ConversationViewModel) activity.getViewModel();
        UiMessage pendingMsg = viewModel.getPendingUiMessage();
        if (pendingMsg != null) {
            viewModel.updateMessage(pendingMsg.getData().getMessageId(), (kotlin.jvm.functions.Function1) new ActionFunction(0));
        }
        viewModel.setPendingUiMessage(null);
    }

    /**
     * A new key is linked just before the head, at the tail end that pollEldest visits first. An
     * existing key keeps its place, and the passed duplicate key is offered back.
     */
    public void addValue(PoolKey key, Object value) {
        HashMap set = (HashMap) this.delegate;
        LinkedEntry entry = (LinkedEntry) set.get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            entry.prev = entry;
            entry.prev = ((LinkedEntry) this.holder).prev;
            entry.next = (LinkedEntry) this.holder;

            ((LinkedEntry) this.holder).prev = entry;
            entry.prev.next = entry;

            set.put(key, entry);
        } else {
            key.offer();
        }

        // The value list is created only on the first add. Values for one key build up in the
        // order they were added.
        if (entry.values == null) {
            entry.values = new ArrayList();
        }
        entry.values.add(value);
    }

    /**
     * Walks backward from the tail, over the least recently read keys first, and returns the last
     * value of the first entry that has one. Empty entries passed on the way are unlinked, dropped
     * from the map and have their keys offered back. For example, with an empty entry A at the
     * tail and B holding two values before it, A is removed and B's second value is returned.
     */
    public Object pollEldest() {
        LinkedEntry last = (LinkedEntry) this.holder;
        for (LinkedEntry entry = last.prev; !entry.equals(last); entry = entry.prev) {
            Object result = null;
            int size = 0;
            if (entry.values != null) {
                size = entry.values.size();
            }
            if (size > 0) {
                result = entry.values.remove(size - 1);
            }

            if (result != null) {
                return result;
            }

            entry.prev.next = entry.next;
            entry.next.prev = entry.prev;

            ((HashMap) this.delegate).remove(entry.key);

            PoolKey entryKey = entry.key;
            entryKey.offer();
        }
        // Reached only when every entry was empty; all of those entries have now been removed.
        return null;
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 3: {
                StringBuilder current = new StringBuilder(100);
                // Prints, for example, Request{id=1, page=2} for a delegate of class Request with
                // two params added.
                current.append(this.delegate.getClass().getSimpleName()).append('{');

                ArrayList entries = (ArrayList) this.holder;
                for (int i = 0, isTail = entries.size(); i < isTail; i ++) {
                    current.append((String) entries.get(i));

                    // No separator follows the last entry.
                    if (i < isTail - 1) {
                        current.append(", ");
                    }
                }
                return current.append('}').toString();
            }

            case 4: {
                // Each entry prints as {key:count}, e.g. GroupedLinkedMap( {k1:2}, {k2:0} ).
                StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
                LinkedEntry first = (LinkedEntry) this.holder;

                boolean last = false;
                for (LinkedEntry current = first.next; !current.equals(first); current = current.next) {
                    last = true;
                    builder.append('{').append(current.key).append(':').append(current.values != null ? current.values.size() : 0).append("}, ");
                }
                // last becomes true only when at least one entry was printed. Only then is the
                // trailing comma and space trimmed, so an empty map prints GroupedLinkedMap(  ).
                if (last) {
                    builder.delete(builder.length() - 2, builder.length());
                }
                builder.append(" )");
                return builder.toString();
            }

            default: {
                // All other modes use Object's class-name-and-hash form.
                return super.toString();
            }
        }
    }

}
