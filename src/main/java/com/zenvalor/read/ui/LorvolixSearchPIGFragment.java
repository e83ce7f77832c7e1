/*
 * Fragment that inflates the search layout into its container and, once its activity is created,
 * fetches its LorvolixSearchPIGViewModel from a ViewModelProvider scoped to this fragment, so the
 * same view model instance is kept across configuration changes. The viewModel field stays null
 * until onActivityCreated has run.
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

public class LorvolixSearchPIGFragment extends Fragment {

    public LorvolixSearchPIGViewModel viewModel;

    public static LorvolixSearchPIGFragment newInstance() {
        return new LorvolixSearchPIGFragment();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves it to the fragment manager to add the returned
        // view to the container.
        return inflater.inflate(R.layout.lorvolix_search_pig_fragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(LorvolixSearchPIGViewModel.class);
    }

    public final void loadData(){
    }
}
