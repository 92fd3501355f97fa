package com.talmefen.deliver.view.fragment;

import com.talmefen.deliver.presenter.net.HttpClient;

/** The rider's transactions: order income and withdrawals. */
public class TransactionFragment extends GetCashFragment {

  @Override
  public void refreshData() {
    HttpClient.getInstance(getContext()).getTransactionList(this, 1);
  }
}
