/*
 * Shows a full-screen, transparent guide overlay over the reading screen that closes when its
 * background is tapped. While it is shown, the host ReadBookActivity's bottomDialog counter is
 * raised by one: it is incremented on creation and decremented on dismiss. The host must be a
 * ReadBookActivity, or the casts throw.
 */
package io.legado.app.ui.book.read.config

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.databinding.ReaderGuideClickActionConfigDialogBinding
import io.legado.app.ui.book.read.ReadBookActivity
import io.legado.app.utils.getCompatColor
import io.legado.app.utils.viewbindingdelegate.viewBinding

class GuideClickActionConfigDialog :
    BaseDialogFragment(R.layout.reader_guide_click_action_config_dialog) {

    private val binding by viewBinding(ReaderGuideClickActionConfigDialogBinding::bind)

    private fun initData() {
        binding
    }

    private fun initViewEvent() {
        // Uses dismissAllowingStateLoss so that a tap still closes the dialog after the activity
        // has saved its state.
        binding.guideBg.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as ReadBookActivity).bottomDialog--
    }
    /**
     * The increment here is paired with the decrement in onDismiss so that the counter returns to
     * its prior value.
     */
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        (activity as ReadBookActivity).bottomDialog++
        view.setBackgroundColor(getCompatColor(R.color.transparent))
        initData()
        initViewEvent()
    }

    override fun onStart() {
        super.onStart()
        // This is set in onStart because the dialog window exists by then. The transparent
        // background and MATCH_PARENT size let the overlay cover the whole screen.
        dialog?.window?.run {
            setBackgroundDrawableResource(R.color.transparent)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
