/*
 * Shows one order list that the home and order radio buttons switch between the two list types.
 * initData asks for the type held in tab, and the reply, flag 1, is parsed into OrderBean rows
 * shown by their toString. Tapping a row opens the detail screen with that order's id, and both
 * the money button and the red packet image open the wallet.
 */
package com.talmefen.deliver.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.talmefen.deliver.R;
import com.talmefen.deliver.mode.bean.OrderBean;
import com.talmefen.deliver.mode.utils.MyGsonUtil;
import com.talmefen.deliver.presenter.net.HttpClient;

public class MainActivity extends BaseActivity {

  @BindView(R.id.rbt_order)
  RadioButton rbtOrder;
  @BindView(R.id.rbt_home)
  RadioButton rbtHome;
  @BindView(R.id.img_red_packet)
  ImageView imgRedPacket;

  private ListView lvOrder;
  // The tab showing, 0 rbt_home or 1 rbt_order: the list type asked for.
  private int tab;

  @Override
  public void initView() {
    // lv_order is looked up by hand rather than bound, and the row listener must be set here,
    // before any reply fills the list.
    lvOrder = findViewById(R.id.lv_order);
    lvOrder.setOnItemClickListener((parent, view, position, id) -> startActivity(
        new Intent(this, OrderDetailsNewActivity.class).putExtra("order_id", ((OrderBean) parent.getItemAtPosition(position)).id)));
  }

  @Override
  public void initData() {
    HttpClient.getInstance(getContext()).getOrderList(tab, this, 1);
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_main;
  }

  @OnClick({R.id.rbt_order, R.id.rbt_home, R.id.img_red_packet, R.id.rbt_money})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.rbt_home:
      case R.id.rbt_order:
        // rbt_home gives type 0, the open orders, and rbt_order gives type 1, the rider's own;
        // each switch requests the list again.
        tab = view.getId() == R.id.rbt_home ? 0 : 1;
        initData();
        break;
      // Puts the check back on the radio of the current tab, rbtOrder when tab is 1, then goes on
      // to open the wallet.
      case R.id.rbt_money:
        (tab == 0 ? rbtHome : rbtOrder).setChecked(true);
        // falls through: opens the wallet
      case R.id.img_red_packet:
        startActivity(new Intent(this, MyWalletActivity.class));
        break;
      default:
        break;
    }
  }

  @Override
  public void dataBack(Object bundle, int flag) {
    super.dataBack(bundle, flag);
    // Every flag-1 reply replaces the whole adapter, so a list switch leaves no rows from the
    // other type.
    if (flag == 1) {
      lvOrder.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
          MyGsonUtil.getBeanByJson(bundle, OrderBean[].class)));
    }
  }
}
