// Stand-in for SuperAwesome's connection type.
package tracking;

public enum ConnectionType {
    unknown, ethernet, wifi, cellular_unknown
}
