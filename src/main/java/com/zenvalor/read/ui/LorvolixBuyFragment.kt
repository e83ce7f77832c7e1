/*
 * Supplies a fragment whose view comes from the lorvolix_buy_fragment layout and whose state lives
 * in a LorvolixBuyViewModel; onCreateView builds the view, and onActivityCreated attaches the view
 * model afterwards.
 */
package com.zenvalor.read.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenvalor.read.R

class LorvolixBuyFragment : Fragment() {

    companion object {
        fun newInstance() = LorvolixBuyFragment()
    }

    /**
     * Unset until onActivityCreated, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: LorvolixBuyViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.lorvolix_buy_fragment, container, false)
    }

    fun refresh(){

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(LorvolixBuyViewModel::class.java)

    }

}
