/*
 * Robolectric tests for the spokesperson hub (`SpokeMainActivity`) and the screens it opens: held
 * and lost cities, promo video and picture uploads with their review, the funds history and the
 * friend setting. `hub()` opens the hub after a login and waits for its figures. `open()` turns
 * each started intent into the target activity after checking its class. Uploads are fed to
 * `ChooseActivity` as activity results: fake files come from `file()`, and video durations are set
 * with `ShadowMediaMetadataRetriever`. Review outcomes are set with `LocalBackend.reviewPromo`,
 * and the info screen is paused and resumed so it reads the new status.
 */
package com.symeza.www.ui.find;

import static com.symeza.www.LocalBackend.idleUntil;
import static com.symeza.www.ui.find.SpokespersonBidTest.loginAs;
import static com.symeza.www.ui.find.SpokespersonBidTest.text;
import static com.symeza.www.ui.me.MeScreens.items;
import static com.symeza.www.ui.me.MeScreens.next;
import static com.symeza.www.ui.me.MeScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.utils.Constant;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/** The spokesperson hub: my cities, the promo upload and its review, the funds, the friend setting. */
@RunWith(RobolectricTestRunner.class)
public class SpokespersonTest {

    /** the hub as the Find tab opens it, once the user's figures are shown */
    private static SpokeMainActivity hub() {
        // The hub is ready once the held-cities figure ends with "个". `LocalBackend.quiet()`
        // follows, the same step the tests take where a screen's other answers must land.
        SpokeMainActivity hub = Robolectric.buildActivity(SpokeMainActivity.class).setup().get();
        idleUntil(() -> text(hub, R.id.tv_num_1).endsWith("个"));
        LocalBackend.quiet();
        return hub;
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // Checks that the intent targets the expected class before building it, so a wrong
        // navigation fails here with the two class names.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Returns the displayed text of a `TextView` inside one list row.
     */
    private static String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** a file on the phone (the picked video, or the picture uCrop wrote) */
    private static File file(String name, int size) throws IOException {
        // Writes `size` zero bytes into the app's cache directory under `name`. Only the path and
        // the length matter to the screens, for example 2048 bytes for the over-long video.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
        return f;
    }

    @Test
    public void myCitiesListsTheHeldAndTheLostOnesAndOpensOne() {
        loginAs("13922000001");
        SpokeMainActivity hub = hub();
        // This user holds two cities and has 306.5 in earnings.
        assertEquals("2个", text(hub, R.id.tv_num_1));
        assertEquals("306.5", text(hub, R.id.tv_num_2));
        hub.findViewById(R.id.re_my_city).performClick();
        MyOccupyActivity cities = open(MyOccupyActivity.class, next(hub));
        idleUntil(() -> items(cities.findViewById(R.id.re)) == 2);
        // The wait on two items is followed by `LocalBackend.quiet()` before any row is read.
        LocalBackend.quiet(); // the screen asks twice as it opens: both answers land
        // 南山区 is the second held row, index 1.
        View nanshan = row(cities.findViewById(R.id.re), 1);
        assertEquals("南山区", rowText(nanshan, R.id.tv_addr));
        assertEquals("当前代言价1200.0元", rowText(nanshan, R.id.tv_p1));
        assertEquals("代言期间收益：206.5(抵用券)", rowText(nanshan, R.id.tv_p3));
        // A held city offers "查看详情", while a lost one offers "我要抢回来".
        assertEquals("查看详情", rowText(nanshan, R.id.tv_info));

        // the lost one: 福田区, held by another user now
        cities.findViewById(R.id.lin_r).performClick();
        // `lin_r` switches to the lost cities, and the wait also checks the name so that a stale
        // list of one cannot pass.
        idleUntil(() -> items(cities.findViewById(R.id.re)) == 1 && rowText(row(cities.findViewById(R.id.re), 0), R.id.tv_addr).equals("福田区"));
        assertEquals("我要抢回来", rowText(row(cities.findViewById(R.id.re), 0), R.id.tv_info));

        // `lin_l` switches back to the held list of two.
        cities.findViewById(R.id.lin_l).performClick();
        idleUntil(() -> items(cities.findViewById(R.id.re)) == 2);
        ((EditText) cities.findViewById(R.id.edt_search)).setText("南山");
        cities.findViewById(R.id.btn_search).performClick();
        // Searching "南山" narrows the held list to one.
        idleUntil(() -> items(cities.findViewById(R.id.re)) == 1);
        row(cities.findViewById(R.id.re), 0).performClick();
        // Tapping the row opens its detail with the 12-digit area code under `Constant.ID`.
        assertEquals("440305000000", next(cities).getStringExtra(Constant.ID));
    }

    @Test
    public void aPromoVideoUnderAMinuteIsUploadedReviewedAndApproved() throws IOException {
        loginAs("13922000004");
        SpokeMainActivity hub = hub();
        hub.findViewById(R.id.re_my_info).performClick();
        // The controller is kept so the info screen can later be paused and resumed to refresh its
        // review status.
        ActivityController<MyOccupyInfoActivity> infoController = Robolectric.buildActivity(MyOccupyInfoActivity.class, next(hub)).setup();
        MyOccupyInfoActivity info = infoController.get();
        // "去上传" means no video has been uploaded yet.
        idleUntil(() -> text(info, R.id.tv_v1).equals("去上传"));
        info.findViewById(R.id.re_video).performClick();
        ChooseActivity choose = open(ChooseActivity.class, next(info));
        // `ChooseActivity` opened from the video row prompts for a video.
        assertEquals("点击上传视频", text(choose, R.id.tv_click_tip));

        // the phone's gallery hands back a video of 75 s (refused), then one of 30 s
        choose.findViewById(R.id.lin_add).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(choose).getNextStartedActivityForResult();
        // Videos are picked with `ACTION_PICK`; pictures later use `ACTION_GET_CONTENT`.
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File tooLong = file("long.mp4", 2048);
        // The duration metadata is in milliseconds, so 75000 means 75 s, over the 60 s limit.
        ShadowMediaMetadataRetriever.addMetadata(tooLong.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "75000");
        shadowOf(choose).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(tooLong)));
        // The too-long video is refused with a toast, and the screen stays open for another pick.
        assertEquals("请选择时长小于60秒的视频", ShadowToast.getTextOfLatestToast());
        File video = file("promo.mp4", 4096);
        // 30000 ms is 30 s, which is accepted and uploaded.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "30000");
        shadowOf(choose).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        idleUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful upload, the choose screen finishes itself.
        assertTrue(choose.isFinishing());

