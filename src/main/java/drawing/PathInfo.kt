package drawing

/** The saved path of the selected item: how many points it has. */
class PathInfo(val count: Int)
