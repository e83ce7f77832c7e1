/*
 * Gives typed access to the twelve required children of the custom_welfare_read_view layout. These
 * include four CustomWelfareReadProgressView instances, a NoTouchSeekBar, a RecyclerView and a
 * nested CustomWelfareItemView. inflate creates the layout and passes its root to bind, which
 * looks up every child by id and returns a binding only when all twelve are found. The root must
 * be a RoundRelativeLayout. Fields are final and set once in the constructor, so a binding stays
 * tied to the views of a single inflation.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.RoundRelativeLayout;
import com.zenvalor.base.widget.view.DrawableTextView;
import com.zenvalor.base.widget.view.NoTouchSeekBar;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;
import com.zenvalor.read.widget.CustomWelfareItemView;
import com.zenvalor.read.widget.CustomWelfareReadProgressView;

/*
* 自定义阅读福利view
* */
public final class CustomWelfareReadViewBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind casts the view it is given to
     * RoundRelativeLayout.
     */
    @NonNull
    public final RoundRelativeLayout rootView;

    @NonNull
    public final CustomWelfareItemView newRegisterView;

    @NonNull
    public final FrameLayout progressFrame;

    @NonNull
    public final ImageView triangleImage;

    @NonNull
    public final NoTouchSeekBar readProgressBar;

    /**
     * The four progress view fields differ only by name; each is filled from the id with the same
     * suffix, for example progressViewFour from R.id.readProgressViewFour.
     */
    @NonNull
    public final CustomWelfareReadProgressView progressViewFour;

    @NonNull
    public final CustomWelfareReadProgressView progressViewOne;

    @NonNull
    public final CustomWelfareReadProgressView progressViewThree;

    @NonNull
    public final CustomWelfareReadProgressView progressViewTwo;

    @NonNull
    public final RecyclerView readProgressList;

    @NonNull
    public final RoundTextView currentReadTipsText;

    @NonNull
    public final TextView readTimeText;

    @NonNull
    public final DrawableTextView readWelfareTitleText;

    /**
     * Parameters follow the alphabetical order of the layout ids, which puts the progress views in
     * the order Four, One, Three, Two; because all four share a type, swapping two arguments still
     * compiles but binds the wrong views.
     */
    public CustomWelfareReadViewBinding(@NonNull RoundRelativeLayout rootView,
                                        @NonNull CustomWelfareItemView customWelfareNewRegister,
                                        @NonNull FrameLayout fmProgressView, @NonNull ImageView imgTriangle,
                                        @NonNull NoTouchSeekBar readProgress,
                                        @NonNull CustomWelfareReadProgressView readProgressViewFour,
                                        @NonNull CustomWelfareReadProgressView readProgressViewOne,
                                        @NonNull CustomWelfareReadProgressView readProgressViewThree,
                                        @NonNull CustomWelfareReadProgressView readProgressViewTwo,
                                        @NonNull RecyclerView rlReadProgress,
                                        @NonNull RoundTextView tvCurrentReadTips,
                                        @NonNull TextView tvReadTime,
                                        @NonNull DrawableTextView tvReadWelfareTitle) {
        this.rootView = rootView;
        this.newRegisterView = customWelfareNewRegister;
        this.progressFrame = fmProgressView;
        this.triangleImage = imgTriangle;
        this.readProgressBar = readProgress;
        this.progressViewFour = readProgressViewFour;
        this.progressViewOne = readProgressViewOne;
        this.progressViewThree = readProgressViewThree;
        this.progressViewTwo = readProgressViewTwo;
        this.readProgressList = rlReadProgress;
        this.currentReadTipsText = tvCurrentReadTips;
        this.readTimeText = tvReadTime;
        this.readWelfareTitleText = tvReadWelfareTitle;
    }

    @Override
    @NonNull
    public RoundRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomWelfareReadViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomWelfareReadViewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater; parent, when given, only supplies layout
        // params, and a true attachToParent needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.custom_welfare_read_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomWelfareReadViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the same alphabetical order as the parameters and stop at the first child
        // not found, leaving id set to it; if both readProgressViewOne and rlReadProgress were
        // absent, only readProgressViewOne would be named.
        missingId: {
            id = R.id.customWelfareNewRegister;
            // findChildViewById searches the root's descendants but not the root itself, and it
            // returns null for a root that is not a ViewGroup; in that case this first lookup
            // fails and customWelfareNewRegister is reported.
            CustomWelfareItemView customWelfareNewRegister = ViewBindings.findChildViewById(rootView, id);
            if (customWelfareNewRegister == null) {
                break missingId;
            }

            id = R.id.fmProgressView;
            FrameLayout fmProgressView = ViewBindings.findChildViewById(rootView, id);
            if (fmProgressView == null) {
                break missingId;
            }

            id = R.id.imgTriangle;
            ImageView imgTriangle = ViewBindings.findChildViewById(rootView, id);
            if (imgTriangle == null) {
                break missingId;
            }

            id = R.id.readProgress;
            // The result type is inferred from the variable, so a view found under readProgress
            // that is not a NoTouchSeekBar throws ClassCastException here instead of reaching the
            // missing-id error.
            NoTouchSeekBar readProgress = ViewBindings.findChildViewById(rootView, id);
            if (readProgress == null) {
                break missingId;
            }

            id = R.id.readProgressViewFour;
            CustomWelfareReadProgressView readProgressViewFour = ViewBindings.findChildViewById(rootView, id);
            if (readProgressViewFour == null) {
                break missingId;
            }

            id = R.id.readProgressViewOne;
            CustomWelfareReadProgressView readProgressViewOne = ViewBindings.findChildViewById(rootView, id);
            if (readProgressViewOne == null) {
                break missingId;
            }

            id = R.id.readProgressViewThree;
            CustomWelfareReadProgressView readProgressViewThree = ViewBindings.findChildViewById(rootView, id);
            if (readProgressViewThree == null) {
                break missingId;
            }

            id = R.id.readProgressViewTwo;
            CustomWelfareReadProgressView readProgressViewTwo = ViewBindings.findChildViewById(rootView, id);
            if (readProgressViewTwo == null) {
                break missingId;
            }

            id = R.id.rlReadProgress;
            // The RecyclerView is only looked up; the binding sets no adapter or layout manager on
            // it.
            RecyclerView rlReadProgress = ViewBindings.findChildViewById(rootView, id);
            if (rlReadProgress == null) {
                break missingId;
            }

            id = R.id.tvCurrentReadTips;
            RoundTextView tvCurrentReadTips = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentReadTips == null) {
                break missingId;
            }

            id = R.id.tvReadTime;
            TextView tvReadTime = ViewBindings.findChildViewById(rootView, id);
            if (tvReadTime == null) {
                break missingId;
            }

            id = R.id.tvReadWelfareTitle;
            DrawableTextView tvReadWelfareTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvReadWelfareTitle == null) {
                break missingId;
            }

            return new CustomWelfareReadViewBinding((RoundRelativeLayout) rootView, customWelfareNewRegister,
                    fmProgressView, imgTriangle, readProgress, readProgressViewFour,
                    readProgressViewOne, readProgressViewThree, readProgressViewTwo, rlReadProgress,
                    tvCurrentReadTips, tvReadTime, tvReadWelfareTitle);
        }
        // getResourceName gives the full package:type/entry name, for example
        // package:id/tvReadTime when tvReadTime is the first missing view, and that name is
        // appended to the fixed message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
