// Stand-in for Google AppSetIdInfo.
package com.google.android.gms.appset;

/**
 * Lacks getId and getScope.
 */
public class AppSetIdInfo {
}
