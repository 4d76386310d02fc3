/*
 * Exercises one-to-one chats through EMClient, the message centre that lists them together with
 * message groups, and SendMessageActivity's SMS templates, all against StubServer's store. Chat
 * tests give both employees IM names unique to the test, sign in as one to send, then sign in as
 * the other to read. centre() copies the list only once it holds a row of group type other than 3;
 * type 3 rows are the conversations. SMS tests reach template pages through page() and check the
 * SENDTO intent handed on.
 */
package com.bc.huacuitang;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;

import com.bc.huacuitang.bean.MessageBean;
import com.bc.huacuitang.bean.MessageSendHistory;
import com.bc.huacuitang.ui.activity.ChatActivity;
import com.bc.huacuitang.ui.activity.HomeActivity;
import com.bc.huacuitang.ui.activity.MessageActivity;
import com.bc.huacuitang.ui.activity.SendMessageActivity;
import com.hyphenate.chat.EMMessage;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.StubServer;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The message centre, chat, SMS with templates, and one's own templates. */
public class MessageTest extends AppTest {

    /**
     * Opens ChatActivity for a one-to-one chat with the given IM user id, using the title as the
     * screen title.
     */
    private static ChatActivity chat(String userId, String title) {
        return open(ChatActivity.class, new Intent().putExtra("userId", userId)
                .putExtra("chatType", EMMessage.ChatType.Chat).putExtra("title", title));
    }

    private static void send(ChatActivity chat, String text) {
        type(chat, R.id.chat_input, text);
        click(chat, R.id.chat_send);
    }

