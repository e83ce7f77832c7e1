/*
 * Binds the diglog_new_people_welfare layout: a RelativeLayout root with a LinearLayout, three
 * TextViews and a RoundTextView beneath it. inflate builds the tree and always hands its root to
 * bind. bind resolves the five children in a fixed order and constructs the binding only if every
 * one exists. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.read.R;

public final class DiglogNewPeopleWelfareBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Bound from the view whose id is ll, not an id matching the field name.
     */
    @NonNull
    public final LinearLayout llContainer;

    /**
     * Bound from the view whose id is tv; tvTips and tvGoldNum use separate ids of their own.
     */
    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvGoldNum;

    @NonNull
    public final RoundTextView tvReceive;

    @NonNull
    public final TextView tvTips;

    /**
     * Assigns all six references without checks; only bind ensures they are non-null.
     */
    public DiglogNewPeopleWelfareBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull LinearLayout llContainer,
            @NonNull TextView tvText,
            @NonNull TextView tvGoldNum,
            @NonNull RoundTextView tvReceive,
            @NonNull TextView tvTips
    ) {
        this.rootLayout = rootLayout;
        this.llContainer = llContainer;
        this.tvText = tvText;
        this.tvGoldNum = tvGoldNum;
        this.tvReceive = tvReceive;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DiglogNewPeopleWelfareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiglogNewPeopleWelfareBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates against parent for layout params but leaves attachment to the branch below, so
        // root is the RelativeLayout that bind casts. A null parent with attachToParent true fails
        // at addView.
        View root = inflater.inflate(R.layout.diglog_new_people_welfare, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static DiglogNewPeopleWelfareBinding bind(@NonNull View rootView) {
        int id;

        missingId: {

            // The first lookup; if ll is missing, binding stops here and the error names id/ll
            // even if later views are also missing.
            id = R.id.ll;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) break missingId;

            id = R.id.tv;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) break missingId;

            id = R.id.tvGoldNum;
            TextView tvGoldNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGoldNum == null) break missingId;

            id = R.id.tvReceive;
            RoundTextView tvReceive = ViewBindings.findChildViewById(rootView, id);
            if (tvReceive == null) break missingId;

            id = R.id.tvTips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) break missingId;

            // Arguments follow constructor order, not lookup ids: ll goes to llContainer and tv
            // goes to tvText.
            return new DiglogNewPeopleWelfareBinding(
                    (RelativeLayout) rootView,
                    llContainer,
                    tvText,
                    tvGoldNum,
                    tvReceive,
                    tvTips
            );
        }

        // id holds the failing lookup's value. For example, if ll, tv and tvGoldNum resolve but
        // tvReceive does not, the message ends with id/tvReceive.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingIdName);
    }
}
