package app.util;

/**
 * The window animations dialogs open and close with (BaseDialog.Builder.setAnimStyle): none beyond
 * the theme's, the centred dialog's, and a slide from the bottom edge.
 */
public final class AnimationStyles {

    public static final int ANIM_DEFAULT = 0;

    public static final int ANIM_CENTER = android.R.style.Animation_Dialog;

    public static final int ANIM_BOTTOM = android.R.style.Animation_InputMethod;

    private AnimationStyles() {
    }
}
