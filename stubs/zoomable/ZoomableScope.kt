// Stand-in for the zoomable library's ZoomableScope: the receiver of a zoomable box's content.
package zoomable

interface ZoomableScope
