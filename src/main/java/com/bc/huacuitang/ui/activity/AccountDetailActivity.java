/*
 * Displays the fields of one VipCard that arrives as the "bean" extra, filling six text views once
 * in onCreate.
 */
package com.bc.huacuitang.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.bean.VipCard;

/**
 * 账户服务信息
 */
public class AccountDetailActivity extends BaseTopBarActivity {

    @BindView(R.id.account_detail_card)
    TextView tv_card;
    @BindView(R.id.account_detail_project)
    TextView tv_project;
    @BindView(R.id.account_detail_balance)
    TextView tv_balance;
    @BindView(R.id.account_detail_num)
    TextView tv_num;
    @BindView(R.id.account_detail_time)
    TextView tv_time;
    @BindView(R.id.account_detail_xiaoka)
    TextView tv_xiaoka;

    private VipCard vipCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_detail);
        ButterKnife.bind(this);

        // This must run before init(). A missing "bean" extra leaves vipCard null, and init() then
        // throws on its first getter.
        vipCard = (VipCard) getIntent().getSerializableExtra("bean");
        initTopBar("账户信息");

        init();
    }

    private void init()
    {
        tv_card.setText(vipCard.getCard_number());
        tv_project.setText(vipCard.getGoods_name());
        // Concatenating with an empty string hands setText a String, so the int overload that
        // expects a resource id is never used.
        tv_balance.setText("" + vipCard.getBalance());
        tv_num.setText(vipCard.getGoods_num() + "");
        tv_time.setText(vipCard.getCreate_datetime());
        tv_xiaoka.setText(vipCard.getLastXiaokaTime());
    }
}
