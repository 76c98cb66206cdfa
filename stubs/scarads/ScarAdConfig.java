// Stand-in for Unity's SCAR adapter configuration.
package scarads;

public class ScarAdConfig {
}
