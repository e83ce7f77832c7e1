/*
 * Provides a fragment that inflates lorvolix_red_fragment and, once onActivityCreated runs, looks
 * up its LorvolixRedViewModel through a provider scoped to the fragment.
 */
package com.zenvalor.read.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenvalor.read.R

class LorvolixRedFragment : Fragment() {

    /**
     * Stays unset until onActivityCreated, so earlier access throws.
     */
    lateinit var viewModel: LorvolixRedViewModel

    companion object {
        fun newInstance() = LorvolixRedFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return inflater.inflate(R.layout.lorvolix_red_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The provider returns the view model that survived a configuration change for this
        // fragment, or creates a new one if none exists.
        viewModel = ViewModelProvider(this).get(LorvolixRedViewModel::class.java)
    }

}
