// Stand-in for SuperAwesome's ViewableDetector callback (the view has been visible long enough).
package action;

public interface ViewVisibleAction {
    void invoke();
}
