/*
 * Holds app-wide static state and small helpers: mutable ad and timing settings shared by other
 * classes, two parallel twelve-entry arrays of sign icons and sign name strings, month
 * conversions, and a link opener. The month helpers chain: toEnglishMonthAbbr turns a two-digit
 * month into a lowercase abbreviation, and toMarathiMonthName reads such an abbreviation from the
 * start of a hyphenated string. openInCustomTab picks a browser package that supports custom tabs
 * and falls back to the in-app WebviewActivity when none qualifies.
 */
package app.selnoro.ui;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.velbenia.selnoro.WebviewActivity;
import com.velbenia.selnoro.R;

import java.util.ArrayList;
import java.util.List;

import java.util.Objects;

/**
 * All members are static, and the abstract modifier keeps the class from being instantiated
 * directly.
 */
public abstract class AppUtils {
    /**
     * lastShownTime, eventCount and adShownFlag are reset together when an interstitial is
     * dismissed. lastShownTime holds epoch milliseconds.
     */
    public static long lastShownTime;
    public static int eventCount;
    public static int adShownFlag;
    public static String adUrl;
    public static String appTime;
    public static String appEvents;
    public static String showInlineAd;
    public static String showExitAd;
    public static String playStoreId;
    public static String appTimeRecur;
    public static String showAd;
    public static String mainAdUrl;
    public static String mainAdImageUrl;
    public static String showMainAd;
    /**
     * signIcons and signNames share index order, so position i in one matches position i in the
     * other. The grid adapter indexes both with the same cell position, which must stay within
     * 0..11.
     */
    public static final int[] signIcons = {R.drawable.aries, R.drawable.taurus, R.drawable.gemini, R.drawable.cancer, R.drawable.leo, R.drawable.virgo, R.drawable.libra, R.drawable.scorpio, R.drawable.sagittarius, R.drawable.capricorn, R.drawable.aquarius, R.drawable.pisces};
    public static final int[] signNames = {R.string.aries, R.string.taurus, R.string.gemini, R.string.cancer, R.string.leo, R.string.virgo, R.string.libra, R.string.scorpio, R.string.sagittarius, R.string.capricorn, R.string.aquarius, R.string.pisces};

    /**
     * month is zero-based: 0 is January, and 1 is February, with 29 days when year is divisible by
     * 4 and 28 otherwise. Any month value that no branch matches, including 2 and 11, ends at the
     * trailing 31.
     */
    public static int getDaysInMonth(int month, int year) {
        return month == 0 ? 31 : month == 1 ? year % 4 == 0 ? 29 : 28 : month == 1 ? 31 : month == 3 ? 30 : month == 4 ? 31 : month == 5 ? 30 : month == 6 ? 31 : month == 7 ? 31 : month == 8 ? 30 : month == 9 ? 31 : month == 10 ? 30 : 31;
    }

    /**
     * Only "01" to "12" match exactly, so "1" or "13" yield an empty string. A null month throws
     * NullPointerException.
     */
    public static String toEnglishMonthAbbr(String month) {
        return month.equals("01") ? "jan" : month.equals("02") ? "feb" : month.equals("03") ? "mar" : month.equals("04") ? "apr" : month.equals("05") ? "may" : month.equals("06") ? "jun" : month.equals("07") ? "jul" : month.equals("08") ? "aug" : month.equals("09") ? "sep" : month.equals("10") ? "oct" : month.equals("11") ? "nov" : month.equals("12") ? "dec" : "";
    }

    /**
     * Only the text before the first hyphen is examined, so "mar-15" matches "mar". A string
     * without a hyphen is compared whole, and an unknown prefix yields an empty string.
     */
    public static String toMarathiMonthName(String date) {
        String[] split = date.split("-");
        return Objects.equals(split[0], "jan") ? "जानेवारी" : Objects.equals(split[0], "feb") ? "फेब्रुवारी" : Objects.equals(split[0], "mar") ? "मार्च" : Objects.equals(split[0], "apr") ? "एप्रिल" : Objects.equals(split[0], "may") ? "मे" : Objects.equals(split[0], "jun") ? "जून" : Objects.equals(split[0], "jul") ? "जुलै" : Objects.equals(split[0], "aug") ? "ऑगस्ट" : Objects.equals(split[0], "sep") ? "सप्टेंबर" : Objects.equals(split[0], "oct") ? "ऑक्टोबर" : Objects.equals(split[0], "nov") ? "नोव्हेंबर" : Objects.equals(split[0], "dec") ? "डिसेंबर" : "";
    }

