/*
 * Binds the views of the reader_bottom_sheet_read_setting layout to typed public fields, so
 * callers reach each control without their own lookups. Either inflate overload inflates the
 * layout and hands its root to bind. bind finds each required child by ID in a fixed order, casts
 * the root to LinearLayout, and passes everything to the private constructor. All fields are final
 * and set once, and the object holds no other state. If any child is absent, the lookup stops at
 * the first gap and throws an exception naming that ID.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.base.widget.view.ShapeView;

import io.legado.app.R;

/**
 * 阅读设置界面
 */
public final class ReaderBottomSheetReadSettingBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, returned by getRoot; it is the same object stored in
     * llSheetReadSetting.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView ivOpenEye;

    /**
     * Not found by ID: bind casts the root view itself to LinearLayout, so this field and rootView
     * refer to one view.
     */
    @androidx.annotation.NonNull
    public final LinearLayout llSheetReadSetting;

    @androidx.annotation.NonNull
    public final TextView readBg;

    @androidx.annotation.NonNull
    public final TextView readBrightness;

    @androidx.annotation.NonNull
    public final ImageView readIvLightnessMinus;

    @androidx.annotation.NonNull
    public final ImageView readIvLightnessPlus;

    @androidx.annotation.NonNull
    public final TextView readPage;

    @androidx.annotation.NonNull
    public final SeekBar readSbLightnessProgress;

    @androidx.annotation.NonNull
    public final ShapeView readThemeAmber;

    @androidx.annotation.NonNull
    public final ShapeView readThemeBlack;

    @androidx.annotation.NonNull
    public final ShapeView readThemeBrown;

    @androidx.annotation.NonNull
    public final ShapeView readThemeGreen;

    @androidx.annotation.NonNull
    public final ShapeView readThemeWhite;

    @androidx.annotation.NonNull
    public final ImageView readTvColorSetting;

    @androidx.annotation.NonNull
    public final TextView readTvFlipOverCover;

    @androidx.annotation.NonNull
    public final TextView readTvFlipOverNone;

    @androidx.annotation.NonNull
    public final TextView readTvFlipOverSimulation;

    @androidx.annotation.NonNull
    public final TextView readTvFlipOverSlide;

    @androidx.annotation.NonNull
    public final TextView readTvFontSetting;

    @androidx.annotation.NonNull
    public final TextView readTvFontSize;

    @androidx.annotation.NonNull
    public final RoundTextView readTvFontSizeDefault;

    @androidx.annotation.NonNull
    public final RoundTextView readTvFontSizeMinus;

    @androidx.annotation.NonNull
    public final RoundTextView readTvFontSizePlus;

    @androidx.annotation.NonNull
    public final RoundTextView readTvLightnessSystem;

    /**
     * Only bind calls this, after every lookup has returned non-null, so each public field is set
     * once here and is never null afterward.
     */
    private ReaderBottomSheetReadSettingBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull ImageView ivOpenEye, @androidx.annotation.NonNull LinearLayout llSheetReadSetting, @androidx.annotation.NonNull TextView readBg, @androidx.annotation.NonNull TextView readBrightness, @androidx.annotation.NonNull ImageView readIvLightnessMinus, @androidx.annotation.NonNull ImageView readIvLightnessPlus, @androidx.annotation.NonNull TextView readPage, @androidx.annotation.NonNull SeekBar readSbLightnessProgress, @androidx.annotation.NonNull ShapeView readThemeAmber, @androidx.annotation.NonNull ShapeView readThemeBlack, @androidx.annotation.NonNull ShapeView readThemeBrown, @androidx.annotation.NonNull ShapeView readThemeGreen, @androidx.annotation.NonNull ShapeView readThemeWhite, @androidx.annotation.NonNull ImageView readTvColorSetting, @androidx.annotation.NonNull TextView readTvFlipOverCover, @androidx.annotation.NonNull TextView readTvFlipOverNone, @androidx.annotation.NonNull TextView readTvFlipOverSimulation, @androidx.annotation.NonNull TextView readTvFlipOverSlide, @androidx.annotation.NonNull TextView readTvFontSetting, @androidx.annotation.NonNull TextView readTvFontSize, @androidx.annotation.NonNull RoundTextView readTvFontSizeDefault, @androidx.annotation.NonNull RoundTextView readTvFontSizeMinus, @androidx.annotation.NonNull RoundTextView readTvFontSizePlus, @androidx.annotation.NonNull RoundTextView readTvLightnessSystem) {
        this.rootView = rootView;
        this.ivOpenEye = ivOpenEye;
        this.llSheetReadSetting = llSheetReadSetting;
        this.readBg = readBg;
        this.readBrightness = readBrightness;
        this.readIvLightnessMinus = readIvLightnessMinus;
        this.readIvLightnessPlus = readIvLightnessPlus;
        this.readPage = readPage;
        this.readSbLightnessProgress = readSbLightnessProgress;
        this.readThemeAmber = readThemeAmber;
        this.readThemeBlack = readThemeBlack;
        this.readThemeBrown = readThemeBrown;
        this.readThemeGreen = readThemeGreen;
        this.readThemeWhite = readThemeWhite;
        this.readTvColorSetting = readTvColorSetting;
        this.readTvFlipOverCover = readTvFlipOverCover;
        this.readTvFlipOverNone = readTvFlipOverNone;
        this.readTvFlipOverSimulation = readTvFlipOverSimulation;
        this.readTvFlipOverSlide = readTvFlipOverSlide;
        this.readTvFontSetting = readTvFontSetting;
        this.readTvFontSize = readTvFontSize;
        this.readTvFontSizeDefault = readTvFontSizeDefault;
        this.readTvFontSizeMinus = readTvFontSizeMinus;
        this.readTvFontSizePlus = readTvFontSizePlus;
        this.readTvLightnessSystem = readTvLightnessSystem;
    }

    /**
     * Satisfies ViewBinding but narrows the return type to LinearLayout, so callers need no cast.
     */
    @androidx.annotation.NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attach; without a parent, LayoutInflater does not turn the root's
     * layout_* attributes into LayoutParams until the view is added to a container.
     */
    @androidx.annotation.NonNull
    public static ReaderBottomSheetReadSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with attachToParent true and a null
     * parent, parent.addView throws NullPointerException.
     */
    @androidx.annotation.NonNull
    public static ReaderBottomSheetReadSettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent with attachToRoot false lets the inflater build LayoutParams from parent
        // for the new root without adding it, so the returned View is the layout's own root and
        // not parent.
        View root = inflater.inflate(R.layout.reader_bottom_sheet_read_setting, parent, false);
        // Attaching by hand after inflating means bind always gets the layout root; inflating with
        // attach true would return parent instead, and the child lookups and root cast would then
        // run against parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The labeled block lets all the checks share one error path after it. rootView must be a
     * LinearLayout, or the cast throws ClassCastException partway through the lookups.
     */
    @androidx.annotation.NonNull
    public static ReaderBottomSheetReadSettingBinding bind(@androidx.annotation.NonNull View rootView) {
        // Holds the ID being looked up. After a break it still names the lookup that failed, which
        // the code after the block reports.
        int id;
        // A break out of this label skips the return and continues at the resource-name lookup
        // below.
        missingId:
        {
            id = R.id.ivOpenEye;
            // findChildViewById searches below rootView and returns null when the ID is absent.
            // Its generic result is cast to the local's type, so a view of another class with this
            // ID throws ClassCastException rather than giving null.
            ImageView ivOpenEye = ViewBindings.findChildViewById(rootView, id);
            if (ivOpenEye == null) {
                break missingId;
            }

            // The root fills this slot, and the cast happens here, between the ivOpenEye and
            // read_bg lookups. A root of the wrong type therefore throws before read_bg is
            // checked.
            LinearLayout llSheetReadSetting = (LinearLayout) rootView;

            // From here on, the order of lookups decides which ID is reported. For example, if
            // both read_bg and read_page were absent, only read_bg would be named, because the
            // search stops at the first failure.
            id = R.id.read_bg;
            TextView readBg = ViewBindings.findChildViewById(rootView, id);
            if (readBg == null) {
                break missingId;
            }

            id = R.id.read_brightness;
            TextView readBrightness = ViewBindings.findChildViewById(rootView, id);
            if (readBrightness == null) {
                break missingId;
            }

            id = R.id.read_iv_lightness_minus;
            ImageView readIvLightnessMinus = ViewBindings.findChildViewById(rootView, id);
            if (readIvLightnessMinus == null) {
                break missingId;
            }

            id = R.id.read_iv_lightness_plus;
            ImageView readIvLightnessPlus = ViewBindings.findChildViewById(rootView, id);
            if (readIvLightnessPlus == null) {
                break missingId;
            }

            id = R.id.read_page;
            TextView readPage = ViewBindings.findChildViewById(rootView, id);
            if (readPage == null) {
                break missingId;
            }

            id = R.id.read_sb_lightness_progress;
            SeekBar readSbLightnessProgress = ViewBindings.findChildViewById(rootView, id);
            if (readSbLightnessProgress == null) {
                break missingId;
            }

            id = R.id.read_theme_amber;
            ShapeView readThemeAmber = ViewBindings.findChildViewById(rootView, id);
            if (readThemeAmber == null) {
                break missingId;
            }

            id = R.id.read_theme_black;
            ShapeView readThemeBlack = ViewBindings.findChildViewById(rootView, id);
            if (readThemeBlack == null) {
                break missingId;
            }

            id = R.id.read_theme_brown;
            ShapeView readThemeBrown = ViewBindings.findChildViewById(rootView, id);
            if (readThemeBrown == null) {
                break missingId;
            }

            id = R.id.read_theme_green;
            ShapeView readThemeGreen = ViewBindings.findChildViewById(rootView, id);
            if (readThemeGreen == null) {
                break missingId;
            }

            id = R.id.read_theme_white;
            ShapeView readThemeWhite = ViewBindings.findChildViewById(rootView, id);
            if (readThemeWhite == null) {
                break missingId;
            }

            id = R.id.read_tv_color_setting;
            ImageView readTvColorSetting = ViewBindings.findChildViewById(rootView, id);
            if (readTvColorSetting == null) {
                break missingId;
            }

            id = R.id.read_tv_flip_over_cover;
            TextView readTvFlipOverCover = ViewBindings.findChildViewById(rootView, id);
            if (readTvFlipOverCover == null) {
                break missingId;
            }

            id = R.id.read_tv_flip_over_none;
            TextView readTvFlipOverNone = ViewBindings.findChildViewById(rootView, id);
            if (readTvFlipOverNone == null) {
                break missingId;
            }

            id = R.id.read_tv_flip_over_simulation;
            TextView readTvFlipOverSimulation = ViewBindings.findChildViewById(rootView, id);
            if (readTvFlipOverSimulation == null) {
                break missingId;
            }

            id = R.id.read_tv_flip_over_slide;
            TextView readTvFlipOverSlide = ViewBindings.findChildViewById(rootView, id);
            if (readTvFlipOverSlide == null) {
                break missingId;
            }

            id = R.id.read_tv_font_setting;
            TextView readTvFontSetting = ViewBindings.findChildViewById(rootView, id);
            if (readTvFontSetting == null) {
                break missingId;
            }

            id = R.id.read_tv_font_size;
            TextView readTvFontSize = ViewBindings.findChildViewById(rootView, id);
            if (readTvFontSize == null) {
                break missingId;
            }

            id = R.id.read_tv_font_size_default;
            RoundTextView readTvFontSizeDefault = ViewBindings.findChildViewById(rootView, id);
            if (readTvFontSizeDefault == null) {
                break missingId;
            }

            id = R.id.read_tv_font_size_minus;
            RoundTextView readTvFontSizeMinus = ViewBindings.findChildViewById(rootView, id);
            if (readTvFontSizeMinus == null) {
                break missingId;
            }

            id = R.id.read_tv_font_size_plus;
            RoundTextView readTvFontSizePlus = ViewBindings.findChildViewById(rootView, id);
            if (readTvFontSizePlus == null) {
                break missingId;
            }

            // This is the last lookup; the binding is built only after it passes.
            id = R.id.read_tv_lightness_system;
            RoundTextView readTvLightnessSystem = ViewBindings.findChildViewById(rootView, id);
            if (readTvLightnessSystem == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. rootView is cast again here, so the same
            // view goes in twice: once as the root and once as llSheetReadSetting.
            return new ReaderBottomSheetReadSettingBinding((LinearLayout) rootView, ivOpenEye, llSheetReadSetting,
                    readBg, readBrightness, readIvLightnessMinus, readIvLightnessPlus, readPage,
                    readSbLightnessProgress, readThemeAmber, readThemeBlack, readThemeBrown,
                    readThemeGreen, readThemeWhite, readTvColorSetting, readTvFlipOverCover,
                    readTvFlipOverNone, readTvFlipOverSimulation, readTvFlipOverSlide, readTvFontSetting,
                    readTvFontSize, readTvFontSizeDefault, readTvFontSizeMinus, readTvFontSizePlus,
                    readTvLightnessSystem);
        }
        // Reached only through a break. For example, if read_bg is absent, id still holds
        // R.id.read_bg from its assignment, and getResourceName turns that number into the ID's
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so it propagates through inflate and bind without a throws clause; no partial
        // binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
