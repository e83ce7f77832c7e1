/*
 * Single-method callback that receives one withdrawal result object.
 */
package app.ui.listener;

import com.zenvalor.read.http.api.WithdrawalCashApi;

public interface WithdrawalCallback {
    void  call(WithdrawalCashApi.VoWithdrawal withdrawal);
}
