package app.util;

/** Window animation styles for the app's dialogs (BaseDialog.Builder.setAnimStyle). */
public final class AnimationStyles {
    /** The platform's dialog enter/exit animation. */
    public static final int DIALOG_ANIM = android.R.style.Animation_Dialog;
}
