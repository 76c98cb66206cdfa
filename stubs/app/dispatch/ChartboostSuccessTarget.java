// Stand-in for Chartboost's AppSet-ID requester (target of w1.a).
package app.dispatch;

public class ChartboostSuccessTarget {
}
