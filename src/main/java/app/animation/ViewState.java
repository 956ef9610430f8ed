/*
 * Holds one view with its x and y offsets, position and dismissed flag.
 */
package app.animation;

import android.view.View;

public final class ViewState {
    public View view;
    public float offsetX;
    public float offsetY;
    public int position;
    public boolean dismissed;
}