    public static void openInCustomTab(Context context, String url) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        // OR-ing with 0xff000000 sets the alpha byte to fully opaque, whatever alpha the color
        // resource has.
        Integer toolbarColor = ContextCompat.getColor(context, R.color.toolbar_color) | 0xff000000;
        builder.setToolbarColor(toolbarColor);
        CustomTabsIntent tabsIntent = builder.build();
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        // The default handler is the activity the system picks for a plain VIEW of this URL. It
        // stays null when resolution returns nothing.
        ResolveInfo resolveActivity = packageManager.resolveActivity(intent, 0);
        String defaultPackage = resolveActivity != null ? resolveActivity.activityInfo.packageName : null;
        List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 0);
        ArrayList arrayList = new ArrayList();
        // Only handlers whose package also answers the custom tabs service action are kept, so the
        // list holds only custom-tabs-capable browsers.
        for (ResolveInfo resolveInfo : queryIntentActivities) {
            Intent intent2 = new Intent();
            intent2.setAction("android.support.customtabs.action.CustomTabsService");
            intent2.setPackage(resolveInfo.activityInfo.packageName);
            if (packageManager.resolveService(intent2, 0) != null) {
                arrayList.add(resolveInfo.activityInfo.packageName);
            }
        }
        String packageName = defaultPackage;
        // With no capable browser, packageName is null and the WebviewActivity fallback below
        // runs. With exactly one, that browser is used without consulting the default.
        if (arrayList.isEmpty()) {
            packageName = null;
        } else if (arrayList.size() == 1) {
            packageName = (String) arrayList.get(0);
        } else {
            // A default handler with path-specific intent filters is not used; a Chrome build is preferred then
            boolean hasSpecializedHandler = false;
            if (!TextUtils.isEmpty(defaultPackage)) {
                try {
                    // GET_RESOLVED_FILTER fills in each result's filter, so its data authorities
                    // and paths can be counted.
                    List<ResolveInfo> queryIntentActivities2 = context.getPackageManager().queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
                    if (queryIntentActivities2 != null && queryIntentActivities2.size() != 0) {
                        for (ResolveInfo next : queryIntentActivities2) {
                            IntentFilter intentFilter = next.filter;
                            if (intentFilter != null && intentFilter.countDataAuthorities() != 0 && intentFilter.countDataPaths() != 0 && next.activityInfo != null) {
                                hasSpecializedHandler = true;
                                break;
                            }
                        }
                    }
                } catch (RuntimeException unused) {
                    Log.e("LOG", "Runtime exception while getting specialized handlers");
                }
            }
            // With several capable browsers, the default keeps its place only when it is
            // non-empty, is among the capable ones, and no path-specific handler was seen.
            // Otherwise the listed packages are tried in order and the first capable one wins: if
            // only the second and fourth are present, the second is chosen.
            if (hasSpecializedHandler || TextUtils.isEmpty(defaultPackage) || !arrayList.contains(defaultPackage)) {
                packageName = "com.android.chrome";
                if (!arrayList.contains("com.android.chrome")) {
                    packageName = "com.chrome.beta";
                    if (!arrayList.contains("com.chrome.beta")) {
                        packageName = "com.chrome.dev";
                        if (!arrayList.contains("com.chrome.dev")) {
                            packageName = "com.google.android.apps.chrome";
                            if (!arrayList.contains("com.google.android.apps.chrome")) {
                                packageName = null;
                            }
                        }
                    }
                }
            }
        }
        // The custom tab intent is aimed at the chosen package, with the URL as its data, and is
        // started with null options.
        if (packageName != null) {
            Intent intent3 = tabsIntent.intent;
            intent3.setPackage(packageName);
            intent3.setData(Uri.parse(url));
            ContextCompat.startActivity(context, intent3, null);
            return;
        }
        // The fallback shows the URL inside the app, passing it in the "NewsURL" extra.
        Intent intent4 = new Intent(context, (Class<?>) WebviewActivity.class);
        intent4.putExtra("NewsURL", url);
        context.startActivity(intent4);
    }
}
