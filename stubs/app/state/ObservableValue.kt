// Stand-in for a Compose state read untyped (ScrollState.value) under the readable name app.state.ObservableValue.
package app.state

typealias ObservableValue = K.Y_2
