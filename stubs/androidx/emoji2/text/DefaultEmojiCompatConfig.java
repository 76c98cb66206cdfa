// Stand-in for emoji2's DefaultEmojiCompatConfig (androidx.emoji2.text): its DefaultEmojiCompatConfigHelper_API28 reads
// signing signatures from SigningInfo.
package androidx.emoji2.text;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

public final class DefaultEmojiCompatConfig {
    private DefaultEmojiCompatConfig() {}

    public static class DefaultEmojiCompatConfigHelper_API28 extends androidx.lifecycle.S_2 {
        public DefaultEmojiCompatConfigHelper_API28(int kind, byte unused) {
            super(kind, unused);
        }

        @Override
        public Signature[] h(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
            SigningInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo;
            return info == null ? new Signature[0] : info.getApkContentsSigners();
        }
    }
}
