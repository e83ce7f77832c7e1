/*
 * Lists the user's signed agreements from OrderUserSignAgreementApi in a RecyclerView, with a
 * status layout for the loading, empty and content states. initView builds a WelfareQuickAdapter
 * and gives it a listener made from this fragment. initData shows the loading view and posts one
 * request whose rows are added to the adapter, and onEnd picks the empty or content view from the
 * adapter's row count. Rows are bound through convertItem, which delegates to bindAgreementItem,
 * where each item's status decides whether the cancel button is live and opens a NoContentDialog.
 */
package com.zenvalor.read.ui.fragment

import app.account.UserSession
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvalor.base.widget.StatusLayout
import com.zenvalor.base.widget.view.RoundTextView
import com.zenvalor.lib.base.BaseDialog
import com.zenvalor.lib.base.app.AppFragment
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.read.R
import com.zenvalor.read.databinding.FragmentVipSettingTwoBinding
import com.zenvalor.read.http.api.OrderUserSignAgreementApi
import com.zenvalor.read.ui.activity.ActivityVipSetting
import com.zenvalor.read.ui.adapter.WelfareQuickAdapter
import app.share.dialog.NoContentDialogs.NoContentDialog
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import okhttp3.Call
import status.BookCaseView
import app.ui.listener.ItemConvertListener

@Route(path = "/model_user_setting/vip_setting_two")
class FragmentVipSettingTwo : AppFragment<ActivityVipSetting>(), BookCaseView {
    override fun getStatusLayout(): StatusLayout {
        return binding!!.statusLayout
    }

    lateinit var binding: FragmentVipSettingTwoBinding



    override fun initData() {
        showLoading()
        EasyHttp.post(this)
            .api(
                OrderUserSignAgreementApi()
                    .setUserId(UserSession.getInstance().getUserId().toString())
            ).request(object : OnHttpListener<HttpData<List<OrderUserSignAgreementApi.VoUserSignAgreement?>?>?> {
                override fun onSucceed(result: HttpData<List<OrderUserSignAgreementApi.VoUserSignAgreement?>?>?) {
                    // A null result or null data leaves the adapter untouched, and onEnd then
                    // shows the empty view if it has no rows.
                    if (result != null && result.getData() != null && adapter != null) {
                        adapter!!.addData(result!!.getData()!!)
                    }
                }

                override fun onFail(e: Exception?) {
                    // onEnd runs afterwards and replaces this with the content view if rows from
                    // an earlier load are present.
                    showEmpty()
                }

                // This decides the final view: zero rows shows the empty view, while any rows, or
                // a null adapter, shows the content.
                override fun onEnd(call: Call?) {
                    if (adapter != null && adapter!!.getItemCount() == 0) {
                        showEmpty()
                    } else {
                        showComplete()
                    }
                }
            })
    }

    var adapter: WelfareQuickAdapter<OrderUserSignAgreementApi.VoUserSignAgreement?>? = null

    override fun initView() {
        adapter = WelfareQuickAdapter<OrderUserSignAgreementApi.VoUserSignAgreement?>(R.layout.item_user_order_sign_agreement)
        binding!!.recyclerView.setAdapter(adapter)
        if (adapter != null) {
            // The cast is unchecked, so the listener's item type is not verified at runtime and a
            // mismatch would only surface when it receives an item.
            @Suppress("UNCHECKED_CAST")
            adapter!!.setListener(VipSettingAgreementAdapterListener(this) as ItemConvertListener<OrderUserSignAgreementApi.VoUserSignAgreement?>)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVipSettingTwoBinding.inflate(inflater, container, false)
        return binding!!.getRoot()
    }

    override fun getLayoutId(): Int {
        return 0
    }



    companion object {
        /**
         * JvmStatic exposes this as a static method on the class for Java callers; it only
         * forwards to bindAgreementItem.
         */
        @JvmStatic
        fun convertItem(
            two: FragmentVipSettingTwo,
            helper: BaseViewHolder,
            item: OrderUserSignAgreementApi.VoUserSignAgreement
        ) {
            bindAgreementItem(two, helper, item)
        }

        private fun bindAgreementItem(
            two: FragmentVipSettingTwo,
            helper: BaseViewHolder,
            item: OrderUserSignAgreementApi.VoUserSignAgreement
        ) {
            // Every field is set on each bind, so a recycled row keeps nothing from the item it
            // showed before.
            helper.setText(R.id.tvVipSettingTitle, item.title)
            helper.setText(R.id.tvAppName, item.mchName)
            helper.setText(R.id.tvSignChannel, item.signAgreementTypeName)
            helper.setText(R.id.tvSignDate, item.createTime)
            helper.setText(R.id.tvNumber, item.agreementNo)
            val tvStatus = helper.getView<RoundTextView>(R.id.tvCancelAuth)
            // Status 0 marks an active agreement, which gets the highlight colour, is enabled and
            // shows the cancel-contract text; any other value, such as 1, gets the other colour,
            // is disabled and reads as canceled.
            tvStatus.setBackgroundColor(
                if (item.status == 0) ContextCompat.getColor(
                    two.getAttachActivity(),
                    R.color.color_FFB700
                ) else ContextCompat.getColor(
                    two.getAttachActivity(),
                    R.color.color_FAFAFA
                )
            )
            tvStatus.setEnabled(item.status == 0)
            tvStatus.setText(if (item.status == 0) two.getString(R.string.mine_cancel_contract) else two.getString(R.string.common_canceled))
            // The listener is attached to every row, but a disabled view does not turn touches
            // into clicks, so only status 0 rows open the dialog.
            tvStatus.setOnClickListener(View.OnClickListener { v: View? ->
                showCancelDialog(
                    two,
                    v
                )
            })
        }

        private fun showCancelDialog(two: FragmentVipSettingTwo, widget: View?) {
            // The cancel button and the confirm button both just dismiss the dialog.
            NoContentDialog(two.getAttachActivity())
                .setOnClickListener(
                    R.id.tv_ui_cancel,
                    { dialog: BaseDialog?, view: View? -> dialog!!.dismiss() })
                .setOnClickListener(
                    R.id.tv_ui_confirm,
                    { dialog: BaseDialog?, view: View? ->
                        dialog!!.dismiss()
                    })
                .setTitle(two.getString(R.string.mine_surecancel_monthly_subscriptions))
                .show()
        }
    }
}
