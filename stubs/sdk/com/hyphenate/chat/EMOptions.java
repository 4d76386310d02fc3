/*
 * Each setter only stores its flag in a field that nothing reads, so no option changes login,
 * receipts or group handling.
 */
package com.hyphenate.chat;

/** Stand-in for the Easemob IM SDK (not served): the options the app sets; kept, not acted on. */
public class EMOptions {
    private boolean acceptInvitationAlways = true;
    private boolean autoLogin = true;
    private boolean requireAck;
    private boolean requireDeliveryAck;
    private boolean autoAcceptGroupInvitation = true;
    private boolean deleteMessagesAsExitGroup = true;
    private boolean chatroomOwnerLeave;

    public void setAcceptInvitationAlways(boolean value) { acceptInvitationAlways = value; }

    public void setAutoLogin(boolean value) { autoLogin = value; }

    public void setRequireAck(boolean value) { requireAck = value; }

    public void setRequireDeliveryAck(boolean value) { requireDeliveryAck = value; }

    public void setAutoAcceptGroupInvitation(boolean value) { autoAcceptGroupInvitation = value; }

    public void setDeleteMessagesAsExitGroup(boolean value) { deleteMessagesAsExitGroup = value; }

    public void allowChatroomOwnerLeave(boolean value) { chatroomOwnerLeave = value; }
}
