// Stand-in for Unity's SCAR adapter support object.
package support;

public class AdapterSupport {
}
