/*
 * Reads the version name from version.properties on the class loader's resource path, storing it
 * in the static field version. This runs once, when the class is first initialized. A missing
 * resource or a read error is printed and leaves version as the empty string.
 */
package app.ads;

import java.io.InputStream;
import java.util.Properties;

public abstract class VersionInfo {

    public static String version = "";

    static {
        try {
            Properties properties = new Properties();
            InputStream inputStream = VersionInfo.class.getClassLoader().getResourceAsStream("version.properties");
            if (inputStream == null) {
                throw new Exception("Unable to load version");
            }
            try {
                properties.load(inputStream);
            } finally {
                inputStream.close();
            }
            // If the file has no version.name entry, getProperty returns null and version becomes
            // null rather than empty.
            version = properties.getProperty("version.name");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
