// Run when a picture is finished: the finish interstitial, once per picture (app.nav.ShareLambda).
package nav

/**
 * An alias, so both names refer to one type.
 */
typealias GalleryAction = app.nav.ShareLambda
