/*
 * Builds a single message list from two sources: the chat conversations stored by the Hyphenate
 * EMClient SDK, and the message groups returned by the server. When the screen is set up, init
 * turns the last message of each local conversation into a MessageSendHistory row with group type
 * 3. Each refresh through onGetMessage then swaps the server rows for the new reply and puts them
 * ahead of those chat rows. Both steps edit the one mData list that backs the adapter, so every
 * change ends with notifyDataSetChanged. Tapping a type 3 row opens ChatActivity with that
 * conversation's peer.
 */
package com.bc.huacuitang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bc.huacuitang.R;
import com.bc.huacuitang.adapter.SystemMessageAdapter;
import com.bc.huacuitang.bean.Message;
import com.bc.huacuitang.bean.MessageSendHistory;
import com.bc.huacuitang.bean.ResponseBaseVO;
import com.bc.huacuitang.util.Constant;
import com.bc.huacuitang.util.DeviceUtil;
import com.bc.huacuitang.util.JsonUtils;
import com.bc.huacuitang.util.OkHttpClientManager;
import com.bc.huacuitang.util.StringUtil;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MessageActivity extends BaseTopBarActivity {
    @BindView(R.id.message_listview)
    ListView listView;
    @BindView(R.id.message_refreshlayout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Holds server group rows and chat rows together; group type 3 marks a chat row, and both the
     * click handler and the refresh filter rely on that marker.
     */
    private List<MessageSendHistory> mData;
    private SystemMessageAdapter messageAdapter;
    /**
     * Filled once in init from the SDK's conversation map and used only to build the chat rows.
     */
    private List<EMConversation> emList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        initTopBar("消息中心");
        init();
        // Runs after init, so local chat rows are already shown before the first server request
        // starts.
        showRefresh();
    }

    private void init() {
        refreshLayout.setProgressBackgroundColorSchemeResource(R.color.top_bar_color);
        refreshLayout.setColorSchemeResources(R.color.white);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh gesture reloads only the server groups; chat rows are not
                // rebuilt here.
                onGetMessage();
            }
        });

        mData = new ArrayList<>();
        emList = new ArrayList<>();
        messageAdapter = new SystemMessageAdapter(this, mData);
        listView.setAdapter(messageAdapter);
        // Loads the stored conversations first, so the following getAllConversations call has them
        // to return.
        EMClient.getInstance().chatManager().loadAllConversations();

        // One try covers the whole loop, so an exception on any conversation stops the rest from
        // being added and only prints the stack trace.
        try {
            Map<String, EMConversation> map = EMClient.getInstance().chatManager().getAllConversations();
            Iterator<Map.Entry<String, EMConversation>> iter = map.entrySet().iterator();
            Map.Entry<String, EMConversation> entry;
            while (iter.hasNext()) {
                entry = iter.next();
                emList.add(entry.getValue());
            }
            for (EMConversation bean : emList) {
                MessageSendHistory sendHistory = new MessageSendHistory();
                // Type 3 is the chat marker that onItemClick and the refresh filter in
                // onGetMessage test for.
                sendHistory.setGroupType((short) 3);
                // 解析会话最后一条消息的内容
                String body = JsonUtils.toJson(bean.getLastMessage().getBody());
                Message message = JsonUtils.fromJson(body, Message.class);
                sendHistory.setMessageContent(message.getMessage());
                sendHistory.setCreatedTimestamp(bean.getLastMessage().getMsgTime());
                sendHistory.setFromId(bean.getLastMessage().getUserName());
                String nick = "";
                // If the nickname attribute is missing, the call throws and the empty catch leaves
                // nick as "", so the row shows the sender's user name instead.
                try {
                    nick = bean.getLastMessage().getStringAttribute(Constant.MSG_NICK);
                } catch (Exception e) {
                }
                if (StringUtil.isEmpty(nick)) {
                    sendHistory.setFromName(bean.getLastMessage().getUserName());
                } else {
                    sendHistory.setFromName(nick);
                }
                mData.add(sendHistory);
            }
            messageAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only chat rows lead anywhere; tapping a server group row does nothing.
                if (mData.get(position).getGroupType() == 3) {
                    Intent chat = new Intent(MessageActivity.this, ChatActivity.class);
                    chat.putExtra("userId", mData.get(position).getFromId());
                    chat.putExtra("chatType", EMMessage.ChatType.Chat);
                    chat.putExtra("title", mData.get(position).getFromName());
                    startActivity(chat);
                }


            }
        });

    }

    //刷新控件，显示为刷新状态
    private void showRefresh() {
        // Posting to the layout's queue lets the spinner show once the view has been laid out, and
        // then the first load starts.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
                onGetMessage();
            }
        });
    }

    /**
     * Sends the device id to the server and, on success, replaces the server rows while leaving
     * the chat rows in place.
     */
    public void onGetMessage() {
        String url = "http://203.0.113.1/App/webService/message/listLastMessagesOfGroup";
        HashMap<String, String> map = new HashMap<>();
        map.put("deviceId", DeviceUtil.getDeviceId(this));
        OkHttpClientManager.postAsyn(url, map, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                // A network failure only stops the spinner; the rows already on screen stay as
                // they are.
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onResponse(String response) {
                Log.i("TAG", "--" + response);
                refreshLayout.setRefreshing(false);
                try {
                    ResponseBaseVO vo = JsonUtils.fromJson(response, ResponseBaseVO.class);
                    // State 0 is success and state -1 carries field errors; for any other state
                    // the spinner stops and nothing else changes.
                    if (vo.getState() == 0) {
                        // 只替换服务器的消息分组，保留聊天会话
                        for (Iterator<MessageSendHistory> it = mData.iterator(); it.hasNext(); ) {
                            if (it.next().getGroupType() != 3) {
                                it.remove();
                            }
                        }
                        List<MessageSendHistory> list = JsonUtils.fromJsonList(vo.getData(), MessageSendHistory.class);
                        // A null list leaves only the chat rows on screen.
                        if (list != null) {
                            mData.addAll(0, list);
                        }
                        messageAdapter.notifyDataSetChanged();
                    } else if (vo.getState() == -1) {
                        if (vo.getFieldErrors() != null && vo.getFieldErrors().size() > 0)
                            toast(vo.getFieldErrors().get(0).getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any parse failure, such as a reply that is not valid JSON, ends up here.
                    toast("服务器未知异常");
                }
            }
        });
    }


}
