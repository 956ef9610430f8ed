// Stand-in for the rating prompt library's AppInfo: version code and label from PackageManager; plain; nothing leaves the machine.
package appinfo;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppInfo {
    public final int versionCode;
    public final String applicationName;

    private AppInfo(int versionCode, String applicationName) {
        this.versionCode = versionCode;
        this.applicationName = applicationName;
    }

    public static AppInfo from(Context context) {
        PackageManager packageManager = context.getPackageManager();
        int versionCode = 0;
        try {
            versionCode = packageManager.getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Left at 0.
        }
        String applicationName = String.valueOf(packageManager.getApplicationLabel(context.getApplicationInfo()));
        return new AppInfo(versionCode, applicationName);
    }
}
