package app.book.dialog

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.refresh.util.ScreenUtils
import com.zenvalor.lib.base.BaseDialog
import com.zenvalor.read.R
import com.zenvalor.read.http.api.DryMealsubsidyApi
import com.zenvalor.read.ui.adapter.DryRiceAllowanceAdapter

class SubsidyDialogs {
    /**
     * Bottom-anchored, full-width dialog listing subsidy items.
     */
    class SubsidyDialog(context: Context) : BaseDialog.Builder<SubsidyDialog>(context) {

        val rvList: RecyclerView by lazy {
            findViewById(R.id.rvList)
        }

        val ivClose: ImageView by lazy {
            findViewById(R.id.ivClose)
        }

        var adapter = DryRiceAllowanceAdapter()

        var listener: SubsidyListener? = null
        var items: List<DryMealsubsidyApi.ListBean>? = null

        init {
            setContentView(R.layout.dialog_subsidy_time)
            setGravity(Gravity.BOTTOM)

            // The close icon gets its own listener, so setClickListeners and onClick are not
            // involved. It reports the cancel to the listener, which closes the dialog; without
            // a listener it closes the dialog itself.
            ivClose.setOnClickListener {
                listener?.onCancel(dialog) ?: dismiss()
            }

            // The context must be an AppCompatActivity or this cast throws; index 0 of the
            // returned size is used as the width.
            setWidth(ScreenUtils.getScreenSize(this.context as AppCompatActivity)[0])
            rvList.adapter = adapter
            // A tapped item is reported with its meal time and its position.
            adapter.setOnItemClickListener { _, _, position ->
                listener?.onSelect(dialog, adapter.getItem(position).time, position)
            }
        }

        /**
         * A null list is passed straight to the adapter as well as stored.
         */
        fun setList(list: List<DryMealsubsidyApi.ListBean>?): SubsidyDialog {
            items = list
            adapter.setList(items)
            return this
        }

        fun setListener(listener: SubsidyListener?): SubsidyDialog {
            this.listener = listener
            return this
        }

        /**
         * onSelect gets the dialog, the chosen item's meal time (as classId) and its position in
         * the list; onCancel the dialog when its close icon is tapped.
         */
        interface SubsidyListener {
            fun onSelect(dialog: BaseDialog?, classId: String, index: Int)

            fun onCancel(dialog: BaseDialog?)
        }
    }
}
