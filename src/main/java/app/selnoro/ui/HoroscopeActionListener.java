/*
 * Handles many clicks on the horoscope detail screen through one listener, whose action code picks
 * the work: rating or store links, dismissing or showing the share dialog, reloading the
 * horoscope, and sharing text. It reads the activity's shareDialog, signName, dateText and
 * horoscopeText fields and calls its fetchHoroscope and showInterstitialIfDue methods, so these
 * must be ready before a click. The link openers swallow ActivityNotFoundException, so a missing
 * handler leaves the screen unchanged.
 */
package app.selnoro.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.velbenia.selnoro.HoroscopeDetailActivity;
import com.velbenia.selnoro.R;

public final class HoroscopeActionListener implements View.OnClickListener {
    public final int action;
    public final HoroscopeDetailActivity activity;

    public HoroscopeActionListener(HoroscopeDetailActivity horoscopeDetailActivity, int i) {
        this.action = i;
        this.activity = horoscopeDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        HoroscopeDetailActivity horoscopeDetailActivity = this.activity;
        // Codes 3 and 4 behave the same. Any code outside 0 to 7 falls through to the generic app
        // share.
        switch (this.action) {
            case 0:
                Uri parse = Uri.parse(horoscopeDetailActivity.getString(R.string.play_url) + horoscopeDetailActivity.getApplicationContext().getPackageName());
                new Intent(Intent.ACTION_VIEW, parse).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                // The dialog is dismissed before the launch, and a missing handler ends the click
                // silently.
                try {
                    horoscopeDetailActivity.shareDialog.dismiss();
                    // The target is the app_rate string followed by this app's package name.
                    horoscopeDetailActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(horoscopeDetailActivity.getString(R.string.app_rate) + horoscopeDetailActivity.getPackageName())));
                    return;
                } catch (ActivityNotFoundException unused) {
                    return;
                }
            case 1:
                horoscopeDetailActivity.shareDialog.dismiss();
                return;
            case 2:
                horoscopeDetailActivity.fetchHoroscope();
                return;
            case 3:
                horoscopeDetailActivity.showInterstitialIfDue();
                HoroscopeDetailActivity.showShareDialog(horoscopeDetailActivity);
                return;
            case 4:
                horoscopeDetailActivity.showInterstitialIfDue();
                HoroscopeDetailActivity.showShareDialog(horoscopeDetailActivity);
                return;
            case 5:
                // playStoreId is appended to a resource prefix to form the target address.
                Uri parse2 = Uri.parse(horoscopeDetailActivity.getString(R.string.play_url) + AppUtils.playStoreId);
                Intent intent2 = new Intent("android.intent.action.VIEW", parse2);
                // NO_HISTORY keeps the opened screen out of the back stack, and NEW_DOCUMENT with
                // MULTIPLE_TASK opens it in a separate task.
                intent2.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    horoscopeDetailActivity.startActivity(intent2);
                } catch (ActivityNotFoundException unused) {
                }
                return;
            case 6:
                // playStoreId is passed unchanged as the URL here, whereas case 5 appends it to a
                // resource prefix.
                AppUtils.openInCustomTab(horoscopeDetailActivity, AppUtils.playStoreId);
                return;
            case 7:
                horoscopeDetailActivity.shareDialog.dismiss();
                // The share text is built as a fixed heading line, then sign name, " : " and date,
                // a blank line, and the horoscope text. The panchang, share message and app share
                // strings follow, separated by blank lines.
                StringBuilder sb = new StringBuilder("राशी भविष्य \n");
                sb.append(horoscopeDetailActivity.signName);
                sb.append(" : ");
                String heading = sb.append(horoscopeDetailActivity.dateText).append("\n\n").toString();
                String body = heading + horoscopeDetailActivity.horoscopeText + "\n\n" + "\n" + horoscopeDetailActivity.getString(R.string.app_panchang_string) + "\n\n";
                StringBuilder shareText = new StringBuilder(body);
                shareText.append(horoscopeDetailActivity.getString(R.string.share_message_string));
                shareText.append("\n\n");
                shareText.append(horoscopeDetailActivity.getString(R.string.app_share_string));
                String str3 = shareText.toString();
                // The intent is sent without a chooser, so the system resolves the handler. Any
                // failure shows a short toast instead.
                Intent intent3 = new Intent("android.intent.action.SEND");
                intent3.setType("text/plain");
                intent3.putExtra("android.intent.extra.TEXT", str3);
                try {
                    horoscopeDetailActivity.startActivity(intent3);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(horoscopeDetailActivity, "OOPS!Could Not Share the data", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                try {
                    // Only the promotional strings are shared, with a subject, through a chooser
                    // titled "Share via". The dialog is dismissed just before the launch, and any
                    // exception is ignored.
                    Intent intent4 = new Intent("android.intent.action.SEND");
                    intent4.setType("text/plain");
                    intent4.putExtra("android.intent.extra.SUBJECT", horoscopeDetailActivity.getString(R.string.share_subject_url));
                    String str4 = horoscopeDetailActivity.getString(R.string.app_panchang_string) + "\n\n";
                    intent4.putExtra("android.intent.extra.TEXT", str4 + horoscopeDetailActivity.getString(R.string.share_message_string) + "\n\n" + horoscopeDetailActivity.getString(R.string.app_share_string));
                    horoscopeDetailActivity.shareDialog.dismiss();
                    horoscopeDetailActivity.startActivity(Intent.createChooser(intent4, "Share via"));
                    return;
                } catch (Exception unused2) {
                    return;
                }
        }
    }
}
