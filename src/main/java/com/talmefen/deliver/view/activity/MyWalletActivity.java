/*
 * Shows the account balance and switches between two fragments, GetCashFragment and
 * TransactionFragment, hosted in fragment_container3. initView adds both and shows the first, and
 * onViewClicked swaps them using positions in the fragments list. A withdrawal starts in
 * WithdrawalDialog, which calls back withdrawal. The network client then reports to dataBack with
 * flag 1 for the withdrawal and 2 for the user-info load. A successful withdrawal reloads the user
 * info so the balance text updates.
 */
package com.talmefen.deliver.view.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talmefen.deliver.R;
import com.talmefen.deliver.mode.bean.UserInfo;
import com.talmefen.deliver.mode.utils.EventBusUtil;
import com.talmefen.deliver.mode.utils.MyGsonUtil;
import com.talmefen.deliver.mode.utils.PreferencesHelper;
import com.talmefen.deliver.presenter.net.HttpClient;
import com.talmefen.deliver.view.dialog.WithdrawalDialog;
import com.talmefen.deliver.view.fragment.GetCashFragment;
import com.talmefen.deliver.view.fragment.TransactionFragment;

import java.util.ArrayList;
import java.util.List;

public class MyWalletActivity extends BaseActivity implements WithdrawalDialog.DialogClickListener {

    @BindView(R.id.tv_balance)
    TextView tvBalance;

    private GetCashFragment cashFragment;
    private List<Fragment> fragments;
    /**
     * Both start at 0, which matches the cash fragment that initView leaves shown.
     */
    private int currentTabIndex;
    private int index;

    @Override
    public void initView() {
        setTitle("账户余额");
        fragments = new ArrayList<>();
        cashFragment = new GetCashFragment();
        TransactionFragment transactionFragment = new TransactionFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Both fragments are newly created here, so each is added and listed. List positions 0 and
        // 1 are the index values that onViewClicked sets.
        if (!cashFragment.isAdded()) {
            transaction
                    .add(R.id.fragment_container3, cashFragment);
            fragments.add(cashFragment);
        }
        if (!transactionFragment.isAdded()) {
            transaction
                    .add(R.id.fragment_container3, transactionFragment);
            fragments.add(transactionFragment);
        }
        transaction.show(cashFragment).hide(transactionFragment);

        transaction.commit();
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_wallet;
    }

    @OnClick({R.id.tv_poundage, R.id.bt_get_cash, R.id.rbt_get_cash_record, R.id.rbt_transaction_record})
    public void onViewClicked(View view) {
        // Only the two record buttons change index. bt_get_cash opens the dialog and tv_poundage
        // falls to default, and both leave index as it was, so no switch happens. Example: on the
        // transaction tab (currentTabIndex 1), tapping rbt_get_cash_record sets index 0, hides
        // fragment 1 and shows fragment 0.
        switch (view.getId()) {
            case R.id.rbt_get_cash_record:
                index = 0;
                break;
            case R.id.rbt_transaction_record:
                index = 1;
                break;
            case R.id.bt_get_cash:
                WithdrawalDialog dialog = new WithdrawalDialog(getContext());
                dialog.setDialogClickListener(this);
                dialog.show();
                break;
            default:
                break;
        }
        // 切换显示选中的fragment
        if (currentTabIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments.get(currentTabIndex));
            if (!fragments.get(index).isAdded()) {
                trx.add(R.id.fragment_container3, fragments.get(index));
            }
            trx.show(fragments.get(index)).hide(fragments.get(currentTabIndex)).commit();
        }
        currentTabIndex = index;
    }

    @Override
    public void withdrawal(String prices, int bank_type, String name) {
        // Flag 1 tags the reply for dataBack. Note that the client takes name before bank_type,
        // the reverse of this method's parameters.
        HttpClient.getInstance(getContext()).balanceWithdrawal(prices, name, bank_type, this, 1);
    }

    private void getData() {
        HttpClient.getInstance(getContext()).getUserInfo(this, 2);
    }

    @Override
    public void dataBack(Object bundle, int flag) {
        super.dataBack(bundle, flag);
        switch (flag) {
            case 2:
                UserInfo userInfo = MyGsonUtil.getBeanByJson(bundle, UserInfo.class);
                PreferencesHelper.getInstance().saveUserInfo(userInfo);
                // The balance text is read through getUserInfo() after the save above.
                tvBalance.setText(getUserInfo().getRider_money());
                break;
            case 1:
                // Reloads the user info; its flag-2 reply then refreshes the balance text.
                getData();
                showInfo("提交成功");
                cashFragment.refreshData();
                new EventBusUtil<>().post(10002, true);
                break;
            default:
                break;
        }
    }
}
