// Stand-in for the material library's BottomSheetBehavior: only what DispatchRunnable uses.
package com.google.android.material.bottomsheet;

import drag.PanelController;

public class BottomSheetBehavior {
    public PanelController M;
    public int L;

    public void A(int state) {
    }
}
