// Stand-in for a view holder passed as a kind 18 target.
package app.transform;

public class ViewHolder {
}
