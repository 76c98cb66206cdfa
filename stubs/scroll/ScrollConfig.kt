// Stand-in for Compose's OverscrollEffect/scroll configuration under the readable name scroll.ScrollConfig.
package scroll

interface ScrollConfig
