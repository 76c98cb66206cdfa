// Stand-in for Compose's FlingBehavior under the readable name scroll.FlingConfig.
package scroll

interface FlingConfig
