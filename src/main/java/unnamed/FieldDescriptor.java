/*
 * Pairs a name with a class-keyed property map and compares by value. Two descriptors are equal
 * when both the name and the map are equal, and hashCode combines the two in the same way.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor
{
    public final String name;
    public final Map<Class<?>, Object> properties;
    
    public FieldDescriptor(final String name, final Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }
    
    /**
     * Builds a descriptor with an empty map, so it equals any other descriptor with that name and
     * no properties.
     */
    public static FieldDescriptor of(final String s) {
        return new FieldDescriptor(s, Collections.emptyMap());
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldDescriptor)) {
            return false;
        }
        final FieldDescriptor fieldDescriptor = (FieldDescriptor)o;
        return this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties);
    }
    
    @Override
    public int hashCode() {
        // Uses both fields, as equals does, so equal descriptors hash alike. A null name or map
        // throws here and in equals.
        return this.name.hashCode() * 31 + this.properties.hashCode();
    }
    
    public String getName() {
        return this.name;
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("FieldDescriptor{name=");
        sb.append(this.name);
        sb.append(", properties=");
        // Only the map's values are printed, not their class keys.
        sb.append(this.properties.values());
        sb.append("}");
        return sb.toString();
    }
}
