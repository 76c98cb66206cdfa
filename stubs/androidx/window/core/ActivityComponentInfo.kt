// Stand-in for androidx.window's ActivityComponentInfo: a package name and a class name, printed as "package/class".
package androidx.window.core

import android.content.ComponentName

/**
 * Any names pass here; the library rejects empty names and a wildcard anywhere but at the end.
 */
class ActivityComponentInfo(val packageName: String, val className: String) {
    constructor(componentName: ComponentName) : this(componentName.packageName, componentName.className)

    override fun toString() = "$packageName/$className"
}
