// Stand-in for the scope of a gesture detector callback under the readable name app.gesture.GestureScope.
package app.gesture

interface GestureScope
