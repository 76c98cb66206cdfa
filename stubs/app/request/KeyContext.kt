// Stand-in for Coil's Options (the request options a Keyer reads) under the readable name app.request.KeyContext.
package app.request

class KeyContext(val context: android.content.Context)
