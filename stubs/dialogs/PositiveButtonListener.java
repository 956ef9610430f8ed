// Stand-in for the rating prompt library's "rate" button listener; plain; nothing leaves the machine.
package dialogs;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import com.velbenia.selnoro.R;

public final class PositiveButtonListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int type;
    public final SharedPreferences.Editor editor;

    public PositiveButtonListener(Activity activity, int type, SharedPreferences.Editor editor) {
        this.activity = activity;
        this.type = type;
        this.editor = editor;
    }

    // Rate: the prompt stops asking, then the store page opens.
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        editor.putBoolean("dontshowagain", true);
        editor.apply();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(activity.getString(R.string.app_rate) + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            Log.w("PositiveButtonListener", "No app opens the store page", e);
        }
    }
}
