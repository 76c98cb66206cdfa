// Stand-in for Guava ImmutableList.Builder (build).
package items;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdViewHolder {
    public final List<Object> items = new ArrayList<>();

    public AdViewHolder add(Object item) {
        // Accepts null; Guava's Builder.add throws NullPointerException.
        items.add(item);
        return this;
    }

    public List<Object> toItemList() {
        return Collections.unmodifiableList(new ArrayList<>(items));
    }
}
