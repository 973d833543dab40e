/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imlib.model;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

/** A message body: subclasses carry an io.rong.imlib.MessageTag, encode() to bytes and decode in a byte[] constructor. */
public abstract class MessageContent {
    private String extra;
    private UserInfo userInfo;

    public abstract byte[] encode();

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /** The sender's user info, attached when sent. */
    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /** Writes extra and user into a subclass's JSON. */
    protected void putCommon(JSONObject json) throws JSONException {
        json.putOpt("extra", extra);
        if (userInfo != null) {
            JSONObject user = new JSONObject();
            user.put("id", userInfo.getUserId());
            user.putOpt("name", userInfo.getName());
            user.putOpt("portrait", userInfo.getPortraitUri() == null ? null : userInfo.getPortraitUri().toString());
            json.put("user", user);
        }
    }

    /** Reads what putCommon wrote. */
    protected void readCommon(JSONObject json) {
        extra = json.has("extra") ? json.optString("extra") : null;
        JSONObject user = json.optJSONObject("user");
        if (user != null) {
            String portrait = user.optString("portrait", "");
            userInfo = new UserInfo(user.optString("id"), user.optString("name"), portrait.isEmpty() ? null : Uri.parse(portrait));
        }
    }
}
