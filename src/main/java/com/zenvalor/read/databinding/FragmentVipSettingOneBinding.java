/*
 * Binds the fragment_vip_setting_one layout, a LinearLayout root holding one CustomSettingLineView
 * found under the id cvAutoManger, into typed fields. Inflating goes through the three-argument
 * inflate, which builds the tree unattached and passes the root to bind for the single lookup.
 */
package com.zenvalor.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalor.base.widget.layout.CustomSettingLineView;
import com.zenvalor.read.R;

public final class FragmentVipSettingOneBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CustomSettingLineView settingLineView;

    public FragmentVipSettingOneBinding(@NonNull LinearLayout rootLayout,
            @NonNull CustomSettingLineView settingLineView) {
        this.rootLayout = rootLayout;
        this.settingLineView = settingLineView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentVipSettingOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVipSettingOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, supplies layout params only; attaching happens in the next step, so
        // a caller can defer it by passing false.
        View root = inflater.inflate(R.layout.fragment_vip_setting_one, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVipSettingOneBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The field name settingLineView differs from the id; a failed lookup reports
            // cvAutoManger, not the field name.
            id = R.id.cvAutoManger;
            CustomSettingLineView settingLineView = ViewBindings.findChildViewById(rootView, id);
            if (settingLineView == null) {
                break missingId;
            }

            return new FragmentVipSettingOneBinding((LinearLayout) rootView, settingLineView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
