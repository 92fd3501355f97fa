/*
 * Shows records in a plain ListView built in code: onCreateView creates the list and calls
 * refreshData, and the reply, parsed as RecordBean rows, replaces the adapter. A subclass changes
 * only refreshData to load another list, and refreshData can be called again to reload.
 */
package com.talmefen.deliver.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.talmefen.deliver.mode.bean.RecordBean;
import com.talmefen.deliver.mode.utils.MyGsonUtil;
import com.talmefen.deliver.presenter.net.HttpClient;

/** The rider's withdrawals, loaded from the server. */
public class GetCashFragment extends Fragment implements HttpClient.CallBack {
  private ListView listView;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The list must exist before refreshData, since the reply is drawn into it.
    listView = new ListView(getContext());
    refreshData();
    return listView;
  }

  public void refreshData() {
    HttpClient.getInstance(getContext()).getCashList(this, 1);
  }

  @Override
  public void dataBack(Object bundle, int flag) {
    // The flag is ignored, so every reply to this fragment must hold a record array.
    listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1,
        MyGsonUtil.getBeanByJson(bundle, RecordBean[].class)));
  }
}
