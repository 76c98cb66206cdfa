// The path of a guide line under the readable name paths.PathData: an android.graphics.Path.
package paths

typealias PathData = android.graphics.Path
