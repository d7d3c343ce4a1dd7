package com.tb.live.db.dao;

import com.tb.live.db.AppDatabase_Impl;

import engine.EngineResource;
import engine.NamedThreadFactory;
import engine.Resource;
import engine.ResourceKey;
import engine.ResourceWeakReference;
import tasks.ActiveResourcesCleaner;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The two constructors give this class unrelated roles. The no-argument one tracks active
 * resources through weak references, and the database one only holds Room adapters and statements.
 * activate and deactivate work only on an instance built the first way.
 */
public final class ActiveResourceTracker {
    // The fields hold either the resource-tracking state or the database adapters, depending on the constructor used.
    public final Object executor;
    public final Object resources;
    public final Object referenceQueue;
    public Object releaser;

    public ActiveResourceTracker() {
        this.resources = new HashMap<>();
        this.referenceQueue = new ReferenceQueue<>();
        // The cleaner task starts at construction on its own single named thread.
        this.executor = Executors.newSingleThreadExecutor(new NamedThreadFactory());
        ((Executor) executor).execute(new ActiveResourcesCleaner(this, 5));
    }

    public ActiveResourceTracker(AppDatabase_Impl database) {
        this.executor = database;
        this.resources = new MultiEntityInsertAdapter(database, 1);
        this.referenceQueue = new CleanupStatement(database, 1);
        this.releaser = new CleanupStatement(database, 2);
    }

    /**
     * When a key is replaced, the displaced reference drops its resource and is cleared, so it no
     * longer holds the resource.
     */
    public synchronized void activate(ResourceKey key, EngineResource resource) {
        ResourceWeakReference ref = new ResourceWeakReference(key, resource, (ReferenceQueue) referenceQueue);
        ResourceWeakReference remove = (ResourceWeakReference) ((HashMap) resources).put(key, ref);
        if (remove != null) {
            remove.resource = null;
            remove.clear();
        }
    }

    /**
     * Only the map removal runs under the lock. If the reference is not cacheable or its resource
     * is already gone, nothing is handed on.
     */
    public void deactivate(ResourceWeakReference ref) {
        Resource resource;
        synchronized (this) {
            ((HashMap) resources).remove(ref.key);
            if (!ref.cacheable || (resource = ref.resource) == null) {
                return;
            }
        }
        EngineResource newResource = new EngineResource(resource, true, false, ref.key, (com.bumptech.glide.load.engine.c) releaser);
        ((com.bumptech.glide.load.engine.c) releaser).e(ref.key, newResource);
    }
}
