// Stand-in for Glide's package-private EngineResource.ResourceListener (obfuscated c): e() is
// onResourceReleased, told when an engine resource is released.
package com.bumptech.glide.load.engine;

import com.bumptech.glide.load.Key;
import engine.EngineResource;

public interface c {
    void e(Key key, EngineResource resource);
}
