// Stand-in for the RongCloud IM SDK: base of message contents (TextMessage, ImageMessage and
// ContactNotificationMessage exist here); the user info is the sender's, carried with the content.
package io.rong.imlib.model;

public abstract class MessageContent {
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
