// Vungle's native media view (com.vungle.ads.internal.ui.view.MediaView) under the name its caller uses.
package media

typealias NativeMediaView = com.vungle.ads.internal.ui.view.MediaView
