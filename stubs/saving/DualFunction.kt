// Stand-in for Compose's Saver(save, restore), under the readable name saving.DualFunction (kind 2 of a merged class).
package saving

class DualFunction(val kind: Int, val save: Any, val restore: Any)
