/*
 * Binds the auto page-turn dialog layout, a LinearLayout root, to six typed child views: two
 * TextViews, two ImageViews, a SeekBar and a RoundTextView. Creation always goes through bind,
 * reached directly or via the inflate methods. bind only returns once every lookup has found its
 * view, and otherwise throws with the name of the first missing id.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.view.RoundTextView;

import io.legado.app.R;

public final class ReaderAutoPagerDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView aloudTardiness;

    @NonNull
    public final TextView exitAloud;

    @NonNull
    public final ImageView ivMinus;

    @NonNull
    public final ImageView ivPlus;

    @NonNull
    public final SeekBar seekTtsSpeechRate;

    @NonNull
    public final RoundTextView tvGear;

    /**
     * Private; bind has already checked each argument for null before calling it.
     */
    private ReaderAutoPagerDialogBinding(@NonNull LinearLayout rootView,
        @NonNull TextView aloudTardiness, @NonNull TextView exitAloud, @NonNull ImageView ivMinus,
        @NonNull ImageView ivPlus, @NonNull SeekBar seekTtsSpeechRate,
        @NonNull RoundTextView tvGear) {
        this.rootView = rootView;
        this.aloudTardiness = aloudTardiness;
        this.exitAloud = exitAloud;
        this.ivMinus = ivMinus;
        this.ivPlus = ivPlus;
        this.seekTtsSpeechRate = seekTtsSpeechRate;
        this.tvGear = tvGear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReaderAutoPagerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReaderAutoPagerDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root; attachment, when
        // asked for, happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.reader_auto_pager_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each id under rootView in order; a null result breaks out of the labelled block
     * with id still set to that lookup, so the code after the block can report it.
     */
    @NonNull
    public static ReaderAutoPagerDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.aloud_tardiness;
            TextView aloudTardiness = ViewBindings.findChildViewById(rootView, id);
            if (aloudTardiness == null) {
                break missingId;
            }

            id = R.id.exitAloud;
            TextView exitAloud = ViewBindings.findChildViewById(rootView, id);
            if (exitAloud == null) {
                break missingId;
            }

            id = R.id.ivMinus;
            ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
            if (ivMinus == null) {
                break missingId;
            }

            id = R.id.ivPlus;
            ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
            if (ivPlus == null) {
                break missingId;
            }

            id = R.id.seek_tts_speechRate;
            SeekBar seekTtsSpeechRate = ViewBindings.findChildViewById(rootView, id);
            if (seekTtsSpeechRate == null) {
                break missingId;
            }

            id = R.id.tvGear;
            RoundTextView tvGear = ViewBindings.findChildViewById(rootView, id);
            if (tvGear == null) {
                break missingId;
            }

            // The root itself is cast rather than searched for; a root that is not a LinearLayout
            // throws ClassCastException here, after all six lookups have succeeded.
            return new ReaderAutoPagerDialogBinding((LinearLayout) rootView, aloudTardiness,
                exitAloud, ivMinus, ivPlus, seekTtsSpeechRate, tvGear);
        }
        // Converts the failing id to a name of the form package:id/entry; for example, a missing
        // tvGear yields a message ending in id/tvGear.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
