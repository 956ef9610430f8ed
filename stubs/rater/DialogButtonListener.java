// Stand-in for the rating prompt library's "later" / "no" button listener; plain; nothing leaves the machine.
package rater;

import android.content.DialogInterface;
import android.content.SharedPreferences;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final SharedPreferences.Editor editor;
    public final int type;

    // type 0 = remind me later, 1 = don't show again.
    public DialogButtonListener(SharedPreferences.Editor editor, int type) {
        this.editor = editor;
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (type == 0) {
            // Later: the counters start again and the remind-later thresholds apply.
            editor.putBoolean("remindmelater", true);
            editor.putLong("launch_count", 0);
            editor.putLong("date_firstlaunch", System.currentTimeMillis());
        } else {
            editor.putBoolean("dontshowagain", true);
        }
        editor.apply();
    }
}
