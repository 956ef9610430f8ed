/*
 * Maps animation progress to an eased value. Types 0, 1 and 2 all use the quintic ease-out (input
 * - 1)^5 + 1, which rises fast and flattens near 1, while every other type uses the damped cosine
 * branch.
 */
package app.animation;

import android.view.animation.Interpolator;

public final class EaseOutInterpolator implements Interpolator {
    public final int type;

    public EaseOutInterpolator(int type) {
        this.type = type;
    }

    @Override
    public final float getInterpolation(float input) {
        switch (type) {
            case 0:
                // At input 0.5, shifted is -0.5 and its fifth power -0.03125, so the result is
                // 0.96875; input 0 gives 0 and input 1 gives 1.
                float shifted0 = input - 1.0f;
                return (shifted0 * shifted0 * shifted0 * shifted0 * shifted0) + 1.0f;
            case 1:
                float shifted1 = input - 1.0f;
                return (shifted1 * shifted1 * shifted1 * shifted1 * shifted1) + 1.0f;
            case 2:
                float shifted2 = input - 1.0f;
                return (shifted2 * shifted2 * shifted2 * shifted2 * shifted2) + 1.0f;
            default:
                // Damped cosine oscillation settling at 1.
                return (float) ((Math.cos(input * 20.0d) * (Math.pow(2.718281828459045d, (-input) / 0.2d) * (-1.0d))) + 1.0d);
        }
    }
}
