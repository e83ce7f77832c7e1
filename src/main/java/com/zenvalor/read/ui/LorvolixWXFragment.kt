/*
 * Supplies a fragment that inflates lorvolix_wx_fragment in onCreateView and then fetches a
 * fragment-scoped LorvolixWXViewModel in onActivityCreated.
 */
package com.zenvalor.read.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenvalor.read.R

class LorvolixWXFragment : Fragment() {

    /**
     * Reading it before onActivityCreated throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: LorvolixWXViewModel

    companion object {
        fun newInstance() = LorvolixWXFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false since the fragment manager inserts the returned view into the
        // container.
        return inflater.inflate(R.layout.lorvolix_wx_fragment, container, false)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(LorvolixWXViewModel::class.java)

    }

    /**
     * Defers to Fragment's default string form.
     */
    override fun toString(): String {
        return super.toString()
    }

}
