// Stand-in for Hilt's @ApplicationContext qualifier (hilt-android is served only as an AAR).
package dagger.hilt.android.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ApplicationContext {
}
