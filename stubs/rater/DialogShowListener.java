// Stand-in for the rating prompt library's dialog show listener; plain; nothing leaves the machine.
package rater;

import android.app.AlertDialog;
import android.content.DialogInterface;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    public DialogShowListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    // The dialog keeps its default look; nothing is done when it shows.
    @Override
    public final void onShow(DialogInterface dialogInterface) {
    }
}
