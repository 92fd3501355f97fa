/*
 * Asks for an amount, a bank type and a name; on confirm it passes the trimmed texts and the
 * spinner's selected position as bank_type to the listener, then dismisses. setDialogClickListener
 * must be called before confirm is pressed, since the click calls the listener without a check.
 */
package com.talmefen.deliver.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.Spinner;

import com.talmefen.deliver.R;

public class WithdrawalDialog extends Dialog {
  private DialogClickListener dialogClickListener;

  public WithdrawalDialog(Context context) {
    super(context);
    setTitle("提现");
    setContentView(R.layout.dialog_withdrawal);
    EditText etPrices = findViewById(R.id.et_prices);
    Spinner spBankType = findViewById(R.id.sp_bank_type);
    EditText etName = findViewById(R.id.et_name);
    findViewById(R.id.bt_confirm).setOnClickListener(v -> {
      // The order here is prices, bank_type, name, unlike balanceWithdrawal, which takes prices,
      // name, bank_type.
      dialogClickListener.withdrawal(etPrices.getText().toString().trim(),
          spBankType.getSelectedItemPosition(), etName.getText().toString().trim());
      dismiss();
    });
  }

  public void setDialogClickListener(DialogClickListener dialogClickListener) {
    this.dialogClickListener = dialogClickListener;
  }

  /** bank_type: the position in the bank_types array. */
  public interface DialogClickListener {
    void withdrawal(String prices, int bank_type, String name);
  }
}
