/*
 * Factory that builds a gN0 from index, count, scope states and content.
 */
package unnamed;

import java.util.Map;

public interface LayoutFactory extends Gr0{
    gN0 createLayout(final int index, final int count, final Map scopeStates, final kd0 content);
}
