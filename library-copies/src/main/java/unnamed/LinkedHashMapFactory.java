/*
 * A zero-argument function; its shared INSTANCE returns a new, empty LinkedHashMap on every call,
 * so each caller gets its own map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LinkedHashMapFactory extends Lambda implements Function0 {
    public static final LinkedHashMapFactory INSTANCE = new LinkedHashMapFactory();

    public LinkedHashMapFactory() {
        super(0);
    }

    public final Map<androidx.compose.ui.node.a, Integer> invoke() {
        return new LinkedHashMap();
    }
}
