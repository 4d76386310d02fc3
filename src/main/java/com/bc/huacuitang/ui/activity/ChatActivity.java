/*
 * Shows a one-to-one chat with the user named by the "userId" intent extra. The screen is titled
 * with the "title" extra, or with the id when the title is empty. Sending builds a text message
 * for that user, hands it to the EMClient chat manager, clears the input and reloads. refresh
 * rebuilds the whole displayed list from the local conversation each time and marks all of its
 * messages read.
 */
package com.bc.huacuitang.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.bc.huacuitang.R;
import com.bc.huacuitang.bean.Message;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.StringUtil;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线沟通：与 userId 的单聊，标题为 title
 */
public class ChatActivity extends BaseTopBarActivity {

    private String userId;
    private String title;
    private EditText et_input;
    private ArrayAdapter<String> mAdapter;
    /**
     * Backing list for the ArrayAdapter; refresh clears and refills it in place, so the adapter
     * keeps the same list reference.
     */
    private List<String> mData = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        userId = getIntent().getStringExtra("userId");
        title = getIntent().getStringExtra("title");
        initTopBar(StringUtil.isEmpty(title) ? userId : title);
        et_input = (EditText) findViewById(R.id.chat_input);
        ListView listView = (ListView) findViewById(R.id.chat_listview);
        mAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, mData);
        listView.setAdapter(mAdapter);
        findViewById(R.id.chat_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = et_input.getText().toString();
                // Whitespace-only input is rejected, but the untrimmed text is what gets sent.
                if (StringUtil.isEmpty(text.trim())) {
                    toast("请输入消息内容");
                    return;
                }
                EMMessage message = EMMessage.createTxtSendMessage(text, userId);
                EMClient.getInstance().chatManager().sendMessage(message);
                et_input.setText("");
                // Reloads so the list reflects whatever the conversation holds after the send.
                refresh();
            }
        });
        refresh();
    }

    private void refresh() {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(userId);
        conversation.markAllMessagesAsRead();
        mData.clear();
        String me = EMClient.getInstance().getCurrentUser();
        for (EMMessage message : conversation.getAllMessages()) {
            // The body is turned into JSON and read back as Message, so the text comes from a
            // "message" key; a body without that key yields null, shown as e.g. "我: null".
            String text = JsonUtils.fromJson(JsonUtils.toJson(message.getBody()), Message.class).getMessage();
            // Messages from the logged-in user are labelled "我" and all others get the title,
            // which prints as "null" when no title extra was passed.
            mData.add((message.getFrom() != null && message.getFrom().equals(me) ? "我" : title) + ": " + text);
        }
        mAdapter.notifyDataSetChanged();
    }
}
