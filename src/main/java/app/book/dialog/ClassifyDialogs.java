/*
 * A bottom-anchored picker that cannot be cancelled by back or outside touch shows book labels in
 * a three-column grid and lets the user pick up to three. The adapter colours each cell from its
 * bean's selected flag. The builder keeps the names that OK reports in labelList, and the two must
 * be kept in step. Call setLabels, then setCategoryNames and setSelectedNames: selection syncing
 * reads the adapter data, and taps read the name list by position. OK reports labelList with isOk
 * true and dismisses. Clear unselects everything. The back image dismisses without reporting.
 */
package app.book.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvalor.lib.base.BaseDialog;
import com.zenvalor.read.R;
import com.zenvalor.read.bean.BookLabelBean;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.Toaster;

public final class ClassifyDialogs {

    /**
     * Binds each label's name and picks the accent colour pair for selected beans or grey text on
     * white otherwise.
     */
    public static final class ClassifyFlagAdapter extends BaseQuickAdapter<BookLabelBean, BaseViewHolder> {
        public ClassifyFlagAdapter() {
            super(R.layout.item_classify_flag);
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, BookLabelBean item) {
            baseViewHolder.setText(R.id.classifyFlagTv, item.getCategoryName());
            if (item.isSelected()) {
                baseViewHolder.setTextColor(R.id.classifyFlagTv, Color.parseColor("#ffffff"));
                baseViewHolder.setBackgroundColor(R.id.bgLt, Color.parseColor("#E8643F"));
            } else {
                baseViewHolder.setTextColor(R.id.classifyFlagTv, Color.parseColor("#999999"));
                baseViewHolder.setBackgroundColor(R.id.bgLt, Color.parseColor("#ffffff"));
            }
        }
    }

    public static final class ClassifyDialog extends BaseDialog.Builder<ClassifyDialog> implements OnItemClickListener {
        public final RecyclerView recyclerView;
        public final ClassifyFlagAdapter classifyFlagAdapter;
        public final TextView classifyClearBt;
        public final TextView classifyOkBt;
        public final ImageView classifyBackImg;
        /**
         * Names handed to the listener on OK. The same list object is cleared and refilled, never
         * replaced.
         */
        public List<String> labelList = new ArrayList<>();
        /**
         * Read by adapter position in onItemClick, so entry i must be the category name of label i
         * passed to setLabels.
         */
        public List<String> bookCategoryNameList = new ArrayList<>();
        public OnSelectionChangedListener onSelectionChangedListener;
        /**
         * Set by Clear and reset after OK or when a label is tapped, so OK keeps labels picked
         * again after clearing.
         */
        public boolean isClear = false;

        public ClassifyDialog(Context context) {
            super(context);
            setContentView(R.layout.dialog_classify_layout);
            setGravity(Gravity.BOTTOM);
            // With both flags false, the dialog closes only through the back image or the OK
            // button.
            setCanceledOnTouchOutside(false);
            setCancelable(false);
            recyclerView = findViewById(R.id.rl_classify);
            classifyFlagAdapter = new ClassifyFlagAdapter();
            classifyClearBt = findViewById(R.id.classifyClearBt);
            classifyOkBt = findViewById(R.id.classifyOkBt);
            classifyOkBt.setBackgroundColor(Color.parseColor("#E8643F"));
            classifyBackImg = findViewById(R.id.classify_back_img);
            classifyBackImg.setOnClickListener(view -> dismiss());
            // Three columns per row.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
            recyclerView.setLayoutManager(layoutManager);
            classifyFlagAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(classifyFlagAdapter);
            classifyOkBt.setOnClickListener(view -> {
                if (onSelectionChangedListener != null) {
                    // Only a label tap resets isClear. So names loaded through setSelectedNames
                    // after a Clear are dropped here.
                    if (isClear) {
                        labelList.clear();
                        isClear = false;
                    }
                    // The listener gets labelList itself, not a copy.
                    onSelectionChangedListener.onSelectionChanged(labelList, true);
                }
                // Dismisses even when no listener is set.
                dismiss();
            });
            classifyClearBt.setOnClickListener(view -> clearOnClickListener());
        }

        public final void clearOnClickListener() {
            // Unselects every bean and empties labelList. Setting isClear also makes OK report an
            // empty selection.
            for (int i = 0; i < classifyFlagAdapter.getData().size(); i++) {
                classifyFlagAdapter.getItem(i).setSelected(false);
            }
            isClear = true;
            labelList.clear();
            classifyFlagAdapter.notifyDataSetChanged();
        }

        public ClassifyDialog setLabels(List<BookLabelBean> bookLabelBeanList) {
            // The beans keep whatever selected flags they carry. Call setSelectedNames afterwards
            // to align them with labelList.
            classifyFlagAdapter.setList(bookLabelBeanList);
            return this;
        }

        public ClassifyDialog setCategoryNames(List<String> categoryNames) {
            bookCategoryNameList = categoryNames;
            return this;
        }

        public ClassifyDialog setSelectionListener(OnSelectionChangedListener listener) {
            onSelectionChangedListener = listener;
            return this;
        }

        public ClassifyDialog setSelectedNames(List<String> names) {
            // Copies the names into the existing list, then marks each bean selected only if its
            // name is present. For example, names [A, C] over labels A, B, C select A and C. A
            // name that matches no label still stays in labelList and counts toward the limit of
            // three.
            labelList.clear();
            labelList.addAll(names);
            for (int i = 0; i < classifyFlagAdapter.getData().size(); i++) {
                classifyFlagAdapter.getItem(i).setSelected(false);
                if (labelList.contains(classifyFlagAdapter.getData().get(i).getCategoryName())) {
                    classifyFlagAdapter.getItem(i).setSelected(true);
                }
            }
            classifyFlagAdapter.notifyDataSetChanged();
            return this;
        }

        // At most three labels can be selected; a fourth only shows a hint.
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            if (classifyFlagAdapter.getData() == null) {
                return;
            }
            // A tap cancels the pending Clear, so OK keeps labels picked after clearing.
            isClear = false;
            BookLabelBean labelBean = classifyFlagAdapter.getItem(position);
            // Example: with [A, B, C] held, tapping D only shows the hint, while tapping B leaves
            // [A, C] and unselects B.
            if (labelList.size() >= 3) {
                boolean shouldBeSelected = !labelList.contains(labelBean.getCategoryName());
                if (!shouldBeSelected) {
                    labelList.remove(labelBean.getCategoryName());
                    // The flag is toggled, not set, so this relies on the flag matching list
                    // membership.
                    labelBean.setSelected(!labelBean.isSelected());
                } else {
                    Toaster.show(getString(io.legado.app.R.string.selectBookLabel));
                }
            } else if (!labelList.contains(labelBean.getCategoryName())) {
                labelBean.setSelected(!labelBean.isSelected());
                // The added name comes from bookCategoryNameList, but removal uses the bean's own
                // name. Both must match for a later tap to remove what this one added.
                labelList.add(bookCategoryNameList.get(position));
            } else {
                labelList.remove(labelBean.getCategoryName());
                labelBean.setSelected(!labelBean.isSelected());
            }
            // Redraws every cell so the colours follow the changed flags.
            classifyFlagAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Called by the OK button, which always passes isOk as true.
     */
    public interface OnSelectionChangedListener {
        void onSelectionChanged(List<String> selectedNames, boolean isOk);
    }
}
