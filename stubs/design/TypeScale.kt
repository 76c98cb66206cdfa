// Stand-in for Material 3's Typography (synthetic constructor with one style given, the others default) under the readable name design.TypeScale.
package design

class TypeScale(@JvmField val bodyLarge: typography.TextAppearance, defaults: Int)
