// Stand-in for the Hilt-injected activity type under the readable name app.activity.HostActivity.
package app.activity

typealias HostActivity = android.app.Activity
