// One node of a toString helper's chain: an optional name, its value and the next node.
package tostring;

public final class ValueNode {
    public Object name;
    public Object value;
    public Object next;
}
