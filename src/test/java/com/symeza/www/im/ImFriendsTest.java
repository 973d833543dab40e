/*
 * Covers friend requests and group creation against the local backend. In the first test, one user
 * finds another by id and sends a request, and the other accepts it from the applications list. A
 * group is then started from the new friend's chat info, and its name, members and composed avatar
 * are checked. The second test calls the nine-picture endpoint directly, once with ten URLs and
 * once with none. The helpers upload a generated head picture through the account calls and open
 * started activities after checking their target class.
 */
package com.symeza.www.im;

import static com.symeza.www.LocalBackend.idleUntil;
import static com.symeza.www.im.ImTesting.as;
import static com.symeza.www.im.ImTesting.befriend;
import static com.symeza.www.im.ImTesting.row;
import static com.symeza.www.im.ImTesting.texts;
import static com.symeza.www.im.ImTesting.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.symeza.server.Backend;
import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.im.newui.IMMainActivity;
import com.symeza.www.im.newui.IMUserInfoActivity;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.utils.Constant;

import io.rong.imkit.usermanage.friend.add.AddFriendListActivity;
import io.rong.imkit.usermanage.friend.apply.ApplyFriendListActivity;
import io.rong.imkit.usermanage.friend.select.FriendSelect2Activity;
import io.rong.imkit.usermanage.friend.user.profile.UserProfileActivity;
import io.rong.imkit.usermanage.group.profile.GroupProfileActivity;
import io.rong.imkit.widget.TitleBar;
import io.rong.imlib.IMStore;
import io.rong.imlib.model.GroupInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Adding a friend and accepting, a group made with friends under a nine-picture avatar. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ImFriendsTest {

    private Application app;
    private Backend server;

    @Before
    public void setUp() {
        server = LocalBackend.get();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Fails, showing both class names, if the intent targets another activity; otherwise it builds
     * and sets up that activity, since Robolectric only records started intents.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Depth-first search that returns the first EditText in view order, or null when the tree has
     * none; it is needed because the add-friend search field is located without an id.
     */
    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** the user's own picture, set as their head portrait through the account calls */
    private String uploadHead(int rgb) throws IOException {
        // A 40 by 60 picture filled with a single colour, so any pixel of it copied into an avatar
        // reads back that exact colour.
        BufferedImage image = new BufferedImage(40, 60, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 60; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        OkHttpClient http = new OkHttpClient();
        String token = PreferencesUtils.getString(app, Constant.TOKEN);
        // Both the upload and the update send the saved login token in Authorization, so they act
        // for whichever user is logged in at the time.
        RequestBody file = MultipartBody.create(png.toByteArray(), MediaType.parse("image/png"));
        Request upload = new Request.Builder().url(server.url() + "uc/uploadFile").header("Authorization", token)
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", "head.png", file).build()).build();
        String url;
        try (Response r = http.newCall(upload).execute()) {
            // The uploaded file's URL is cut out of the JSON reply by a regex on the result
            // string; if the reply has no string result, replaceAll leaves the whole body
            // unchanged.
            url = r.body().string().replaceAll(".*\"result\":\"([^\"]+)\".*", "$1");
        }
        Request update = new Request.Builder().url(server.url() + "uc/updateUserInfo").header("Authorization", token)
                .post(new FormBody.Builder().add("nickName", "").add("headPortrait", url).build()).build();
        // The update's reply is closed without being checked, so a failed update shows up only in
        // later assertions.
        http.newCall(update).execute().close();
        return url;
    }

    @Test
    public void aFriendIsAskedAndAcceptsAndAGroupGetsANinePictureAvatar() throws IOException {
        String third = user("13917000023");
        String me = user("13917000021");
        befriend(third, me);
        // uploadHead uses whichever token is saved at this moment, so its place after these calls
        // decides whose head is the red one.
        uploadHead(0xFF0000);

        // the other user finds me by id and asks
        as("13917000022");
        IMMainActivity theirs = Robolectric.buildActivity(IMMainActivity.class).setup().get();
        theirs.findViewById(R.id.lin_add).performClick();
        // The add button opens a popup rather than an activity, so the option is clicked inside
        // the latest popup window's content view.
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.tv_im_2).performClick();
        AddFriendListActivity add = open(AddFriendListActivity.class, shadowOf(theirs).getNextStartedActivity());
        EditText search = firstEditText(add.getWindow().getDecorView());
        // The first EditText found must carry the user_id hint, which shows that the search found
        // the right field.
        assertEquals(app.getString(R.string.user_id), search.getHint().toString());
        search.setText(me);
        idleUntil(() -> texts(add).contains("用户0021"));
        row(add.findViewById(R.id.rc_list), 0).findViewById(R.id.rc_action).performClick();
        idleUntil(() -> "好友申请已发送".equals(ShadowToast.getTextOfLatestToast()));

        // I accept in the applications list
        as("13917000021");
        ActivityController<IMMainActivity> imShown = Robolectric.buildActivity(IMMainActivity.class).setup();
        IMMainActivity im = imShown.get();
        // The single pending application shows as 1 on the badge before the contacts tab is
        // opened.
        idleUntil(() -> "1".equals(((TextView) im.findViewById(R.id.tv_num)).getText().toString()));
        im.findViewById(R.id.lin_contacts).performClick();
        // The new-friend entry can only be found once the contacts tab has been shown, hence the
        // wait for findViewById to return non-null.
        idleUntil(() -> im.findViewById(R.id.lin_newfriend) != null);
        im.findViewById(R.id.lin_newfriend).performClick();
        ApplyFriendListActivity applies = open(ApplyFriendListActivity.class, shadowOf(im).getNextStartedActivity());
        idleUntil(() -> texts(applies).contains("同意"));
        RecyclerView applications = applies.findViewById(R.id.rc_list);
        row(applications, 0).findViewById(R.id.rc_action).performClick();
        idleUntil(() -> texts(row(applications, 0)).contains("已添加"));
        // the answered application's button does nothing
        row(applications, 0).findViewById(R.id.rc_action).performClick();
        assertTrue(texts(row(applications, 0)).contains("已添加"));

        // the new friend's chat → chat info → a group with another friend
        imShown.pause().resume();
        idleUntil(() -> texts(im).contains("用户0022"));
        RecyclerView contacts = im.findViewById(R.id.rc_contact_list_component);
        // The order of the two friends in the contact list is not fixed, so the row holding 用户0022
        // is chosen: 0 if it is there, otherwise 1.
        int position = texts(row(contacts, 0)).contains("用户0022") ? 0 : 1;
        row(contacts, position).performClick();
        UserProfileActivity profile = open(UserProfileActivity.class, shadowOf(im).getNextStartedActivity());
        // The friend's id is read from the profile intent and is later expected as the second
        // group member.
        String friend = profile.getIntent().getStringExtra("userId");
        profile.findViewById(R.id.rc_action).performClick();
        ChatActivity chat = open(ChatActivity.class, shadowOf(profile).getNextStartedActivity());
        ((TitleBar) chat.findViewById(R.id.rc_title_bar)).getRightView().performClick();
        IMUserInfoActivity info = open(IMUserInfoActivity.class, shadowOf(chat).getNextStartedActivity());
        info.findViewById(R.id.tv_group_members_label).performClick();
        FriendSelect2Activity select = open(FriendSelect2Activity.class, shadowOf(info).getNextStartedActivity());
        idleUntil(() -> texts(select).contains("用户0023"));
        // The chat partner is absent from the picker, so only the third user is offered.
        assertTrue(!texts(select).contains("用户0022"));
        // The contact component wraps its list, so its first child is cast to the RecyclerView and
        // that list's first row is selected.
        row((RecyclerView) ((ViewGroup) select.findViewById(R.id.rc_contact_list_component)).getChildAt(0), 0).performClick();
        // The done button's label carries the selected count, which is 完成1 after one pick.
        idleUntil(() -> texts(select).contains("完成1"));
        select.findViewById(R.id.btn_sure).performClick();
        idleUntil(select::isFinishing);
        ChatActivity group = open(ChatActivity.class, shadowOf(select).getNextStartedActivity());

        GroupInfo made = IMStore.group(group.getIntent().getStringExtra("targetId"));
        // The expected name lists the user and the chat partner, each followed by 、, even though
        // the member list also holds the third user.
        assertEquals("用户0021、用户0022、", made.getGroupName());
        List<String> members = IMStore.groupMembers(made.getGroupId());
        assertEquals(Arrays.asList(me, friend, third), members);
        // The checked points are the centres of 150-pixel cells in the 300-pixel square: (75,75)
        // and (225,75) are the top pair and (150,225) is the centred bottom tile, while (40,225)
        // lies left of that tile, outside every picture.
        BufferedImage avatar = ImageIO.read(new URL(made.getPortraitUri()));
        assertEquals(300, avatar.getWidth());
        // three pictures: two above, one centred below; mine (red) first, the others can't be had (plain tiles)
        assertEquals(0xFF0000, avatar.getRGB(75, 75) & 0xFFFFFF);
        assertEquals(0xBBBBBB, avatar.getRGB(225, 75) & 0xFFFFFF);
        assertEquals(0xBBBBBB, avatar.getRGB(150, 225) & 0xFFFFFF);
        assertEquals(0xDDDDDD, avatar.getRGB(40, 225) & 0xFFFFFF);

        ((TitleBar) group.findViewById(R.id.rc_title_bar)).getRightView().performClick();
        assertEquals(GroupProfileActivity.class.getName(), shadowOf(group).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theGroupAvatarTakesTheFirstNinePicturesAndNeedsOne() throws IOException {
        as("13917000024");
        String red = uploadHead(0xFF0000);
        OkHttpClient http = new OkHttpClient();
        String token = PreferencesUtils.getString(app, Constant.TOKEN);
        StringBuilder query = new StringBuilder();
        // Builds ten imgList parameters, where indexes 0 and 9 are the uploaded red head and 1 to
        // 8 are other image URLs. For example, i=0 appends ?imgList= followed by the red URL, and
        // i=1 appends &imgList= followed by a numbered png URL.
        for (int i = 0; i < 10; i++) {
            query.append(i == 0 ? "?" : "&").append("imgList=").append(i == 0 || i == 9 ? red : "https://cdn.example/" + i + ".png");
        }
        String body;
        try (Response r = http.newCall(new Request.Builder().url(server.url() + "sms/group/getNinePic" + query)
                .header("Authorization", token).build()).execute()) {
            body = r.body().string();
        }
        BufferedImage avatar = ImageIO.read(new URL(body.replaceAll(".*\"result\":\"([^\"]+)\".*", "$1")));
        // 3x3: mine first, the tenth (mine again) left out
        assertEquals(0xFF0000, avatar.getRGB(50, 50) & 0xFFFFFF);
        assertEquals(0xBBBBBB, avatar.getRGB(250, 250) & 0xFFFFFF);
        assertEquals(0xDDDDDD, avatar.getRGB(2, 2) & 0xFFFFFF);

        // With no imgList parameter at all, the endpoint must answer with code 400 in its JSON
        // body.
        try (Response r = http.newCall(new Request.Builder().url(server.url() + "sms/group/getNinePic")
                .header("Authorization", token).build()).execute()) {
            assertTrue(r.body().string().contains("\"code\":400"));
        }
    }
}
