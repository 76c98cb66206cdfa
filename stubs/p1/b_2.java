// Stand-in for emoji2's DefaultEmojiCompatConfigHelper_API28 under its obfuscated name p1.b_2: signing signatures from SigningInfo.
package p1;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

public class b_2 extends androidx.lifecycle.S_2 {
    public b_2(int kind, byte unused) {
        super(kind, unused);
    }

    @Override
    public Signature[] h(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        SigningInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo;
        return info == null ? new Signature[0] : info.getApkContentsSigners();
    }
}
