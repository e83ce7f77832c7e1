/*
 * Fragment that inflates the welfare layout and, once its activity is created, fetches its
 * LorvolixWelfareViewModel from a provider scoped to this fragment and calls load on it. The view
 * model is created on first use and reused after that.
 */
package com.zenvalor.read.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zenvalor.read.R;

public class LorvolixWelfareFragment extends Fragment {

    public LorvolixWelfareViewModel viewModel;

    public static LorvolixWelfareFragment newInstance() {
        return new LorvolixWelfareFragment();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves attaching the view to the fragment manager.
        return inflater.inflate(R.layout.lorvolix_welfare_fragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(LorvolixWelfareViewModel.class);
        if (viewModel != null){
            viewModel.load();
        }

    }

}
