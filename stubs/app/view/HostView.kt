// Stand-in for an Android View under the readable name app.view.HostView (its layoutParams are set).
package app.view

typealias HostView = android.view.View
