// Stand-in for kotlin.Unit under the readable name core.UnitValue.
package core;

public final class UnitValue {
    public static final kotlin.Unit instance = kotlin.Unit.INSTANCE;

    private UnitValue() {}
}
