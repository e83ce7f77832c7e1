/*
 * Keeps the style resource ids for dialog window animations in one place, mixing platform styles
 * with the library's own resources.
 */
package anim;

import com.zenvalor.base.R;

/**
 * Window animation styles the dialogs pass to BaseDialog.Builder.setAnimStyle.
 */
public final class AnimationStyles {
    /** The platform's dialog animation. */
    public static final int ANIM_DIALOG = android.R.style.Animation_Dialog;
    /** Grows in from the middle of the screen. */
    public static final int ANIM_CENTER = R.style.ScaleAnimStyle;
    /** Slides up from the bottom edge. */
    public static final int ANIM_BOTTOM = R.style.BottomAnimStyle;
    /** Fades in and out. */
    public static final int ANIM_FADE = android.R.style.Animation_Toast;

    /**
     * Private, so the class serves only as a holder of constants and is never instantiated.
     */
    private AnimationStyles() {
    }
}
