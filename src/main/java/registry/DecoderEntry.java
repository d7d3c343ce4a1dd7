// One decoder entry of a resource decoder registry: the data class it accepts and the resource
// class it yields.
package registry;

public final class DecoderEntry {
    public final Class<?> dataClass;
    public final Class<?> resourceClass;

    public DecoderEntry(Class<?> dataClass, Class<?> resourceClass) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
    }
}
