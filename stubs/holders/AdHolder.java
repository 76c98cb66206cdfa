// Stand-in for SuperAwesome's ad holder (its event tracker).
package holders;

public class AdHolder {
    public Object tracker;
}
