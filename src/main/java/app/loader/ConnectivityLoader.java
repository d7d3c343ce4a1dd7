/*
 * Serves as a resource source that opens Drawables through Drawables.load, a loader factory whose
 * product depends on kind, and a supplier of the system ConnectivityManager, all using the same
 * context.
 */
package app.loader;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;

import loading.ContextLoader;
import loading.DataLoader;
import loading.LoaderFactory;
import loading.LoaderRegistry;
import loading.ResourceLoader;
import loading.ResourceSource;

import util.ValueSupplier;

/**
 * Opens drawable resources, builds a loader chosen by {@code kind} and supplies the
 * connectivity manager.
 */
public final class ConnectivityLoader implements LoaderFactory, ResourceSource, ValueSupplier {
    public final int kind;
    public final Context context;

    public ConnectivityLoader(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Class dataType() {
        return Drawable.class;
    }

    @Override
    public Object openResource(Resources resources, int resId, Resources.Theme theme) {
        Context context = this.context;
        return Drawables.load(context, context, resId, theme);
    }

    @Override
    public void closeResource(Object obj) {
        Drawable drawable = (Drawable) obj;
    }

    @Override
    public DataLoader build(LoaderRegistry registry) {
        // Kind 1 wraps this object as the resource source; kind 2 builds a ContextLoader with 0;
        // kind 3 wraps the registry's asset-descriptor loader; any other kind builds a
        // ContextLoader with 2.
        switch (this.kind) {
            case 1:
                Context context = this.context;
                return new ResourceLoader(context, this);
            case 2:
                Context context2 = this.context;
                return new ContextLoader(context2, 0);
            case 3:
                // Asks the registry for a loader that turns Integer resource ids into
                // AssetFileDescriptor data.
                DataLoader assetLoader = registry.loaderFor(Integer.class, AssetFileDescriptor.class);
                Context context3 = this.context;
                return new ResourceLoader(context3, assetLoader);
            default:
                Context context4 = this.context;
                return new ContextLoader(context4, 2);
        }
    }

    @Override
    public Object get() {
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
        return (ConnectivityManager) this.context.getSystemService("connectivity");
    }
}
