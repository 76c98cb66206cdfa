// Stand-in for Hilt's ViewModelComponent (hilt-android is served only as an AAR): the component key of view-model bindings.
package dagger.hilt.android.components;

public interface ViewModelComponent {
}
