// A resource handed out by the image engine: the wrapped resource, whether it may go to the memory
// cache and be recycled, its key, and the listener told when it is released.
package engine;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

public final class EngineResource {
    public final Resource resource;
    public final boolean isMemoryCacheable;
    public final boolean isRecyclable;
    public final Key key;
    public final com.bumptech.glide.load.engine.c listener;

    public EngineResource(Resource resource, boolean isMemoryCacheable, boolean isRecyclable, Key key, com.bumptech.glide.load.engine.c listener) {
        this.resource = resource;
        this.isMemoryCacheable = isMemoryCacheable;
        this.isRecyclable = isRecyclable;
        this.key = key;
        this.listener = listener;
    }
}
