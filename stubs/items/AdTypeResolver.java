// Stand-in for Guava ImmutableList (copyOf).
package items;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdTypeResolver {
    public final List<Object> items;

    private AdTypeResolver(List<Object> items) {
        this.items = items;
    }

    public static AdTypeResolver fromList(List<?> list) {
        // Accepts null elements; Guava's copyOf throws NullPointerException.
        return new AdTypeResolver(Collections.unmodifiableList(new ArrayList<Object>(list)));
    }
}
