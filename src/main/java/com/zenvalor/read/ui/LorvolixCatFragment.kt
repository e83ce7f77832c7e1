/*
 * Creates a fragment that inflates lorvolix_cat_fragment in onCreateView and then, once its
 * activity exists, obtains a LorvolixCatViewModel scoped to the fragment.
 */
package com.zenvalor.read.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenvalor.read.R

class LorvolixCatFragment : Fragment() {

    /**
     * Unset until onActivityCreated; it throws if read sooner.
     */
    lateinit var viewModel: LorvolixCatViewModel

    companion object {
        fun newInstance() = LorvolixCatFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return inflater.inflate(R.layout.lorvolix_cat_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Because the view model is scoped to this fragment, an instance recreated after a
        // configuration change receives the same view model rather than a new one.
        viewModel = ViewModelProvider(this).get(LorvolixCatViewModel::class.java)

    }

    override fun toString(): String {
        return super.toString()
    }

}