    /**
     * Turns each adapter item into its string form; for a chat this gives "sender: text" entries
     * in list order.
     */
    private static List<String> rows(Activity activity, int listId) {
        ListView list = activity.findViewById(listId);
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(String.valueOf(list.getAdapter().getItem(i)));
        }
        return rows;
    }

    /**
     * Conversation rows can be listed before the group rows arrive, so the copy is made only after
     * a non-type-3 row is present.
     */
    private static List<MessageSendHistory> centre(final MessageActivity activity) {
        final ListView list = activity.findViewById(R.id.message_listview);
        waitFor("groups", () -> {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (((MessageSendHistory) list.getAdapter().getItem(i)).getGroupType() != 3) {
                    return true;
                }
            }
            return false;
        });
        List<MessageSendHistory> rows = new ArrayList<MessageSendHistory>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add((MessageSendHistory) list.getAdapter().getItem(i));
        }
        return rows;
    }

    /** Gives the two employees IM names of their own, so this test's chats are its own. */
    private static void imNames(String manager, String therapist) {
        StubServer.store().find("employees", "id", "2").addProperty("imUserName", manager);
        StubServer.store().find("employees", "id", "1").addProperty("imUserName", therapist);
    }

    @Test
    public void messageCentreShowsChatsAndGroupsAndOpensAChat() {
        imNames("centre_2", "centre_1");
        signedIn("13800000002");
        // The manager writes to the therapist's IM name, which leaves the therapist one unread
        // chat. The therapist's own message to a customer adds nothing to the badge.
        send(chat("centre_1", "王芳"), "明天早会九点开始");

        signedIn("13800000001");
        send(chat("centre_customer", "陈女士"), "您好，明天见");
        final HomeActivity home = launch(HomeActivity.class);
        assertEquals("1", text(home, R.id.home_page_msg_num));
        MessageActivity centre = open(MessageActivity.class, new Intent());
        List<MessageSendHistory> rows = centre(centre);
        // The list has five rows, conversations and groups together.
        assertEquals(5, rows.size());
        MessageSendHistory conversation = null;
        for (MessageSendHistory row : rows) {
            // Keeps the last type 3 row whose sender is centre_2. If there is none, conversation
            // stays null and the assertion after it fails.
            conversation = row.getGroupType() == 3 && "centre_2".equals(row.getFromId()) ? row : conversation;
        }
        // The conversation row shows the sender's IM id as its name, not a display name.
        assertEquals("centre_2", conversation.getFromName());
        assertEquals("明天早会九点开始", conversation.getMessageContent());

        ((ListView) centre.findViewById(R.id.message_listview)).performItemClick(null, rows.indexOf(conversation), 0);
        Intent opened = shadowOf(centre).getNextStartedActivity();
        assertEquals("centre_2", opened.getStringExtra("userId"));
        assertEquals("centre_2", opened.getStringExtra("title"));
    }

    @Test
    public void chatSendsTheTypedTextAndShowsIt() {
        imNames("chat_2", "chat_1");
        signedIn("13800000002");
        send(chat("chat_1", "王芳"), "今天辛苦了");
        signedIn("13800000001");
        // Unlike chat(), this intent has no chatType extra, and the title shown comes from the
        // title extra.
        ChatActivity chat = open(ChatActivity.class, new Intent().putExtra("userId", "chat_2").putExtra("title", "李强"));
        assertEquals("李强", text(chat, R.id.topbar_title));
        send(chat, "收到");
        // Both the received and the sent message are listed in order, and the input is cleared
        // after sending.
        assertEquals("[李强: 今天辛苦了, 我: 收到]", rows(chat, R.id.chat_listview).toString());
        assertEquals("", text(chat, R.id.chat_input));

        MessageActivity centre = open(MessageActivity.class, new Intent());
        // Every conversation row must show the latest message, the reply, with the IM id as its
        // name.
        for (MessageSendHistory row : centre(centre)) {
            if (row.getGroupType() == 3) {
                assertEquals("收到", row.getMessageContent());
                assertEquals("chat_2", row.getFromName());
            }
        }
        // After the chat has been opened, the unread total is expected to be 0.
        assertEquals("0", String.valueOf(com.hyphenate.chat.EMClient.getInstance().chatManager().getUnreadMessageCount()));
    }

    @Test
    public void smsTemplateIsPickedEditedAndHandedToTheSmsApp() {
        // With SEND_SMS granted, a confirmed send goes on to the SMS intent. An empty text is
        // refused before that.
        shadowOf(app()).grantPermissions(Manifest.permission.SEND_SMS);
        signedIn("13800000001");
        SendMessageActivity sms = open(SendMessageActivity.class, new Intent().putExtra("phone", "13900000011"));
        click(sms, R.id.send_message_send);
        assertEquals("请填写短信内容", latestToast());

        // Switching the pager to page 1 and idling lets that page load. The page is then looked up
        // by type 566, and two templates must come back.
        sms.<android.support.v4.view.ViewPager>findViewById(R.id.send_message_viewpager).setCurrentItem(1);
        idle();
        final ListView reminders = page(sms, "type", "566").findViewById(R.id.message_listview);
        waitFor("templates", () -> reminders.getAdapter().getCount() == 2);
        // Clicking the first template copies its text into the edit box, and the appended text
        // must survive into sms_body.
        reminders.performItemClick(null, 0, 0);
        idle();
        assertEquals("尊敬的顾客，您预约的调理将于明天进行，请准时到店。", text(sms, R.id.send_message_edit));
        type(sms, R.id.send_message_edit, text(sms, R.id.send_message_edit) + "陈女士");
        click(sms, R.id.send_message_send);
        confirm();
        // The body goes out as the sms_body extra on an ACTION_SENDTO intent with an smsto: URI
        // for the phone from the intent.
        Intent intent = shadowOf(sms).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("smsto:13900000011", intent.getDataString());
        assertTrue(intent.getStringExtra("sms_body").endsWith("陈女士"));
    }

    @Test
    public void dismissedPermissionRequestHandsNothingOn() {
        // SEND_SMS is not granted here, so confirming the send leads to a permission request.
        signedIn("13800000001");
        SendMessageActivity sms = open(SendMessageActivity.class, new Intent().putExtra("phone", "13900000011"));
        type(sms, R.id.send_message_edit, "您好");
        click(sms, R.id.send_message_send);
        confirm();
        shadowOf(sms).getNextStartedActivity(); // the request itself
        // Answers that request with empty arrays, as a dismissed dialog would. Nothing may be
        // started after that.
        int code = shadowOf(sms).getLastRequestedPermission().requestCode;
        sms.onRequestPermissionsResult(code, new String[0], new int[0]);
        assertNull(shadowOf(sms).getNextStartedActivity());
    }

    @Test
    public void ownTemplateIsSavedFirstAndKept() {
        signedIn("13800000001");
        SendMessageActivity sms = open(SendMessageActivity.class, new Intent().putExtra("phone", "13900000011"));
        // Saving an empty template is refused with a toast.
        click(sms, R.id.send_message_save);
        assertEquals("请确保模板内容不能为空!", latestToast());
        type(sms, R.id.send_message_edit, "您好，本周到店有礼");
        click(sms, R.id.send_message_save);
        type(sms, R.id.send_message_edit, "节日快乐");
        click(sms, R.id.send_message_save);
        // The own-template page, found by an empty type, lists the newest template first.
        ListView own = page(sms, "type", "").findViewById(R.id.message_listview);
        assertEquals("节日快乐", ((MessageBean) own.getAdapter().getItem(0)).getMsg());

        // A fresh activity still lists both templates, newest first, so saved ones persist beyond
        // the screen that saved them.
        SendMessageActivity again = open(SendMessageActivity.class, new Intent());
        ListView kept = page(again, "type", "").findViewById(R.id.message_listview);
        assertEquals(2, kept.getAdapter().getCount());
        assertEquals("节日快乐", ((MessageBean) kept.getAdapter().getItem(0)).getMsg());
    }
}