        // waiting for review, then approved by the operator
        infoController.pause().resume();
        // The pause and resume makes the info screen reload, and the video now awaits review.
        idleUntil(() -> text(info, R.id.tv_v1).equals("审核中"));
        info.findViewById(R.id.re_video).performClick();
        Intent pending = next(info);
        assertEquals(PendingActivity.class.getName(), pending.getComponent().getClassName());
        // While pending, the video row opens `PendingActivity` with the uploaded URL under
        // `Constant.DATA`.
        String url = pending.getStringExtra(Constant.DATA);
        assertTrue(url.endsWith(".mp4"));
        // The logged-in user's id is read from preferences, where it is stored as a string.
        int userId = Integer.parseInt(PreferencesUtils.getString(RuntimeEnvironment.getApplication(), Constant.USERID));
        // Approves the video review directly in the local backend, with no reason and no images.
        LocalBackend.get().reviewPromo(userId, "VIDEO", true, null, null);
        infoController.pause().resume();
        idleUntil(() -> text(info, R.id.tv_v1).equals("审核成功"));
        info.findViewById(R.id.re_video).performClick();
        Intent approved = next(info);
        assertEquals(ApprovedActivity.class.getName(), approved.getComponent().getClassName());
        // The approved screen gets the same URL as the pending one.
        assertEquals(url, approved.getStringExtra(Constant.DATA));
        // `Constant.ID` 1 marks the video slot; the picture test sees 2.
        assertEquals(1, approved.getIntExtra(Constant.ID, 0));
    }

    @Test
    public void aRejectedPromoPictureShowsTheReasonAndOffersAnotherUpload() throws IOException {
        loginAs("13922000004");
        // Opens the info screen directly with a bare intent, without going through the hub.
        Intent toInfo = new Intent(RuntimeEnvironment.getApplication(), MyOccupyInfoActivity.class);
        ActivityController<MyOccupyInfoActivity> infoController = Robolectric.buildActivity(MyOccupyInfoActivity.class, toInfo).setup();
        MyOccupyInfoActivity info = infoController.get();
        // `tv_v2` is the picture slot's status, which starts at "去上传".
        idleUntil(() -> text(info, R.id.tv_v2).equals("去上传"));
        info.findViewById(R.id.re_photo).performClick();
        ChooseActivity choose = open(ChooseActivity.class, next(info));

        // a picture from the gallery, cropped by uCrop (its screen crops in native code: the test writes its output)
        choose.findViewById(R.id.lin_add).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(choose).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The gallery answers with a picture file, and the screen then starts uCrop for it.
        shadowOf(choose).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file("shop.jpg", 1024))));
        ShadowActivity.IntentForResult crop = shadowOf(choose).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        // The screen chooses where uCrop must write its output, and the test reads that location
        // from the crop intent.
        Uri output = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The test writes the cropped file itself, because uCrop's screen never runs here.
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            out.write(new byte[512]);
        }
        // The crop result carries the output `Uri` back, and the screen uploads that file.
        shadowOf(choose).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        idleUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(choose.isFinishing());

        infoController.pause().resume();
        idleUntil(() -> text(info, R.id.tv_v2).equals("审核中"));
        int userId = Integer.parseInt(PreferencesUtils.getString(RuntimeEnvironment.getApplication(), Constant.USERID));
        // Rejects the picture with a reason and one sample image for the rejected screen.
        LocalBackend.get().reviewPromo(userId, "PICTURE", false, "图片含有联系方式，请重新上传",
                List.of("https://cdn.example/find/reject-sample.jpg"));
        infoController.pause().resume();
        // After the refresh, the picture slot shows the failure.
        idleUntil(() -> text(info, R.id.tv_v2).equals("审核失败"));
        info.findViewById(R.id.re_photo).performClick();
        RejectedActivity rejected = open(RejectedActivity.class, next(info));
        // The rejected screen shows the review's reason.
        idleUntil(() -> text(rejected, R.id.tv_info).equals("图片含有联系方式，请重新上传"));
        rejected.findViewById(R.id.tv_again).performClick();
        Intent again = next(rejected);
        assertEquals(ChooseActivity.class.getName(), again.getComponent().getClassName());
        // "tv_again" reopens `ChooseActivity` for the picture slot, code 2.
        assertEquals(2, again.getIntExtra(Constant.ID, 0));
    }

    @Test
    public void theFundsShowTheBalanceAndTheLinesOfTheLastHalfYearByTrade() {
        loginAs("13922000001");
        SpokeMainActivity hub = hub();
        hub.findViewById(R.id.re_my_spoke).performClick();
        MySpokeActivity funds = open(MySpokeActivity.class, next(hub));
        // The funds show a 2500.0 balance, with 2000.0 frozen and 500.0 withdrawn.
        idleUntil(() -> text(funds, R.id.tv_price).equals("2500.0"));
        assertEquals("冻结中：2000.0", text(funds, R.id.tv_frozen));
        assertEquals("提现：500.0", text(funds, R.id.tv_withdraw));
        // the last 180 days: six of the seven lines
        idleUntil(() -> items(funds.findViewById(R.id.re)) == 6);
        // The newest line is the 500 withdrawal, shown as a negative change.
        View newest = row(funds.findViewById(R.id.re), 0);
        assertEquals("提现支出", rowText(newest, R.id.tv_name));
        assertEquals("变动金额：-500.0", rowText(newest, R.id.tv_price));

        TabLayout tabs = funds.findViewById(R.id.tab);
        // Tab index 2 shows bid-related lines only: three of them, newest first.
        tabs.selectTab(tabs.getTabAt(2));
        idleUntil(() -> items(funds.findViewById(R.id.re)) == 3);
        assertEquals("城市代言人出价", rowText(row(funds.findViewById(R.id.re), 0), R.id.tv_name));
        assertEquals("备注：罗湖区", rowText(row(funds.findViewById(R.id.re), 0), R.id.tv_remark));

        // The tip icon opens the glossary dialog.
        funds.findViewById(R.id.iv_tip).performClick();
        assertEquals("名词解释", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void theFriendSettingIsKept() {
        loginAs("13922000024");
        SpokeMainActivity hub = hub();
        hub.findViewById(R.id.re_set).performClick();
        Intent toSet = next(hub);
        SpokeSetActivity set = open(SpokeSetActivity.class, toSet);
        LocalBackend.quiet(); // the setting's answer lands
        // The switch's state is read from the drawable resource its background was created from:
        // `track_off` means off.
        assertEquals(R.mipmap.track_off, shadowOf(set.findViewById(R.id.sw).getBackground()).getCreatedFromResId());
        // A tap turns the setting on, and the wait ends once the background is `track_on`.
        set.findViewById(R.id.sw).performClick();
        idleUntil(() -> shadowOf(set.findViewById(R.id.sw).getBackground()).getCreatedFromResId() == R.mipmap.track_on);

        // A new screen from the same intent loads the setting again and shows it still on.
        SpokeSetActivity again = open(SpokeSetActivity.class, toSet);
        idleUntil(() -> shadowOf(again.findViewById(R.id.sw).getBackground()).getCreatedFromResId() == R.mipmap.track_on);
    }
}
