/*
 * Shows dialogs one at a time in priority order, keeping shown dialogs in activeDialogs as a stack
 * (last element is topmost) and the rest in pendingDialogs. Each enqueue method wraps the builder
 * in a QueuedDialog and passes it to showOrQueue. A strictly higher-priority dialog opens on top
 * and hides the previous top's window. Otherwise it waits in pendingDialogs. Every dismissal
 * removes its entry and calls scheduleNext, which either promotes the best pending dialog or makes
 * the top one visible again. The delay value is only read inside scheduleNext, and the Handlers it
 * creates post to the calling thread's Looper.
 */
package app.share.dialog;

import android.os.Handler;
import android.view.View;

import com.zenvalor.lib.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class DialogQueue {

    /**
     * 弹窗队列等待执行
     */
    public List<QueuedDialog> pendingDialogs = new ArrayList<>();
    /**
     * 正在展示的弹窗队列
     */
    public List<QueuedDialog> activeDialogs = new ArrayList<>();


    /**
     * Runs from the dismiss listener added in showOrQueue. QueuedDialog does not override equals,
     * so remove matches this exact instance, and scheduleNext then decides what becomes visible.
     */
    private void onDialogDismissed(QueuedDialog info, BaseDialog dialog) {
        activeDialogs.remove(info);
        scheduleNext();
    }

    /**
     * 添加弹窗到队列中
     *
     * @param dialog   弹窗
     * @param priority 优先级
     */
    public void enqueueWithPriority(final BaseDialog.Builder dialog, int priority) {
        // A null builder is dropped silently and nothing is queued.
        if (dialog == null) {
            return;
        }
        final QueuedDialog info = new QueuedDialog();
        info.setDialog(dialog);
        info.setPriority(priority);
        showOrQueue(info);
    }

    /**
     * 添加弹窗到队列中
     *
     * @param dialog   弹窗
     */
    public void enqueue(final BaseDialog.Builder dialog) {
        if (dialog == null) {
            return;
        }
        // Priority and delay keep their int/long default of 0, so this dialog loses to any queued
        // dialog with a positive priority.
        final QueuedDialog info = new QueuedDialog();
        info.setDialog(dialog);
        showOrQueue(info);
    }

    /**
     * 延迟添加弹窗到队列中
     *
     * @param dialog   弹窗
     * @param priority 优先级
     * @param delay 延迟时间
     */
    public void enqueueWithDelay(final BaseDialog.Builder dialog, int priority, long delay) {
        if (dialog == null) {
            return;
        }
        final QueuedDialog info = new QueuedDialog();
        info.setDialog(dialog);
        info.setPriority(priority);
        info.setDelay(delay);
        showOrQueue(info);
    }


    public final void showOrQueue(final QueuedDialog info) {
        //监听弹窗消失
        info.getDialog().addOnDismissListener(dialog -> {
            // The listener is attached before the dialog is shown or queued, so a pending dialog
            // is tracked from the moment it is eventually shown.
            onDialogDismissed(info, dialog);
        });

        // With nothing on screen, the dialog is shown immediately whatever its priority or delay.
        if (activeDialogs.size() == 0) {
            showDialog(info);
            activeDialogs.add(info);
        } else {//正在展示的队列中有弹窗
            // The comparison is strict. With the top at priority 2, a new priority-2 dialog goes
            // to pendingDialogs, while a priority-3 one opens above it.
            if (info.getPriority() > activeDialogs.get(activeDialogs.size() - 1).getPriority()) {//弹出的弹窗优先级比当前展示的最上层弹窗高
                showDialog(info);//直接展示
                // The old top is hidden only when its builder already holds a created dialog. Its
                // decor view is saved as the anchor so scheduleNext can make it visible again
                // later.
                if (activeDialogs.get(activeDialogs.size() - 1).getDialog().getDialog() != null) {
                    activeDialogs.get(activeDialogs.size() - 1).setAnchorView(activeDialogs.get(activeDialogs.size() - 1).getDialog().getDialog().getWindow().getDecorView());
                    activeDialogs.get(activeDialogs.size() - 1).getAnchorView().setVisibility(View.INVISIBLE);
                }
                activeDialogs.add(info);//添加到正在展示的队列中
            } else {//弹出的弹窗优先级小，放在等待队列中
                // pendingDialogs is unordered; scheduleNext picks the highest priority by scanning
                // it.
                pendingDialogs.add(info);
            }
        }
    }

    public final void scheduleNext() {
        // With nothing waiting, the only work is to reveal the current top dialog, whose window
        // may have been hidden when something covered it.
        if (pendingDialogs.size() == 0) {//没有等待展示的弹窗
            if (activeDialogs.size() > 0) {//正在展示的弹窗
                if (activeDialogs.get(activeDialogs.size() - 1).getDialog().getDialog() != null) {
                    activeDialogs.get(activeDialogs.size() - 1).setAnchorView(activeDialogs.get(activeDialogs.size() - 1).getDialog().getDialog().getWindow().getDecorView());
                    //显示
                    if (activeDialogs.get(activeDialogs.size() - 1).getDelay() > 0) {
                        // showTopDialogView reads the top entry when it runs, not now, so it acts
                        // on whatever is topmost after the delay.
                        new Handler().postDelayed(this::showTopDialogView, activeDialogs.get(activeDialogs.size() - 1).getDelay());
                    } else {
                        activeDialogs.get(activeDialogs.size() - 1).getAnchorView().setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            if (activeDialogs.size() > 0) { //正在展示的队列
                QueuedDialog tempInfo = activeDialogs.get(activeDialogs.size() - 1);
                // Linear scan for the maximum; because the test is strict, ties keep the earliest
                // entry. For pending priorities [1, 3, 3], the first 3 wins.
                QueuedDialog maxPriorityDialog = pendingDialogs.get(0);
                for (int i = 0; i < pendingDialogs.size(); i++) { //等待队列中优先级最大的弹窗
                    if (maxPriorityDialog.getPriority() < pendingDialogs.get(i).getPriority()) {
                        maxPriorityDialog = pendingDialogs.get(i);
                    }
                }

                // Example: the top has priority 2 and the best pending has priority 3, so the
                // pending one is promoted. If both were 2, the top stays and is revealed instead.
                if (tempInfo.getPriority() < maxPriorityDialog.getPriority()) { //展示优先级最大的弹窗
                    // The entry joins activeDialogs before it is shown, so during a delay it
                    // already counts as the top.
                    activeDialogs.add(maxPriorityDialog);
                    pendingDialogs.remove(maxPriorityDialog);
                    QueuedDialog showDialog = maxPriorityDialog;
                    if (maxPriorityDialog.getDelay() > 0) {
                        new Handler().postDelayed(() -> showDialog(showDialog), maxPriorityDialog.getDelay());
                    } else {
                        showDialog(showDialog);
                    }
                } else {//当前展示的弹窗优先级更高
                    // When the top outranks everything pending, pending dialogs stay queued and
                    // the top's window is made visible again, after its delay if one is set.
                    if (activeDialogs.get(activeDialogs.size() - 1).getDialog().getDialog() != null) {
                        activeDialogs.get(activeDialogs.size() - 1).setAnchorView(activeDialogs.get(activeDialogs.size() - 1).getDialog().getDialog().getWindow().getDecorView());
                        //显示
                        if (activeDialogs.get(activeDialogs.size() - 1).getDelay() > 0) {
                            new Handler().postDelayed(this::restoreTopDialogView, activeDialogs.get(activeDialogs.size() - 1).getDelay());
                        } else {
                            activeDialogs.get(activeDialogs.size() - 1).getAnchorView().setVisibility(View.VISIBLE);
                        }
                    }
                }
            } else {//没有正在展示的队列
                //展示最大优先级别的
                QueuedDialog maxPriorityDialog = pendingDialogs.get(0);

                for (int i = 0; i < pendingDialogs.size(); i++) { //等待队列中优先级最大的弹窗
                    if (maxPriorityDialog.getPriority() < pendingDialogs.get(i).getPriority()) {
                        maxPriorityDialog = pendingDialogs.get(i);
                    }
                }

                // With nothing on screen, the best pending dialog is shown immediately and its
                // delay is not applied.
                QueuedDialog showDialog = maxPriorityDialog;
                showDialog(showDialog);
                activeDialogs.add(maxPriorityDialog);
                pendingDialogs.remove(maxPriorityDialog);
            }
        }
    }

    //恢复最上层弹窗的显示
    private void showTopDialogView() {
        // A delayed post can fire after every dialog has been dismissed, so an empty stack is a
        // no-op.
        if (activeDialogs.isEmpty()) {
            return;
        }
        activeDialogs.get(activeDialogs.size() - 1).getAnchorView().setVisibility(View.VISIBLE);
    }

    /**
     * Same effect as showTopDialogView; scheduled from the branch where pending dialogs exist but
     * the top outranks them.
     */
    private void restoreTopDialogView() {
        if (activeDialogs.isEmpty()) {
            return;
        }
        activeDialogs.get(activeDialogs.size() - 1).getAnchorView().setVisibility(View.VISIBLE);
    }


    /**
     * 展示dialog
     *
     * @param queuedDialog 要展示的弹窗
     */
    public static void showDialog(final QueuedDialog queuedDialog) {
        // Only calls show on the builder; it does not touch either list, so callers keep
        // activeDialogs in step.
        queuedDialog.getDialog().show();
    }

    /**
     * Holder pairing a builder with its scheduling data. Two lists share these instances, so an
     * entry lives in exactly one of them once queued.
     */
    public static class QueuedDialog {
        /**
         * 延迟展示
         */
        public long delay;

        /**
         * 弹窗
         */
        public BaseDialog.Builder dialog;
        /**
         * 弹窗窗口的根视图
         */
        public View anchorView;

        /**
         * 弹窗优先级别
         */
        public int priority;

        /**
         * The delay is in milliseconds as passed to Handler.postDelayed. A value of 0 or less
         * means the dialog is shown or revealed immediately.
         */
        public long getDelay() {
            return delay;
        }

        public void setDelay(long delay) {
            this.delay = delay;
        }

        public BaseDialog.Builder getDialog() {
            return dialog;
        }

        public void setDialog(BaseDialog.Builder dialog) {
            this.dialog = dialog;
        }


        /**
         * Stays null until showOrQueue or scheduleNext records the decor view of this entry's
         * created dialog.
         */
        public View getAnchorView() {
            return anchorView;
        }

        public void setAnchorView(View anchorView) {
            this.anchorView = anchorView;
        }


        /**
         * Higher values win, and the default is 0.
         */
        public int getPriority() {
            return priority;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }
    }
}
