// Stand-in for the zoomable library's ZoomableScope: the receiver of a zoomable box's content (the box scope b_2 that
// ComposeHelpers.ZoomableOverlay hands its content).
package zoomable

interface ZoomableScope
