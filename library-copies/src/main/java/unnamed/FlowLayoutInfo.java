/*
 * Holds a flow layout's settings and items, deriving one placeable entry per item, and reads item
 * sizes along or across the layout axis.
 */
package unnamed;

import java.util.List;

public final class FlowLayoutInfo {
   public final LayoutAxis orientation;
   public final Spacing arrangement;
   public final CrossAlignment alignment;
   public final LayoutDensity density;
   public final CoroutineBuilders measurePolicy;
   public final List items;
   public final ItemSize[] itemSizes;
   public final PlaceableEntry[] placeables;

   public FlowLayoutInfo(LayoutAxis orientation, Spacing arrangement, CrossAlignment alignment, float maxLines, LayoutDensity density, CoroutineBuilders measurePolicy, List items, ItemSize[] itemSizes) {
	   this.orientation = orientation;
	   this.arrangement = arrangement;
	   this.alignment = alignment;
	   this.density = density;
	   this.measurePolicy = measurePolicy;
	   this.items = items;
	   this.itemSizes = itemSizes;
	   // Entry i comes from item i through PackedUnit.fromSource, so placeables stays
	   // index-aligned with items; every item must be an IndexedSource or the cast fails.
	   int blockCount = items.size();
	   PlaceableEntry[] entries = new PlaceableEntry[blockCount];

	   for(int i = 0; i < blockCount; ++i) {
	      entries[i] = PackedUnit.fromSource((IndexedSource)this.items.get(i));
	   }

	   this.placeables = entries;
	}

   /**
    * Horizontal layouts use width and all others use height; a 40x20 item gives 40 horizontally
    * and 20 vertically.
    */
   public final int mainAxisSize(ItemSize item) {
		return this.orientation == LayoutAxis.Horizontal ? item.width : item.height;
	}

	public final int crossAxisSize(ItemSize item) {
		return this.orientation == LayoutAxis.Horizontal ? item.height : item.width;
	}
}
