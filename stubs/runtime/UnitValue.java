// Stand-in for kotlin.Unit under the readable name runtime.UnitValue.
package runtime;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
