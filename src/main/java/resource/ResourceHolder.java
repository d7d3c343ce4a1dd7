// A decoded resource (for example an AnimatedImageDrawable) together with the kind of holder it
// was made as.
package resource;

public final class ResourceHolder {
    public final Object value;
    public final int kind;

    public ResourceHolder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
