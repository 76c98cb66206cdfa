// Stand-in for an inner callback object whose outer object is target.
package task;

public final class TaskHolder {
    public final Object target;

    public TaskHolder(Object target) {
        this.target = target;
    }
}
