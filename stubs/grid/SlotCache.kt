// Stand-in for Compose's GridSlotCache under the readable name grid.SlotCache: holds the slot calculation.
package grid

class SlotCache(val calculation: Any)
