// The menu's view model as MiscUtils names it; the menu only hands it on to the continue sheet.
package gallery

/**
 * An alias of Any, so the compiler accepts any object here.
 */
typealias GalleryViewModel = Any
