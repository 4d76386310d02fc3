/*
 * Composes an SMS to one phone number, with a tabbed pager of saved templates. The send button
 * asks for confirmation, then hands the text to the system messaging app through an ACTION_SENDTO
 * intent. The save button puts the current text at the front of the template list kept in
 * AppContext and refreshes the pager. setMesg fills the editor from a template: it copies the text
 * when the template is checked and clears the editor otherwise.
 */
package com.bc.huacuitang.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.adapter.SendMessagePageAdapter;
import com.bc.huacuitang.application.AppContext;
import com.bc.huacuitang.bean.MessageBean;
import com.bc.huacuitang.permission.PermissionFragmentActivity;
import com.bc.huacuitang.util.PromptUtils;
import com.bc.huacuitang.util.StringUtil;

import java.util.List;

public class SendMessageActivity extends PermissionFragmentActivity{
    @BindView(R.id.send_message_tablayou)
    TabLayout tabLayout;
    @BindView(R.id.send_message_viewpager)
    ViewPager viewPager;
    @BindView(R.id.send_message_send)
    TextView tv_send;
    @BindView(R.id.send_message_save)
    TextView tv_save;
    @BindView(R.id.send_message_edit)
    EditText editText;
    private SendMessagePageAdapter pageAdapter;
    /**
     * Set from the "phone" extra and appended after "smsto:" to build the recipient URI.
     */
    private String phone;
    /**
     * The Application object cast to AppContext; it holds the shared template list that the save
     * button reads and writes.
     */
    private AppContext mAppContext;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_message);
        mAppContext = (AppContext) getApplication();
        ButterKnife.bind(this);
        phone = getIntent().getStringExtra("phone");
        initTopBar("发送短信");
        init();

    }

    private void init()
    {
        pageAdapter = new SendMessagePageAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pageAdapter);
        // The tabs are built from the adapter set on the line before.
        tabLayout.setupWithViewPager(viewPager);
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StringUtil.isEmpty(editText.getText().toString()))
                {
                    toast("请填写短信内容");
                }else{
                    // The message is handed off only after the user confirms the dialog.
                    PromptUtils.showAlertDialog(SendMessageActivity.this, "确定发送短信吗?", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            sendMessage();
                        }
                    });
                }
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StringUtil.isEmpty(editText.getText().toString()))
                {
                    toast("请确保模板内容不能为空!");
                }else{
                     // The new template goes in at index 0 so it shows first, unchecked. The list
                     // is written back with setMsgs and the adapter refreshed so the pages redraw.
                     List<MessageBean> list = mAppContext.getMsgs();
                    MessageBean messageBean = new MessageBean();
                    messageBean.setChecked(false);
                    messageBean.setMsg(editText.getText().toString());
                    list.add(0,messageBean);
                    mAppContext.setMsgs(list);
                    pageAdapter.refresh();
                }
            }
        });
    }

    public void setMesg(MessageBean bean)
    {
        if (bean.isChecked())
        {
            editText.setText(bean.getMsg());
        }else{
            editText.setText("");
        }

    }

    /**
     * On Android 6.0 (API 23) and above, the SEND_SMS permission is checked through the base class
     * first, and the intent starts only in superPermission; R.string.ask_again is the prompt
     * resource. Below that, the intent starts directly. The sms_body extra only pre-fills the
     * text; the user still sends it from the messaging app.
     */
    private void sendMessage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermissions(new CheckPermListener() {
                @Override
                public void superPermission() {
                    Uri smsToUri = Uri.parse("smsto:" + phone);
                    Intent mIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
                    mIntent.putExtra("sms_body", editText.getText().toString());
                    startActivity(mIntent);
                }
            }, R.string.ask_again, Manifest.permission.SEND_SMS);
        }
        else
        {
            Uri smsToUri = Uri.parse("smsto:" + phone);
            Intent mIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
            mIntent.putExtra("sms_body", editText.getText().toString());
            startActivity(mIntent);
        }
    }
}
