/*
 * Builds a fragment from lorvolix_phone_fragment: onCreateView returns the inflated view, and
 * onActivityCreated later fetches the fragment-scoped LorvolixPhoneViewModel into viewModel.
 */
package com.zenvalor.read.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenvalor.read.R

class LorvolixPhoneFragment : Fragment() {

    /**
     * Reading it before onActivityCreated throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: LorvolixPhoneViewModel

    companion object {
        /**
         * Creates the fragment with no arguments bundle, so it needs no setup before being added.
         */
        fun newInstance() = LorvolixPhoneFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Passing false leaves attaching to the fragment manager; attaching here as well would add
        // the view twice.
        return inflater.inflate(R.layout.lorvolix_phone_fragment, container, false)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(LorvolixPhoneViewModel::class.java)

    }

    override fun toString(): String {
        return super.toString()
    }

}
