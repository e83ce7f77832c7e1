/*
 * Binds the read-aloud dialog layout, rooted at a LinearLayout, to typed fields for its image
 * buttons, text views and speech-rate SeekBar. The inflate methods produce the view tree and hand
 * it to bind, which runs nine id lookups in order and throws naming the first missing id, so every
 * field of a returned instance is non-null. The root is held twice: privately for getRoot and
 * publicly as rootView.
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

import io.legado.app.R;

public final class ReaderAloudDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot; holds the same LinearLayout instance as the public rootView field.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView aloudQuick;

    @NonNull
    public final TextView aloudTardiness;

    @NonNull
    public final TextView exitAloud;

    @NonNull
    public final ImageView ivPlayNext;

    @NonNull
    public final ImageView ivPlayPause;

    @NonNull
    public final ImageView ivPlayPrev;

    /**
     * Not found by id: bind sets it from the root cast to LinearLayout, so it is the root itself
     * rather than a child.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SeekBar seekTtsSpeechRate;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvPre;

    private ReaderAloudDialogBinding(@NonNull LinearLayout rootLayout, @NonNull TextView aloudQuick,
        @NonNull TextView aloudTardiness, @NonNull TextView exitAloud,
        @NonNull ImageView ivPlayNext, @NonNull ImageView ivPlayPause, @NonNull ImageView ivPlayPrev,
        @NonNull LinearLayout rootView, @NonNull SeekBar seekTtsSpeechRate, @NonNull TextView tvNext,
        @NonNull TextView tvPre) {
        this.rootLayout = rootLayout;
        this.aloudQuick = aloudQuick;
        this.aloudTardiness = aloudTardiness;
        this.exitAloud = exitAloud;
        this.ivPlayNext = ivPlayNext;
        this.ivPlayPause = ivPlayPause;
        this.ivPlayPrev = ivPlayPrev;
        this.rootView = rootView;
        this.seekTtsSpeechRate = seekTtsSpeechRate;
        this.tvNext = tvNext;
        this.tvPre = tvPre;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ReaderAloudDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReaderAloudDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, which bind expects, while
        // a non-null parent still supplies its layout params. Passing attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.reader_aloud_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReaderAloudDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still set to the id just
        // tried, so the code after the block can report it.
        missingId: {
            id = R.id.aloud_quick;
            TextView aloudQuick = ViewBindings.findChildViewById(rootView, id);
            if (aloudQuick == null) {
                break missingId;
            }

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

            id = R.id.iv_play_next;
            ImageView ivPlayNext = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayNext == null) {
                break missingId;
            }

            id = R.id.iv_play_pause;
            ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayPause == null) {
                break missingId;
            }

            id = R.id.iv_play_prev;
            ImageView ivPlayPrev = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayPrev == null) {
                break missingId;
            }

            // Casting here throws ClassCastException when the root is not a LinearLayout; the six
            // lookups above are checked before this cast.
            LinearLayout rootView_ = (LinearLayout) rootView;

            id = R.id.seek_tts_speechRate;
            SeekBar seekTtsSpeechRate = ViewBindings.findChildViewById(rootView, id);
            if (seekTtsSpeechRate == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_pre;
            TextView tvPre = ViewBindings.findChildViewById(rootView, id);
            if (tvPre == null) {
                break missingId;
            }

            // The first argument and rootView_ are the same cast root, filling rootLayout and
            // rootView respectively.
            return new ReaderAloudDialogBinding((LinearLayout) rootView, aloudQuick, aloudTardiness,
                exitAloud, ivPlayNext, ivPlayPause, ivPlayPrev, rootView_, seekTtsSpeechRate,
                tvNext, tvPre);
        }
        // id still holds the last id tried, so the message names the missing view; for example, it
        // ends in id/tv_pre if that one is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
