/*
 * Exercises the bank-card screens reached from a county manager's fund page: the card list, adding
 * a personal card, adding a corporate account whose fields are filled from uploaded pictures, and
 * unbinding. Each helper drives a sub-screen the way the app opens it. cards() clicks through from
 * FundActivity and waits for a row count. choose() runs BankChooseActivity and hands its result
 * back to the form. pick() stands in for the gallery. code() reads the SMS code the backend holds.
 * Loads and submits finish asynchronously, so every check after an action waits through idleUntil
 * instead of asserting at once.
 */
package com.symeza.www.ui.me.withdraw;

import static com.symeza.www.LocalBackend.idleUntil;
import static com.symeza.www.ui.dccenter.CountyCentreTest.next;
import static com.symeza.www.ui.dccenter.CountyCentreTest.row;
import static com.symeza.www.ui.dccenter.CountyCentreTest.rows;
import static com.symeza.www.ui.dccenter.CountyCentreTest.text;
import static com.symeza.www.ui.dccenter.CountyFundTest.fund;
import static com.symeza.www.ui.main.fragment.MineHubTest.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.symeza.server.Backend;
import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.ui.dccenter.FundActivity;
import com.symeza.www.utils.AppUtils;
import com.symeza.www.widget.dialog.CheckDialogView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Base64;

/** Bank cards of a county's general manager: the list, adding personal and corporate accounts, unbinding. */
@RunWith(RobolectricTestRunner.class)
public class CountyBankCardTest {
    /**
     * Kept so code() can ask the backend for the SMS code it issued to a phone.
     */
    private Backend server;

    @Before
    public void setUp() {
        server = LocalBackend.get();
    }

    /** Fund → 我的银行卡, once the list is loaded */
    private static ActivityController<MyBankCardActivity> cards(FundActivity fund, int count) {
        // Robolectric records the started Intent without launching it. next() fetches that Intent
        // and buildActivity turns it into a live screen.
        fund.findViewById(R.id.re_bank).performClick();
        ActivityController<MyBankCardActivity> cards = Robolectric.buildActivity(MyBankCardActivity.class,
                next(fund, MyBankCardActivity.class)).setup();
        // Waits for exactly count rows, not just any rows, so the caller sees the fully loaded
        // list.
        idleUntil(() -> rows(cards.get().findViewById(R.id.re_shop)) == count);
        // The controller is returned instead of the activity so tests can pause().resume() it and
        // then wait for the changed row count.
        return cards;
    }

    /**
     * This overload searches inside a sub-layout, such as the personal or corporate block, whose
     * fields share ids.
     */
    private static void type(View in, int id, String text) {
        ((EditText) in.findViewById(id)).setText(text);
    }

    /** BankChooseActivity as the form opens it: search, pick the first row, hand the choice back */
    private static void choose(AddBankCardActivity add, View opener, int requestCode, String search, int found) {
        opener.performClick();
        // The request code tells the form which field the choice fills. Here 1001/1002 are the
        // personal bank and branch, and 1003/1004 the corporate ones.
        ShadowActivity.IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(requestCode, pick.requestCode);
        BankChooseActivity choose = Robolectric.buildActivity(BankChooseActivity.class, pick.intent).setup().get();
        RecyclerView list = choose.findViewById(R.id.re_addr);
        // Waiting for the first load before searching means the count checked after the search
        // belongs to the search, not to the initial list.
        idleUntil(() -> rows(list) > 0);
        type(choose, R.id.edt_search, search);
        choose.findViewById(R.id.btn_search).performClick();
        idleUntil(() -> rows(list) == found);
        row(list, 0).performClick();
        // Tapping a row must finish the chooser. Its result code and Intent are read next.
        assertTrue(choose.isFinishing());
        // Results are not delivered between separately built activities, so the chooser's result
        // is fed into the form's result handling by hand.
        shadowOf(add).receiveResult(pick.intent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
    }

    /**
     * This overload looks the field up on the whole screen.
     */
    private static void type(Activity in, int id, String text) {
        ((EditText) in.findViewById(id)).setText(text);
    }

    /** the gallery (the device) hands back a picked picture */
    static void pick(Activity screen, View opener, String name) {
        opener.performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The opener must ask for content with ACTION_GET_CONTENT. Any other action fails here
        // before a result is returned.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Every call writes the same bytes, so the file name, built from name plus ".png", is the
        // only thing that differs between the pictures a test supplies.
        File image = new File(screen.getCacheDir(), name + ".png");
        try {
            Files.write(image.toPath(), Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        } catch (IOException e) {
            // Wrapping the checked IOException keeps the helper's signature plain while still
            // failing the test at this point.
            throw new AssertionError(e);
        }
        // The picked file comes back as RESULT_OK with a file URI as data, as a gallery result
        // would.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    /** the SMS code to the phone, typed, then the form submitted */
    private void code(AddBankCardActivity add, String phone) {
        type(add, R.id.edt_phone, phone);
        add.findViewById(R.id.btn_get_code).performClick();
        // The code is read only once the backend has one stored for this phone. Reading it earlier
        // would type null.
        idleUntil(() -> server.smsCode(phone) != null);
        type(add, R.id.edt_code, server.smsCode(phone));
    }

    /** the option picker's 确定 (the region pickers) */
    private static void confirmPicker() {
        // The picker dialog and its buttons can appear after the click. The wait needs the latest
        // dialog both showing and holding a "确定" view.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null);
        // Confirming without scrolling accepts the picker's initial selection, which is what the
        // province and area assertions after each call expect.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
    }

    /**
     * Depth-first search for the first TextView, buttons included, whose text equals the given
     * string exactly. It returns null when none matches, which confirmPicker's wait relies on.
     */
    private static View find(View in, String text) {
        if (in instanceof TextView && text.equals(((TextView) in).getText().toString())) {
            return in;
        }
        if (in instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) in).getChildCount(); i++) {
                View found = find(((ViewGroup) in).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void unbind(RecyclerView list, int position) {
        // The row's delete button opens a CheckDialogView. Its confirm button sends the unbind.
        row(list, position).findViewById(R.id.btn_delete).performClick();
        Dialog sure = ShadowDialog.getLatestDialog();
        assertTrue(sure instanceof CheckDialogView);
        ((CheckDialogView) sure).getBtnSure().performClick();
    }

    @Test
    public void personalCardAddedInTheRealNameAndUnbound() {
        FundActivity fund = fund("13921000002");
        // The seeded fund balance is checked first, so a wrong login shows up before the card
        // screens.
        assertEquals("800.00", text(fund, R.id.tv_m));
        ActivityController<MyBankCardActivity> cards = cards(fund, 1);
        RecyclerView list = cards.get().findViewById(R.id.re_shop);
        assertEquals("中国建设银行", text(row(list, 0), R.id.tv_name));
        assertEquals("6217000130001234567", text(row(list, 0), R.id.tv_card));

        cards.get().findViewById(R.id.btn_add).performClick();
        AddBankCardActivity add = follow(cards.get(), AddBankCardActivity.class);
        View personal = add.findViewById(R.id.view_private);
        // The personal form is the default, and the corporate block stays hidden until the account
        // kind is changed.
        assertEquals(View.GONE, add.findViewById(R.id.view_public).getVisibility());
        type(personal, R.id.edt_b_name, "林小峰");
        type(personal, R.id.edt_b_num, "6222020200998877665");
        // Each search term narrows the chooser to exactly one row, and that row is picked.
        choose(add, personal.findViewById(R.id.re_bank_a), 1001, "工商", 1);
        assertEquals("中国工商银行", text(personal, R.id.tv_bank_a));
        choose(add, personal.findViewById(R.id.re_bank_zhi_a), 1002, "宝安", 1);
        assertEquals("中国工商银行深圳宝安支行", text(personal, R.id.tv_bank_zhi_a));
        code(add, "13921000002");
        add.findViewById(R.id.btn_add).performClick();
        // The first name differs from the real-name record, so the submit is rejected and the form
        // stays open for the corrected name.
        idleUntil(() -> ShadowToast.showedToast("银行账户名称须与实名认证姓名一致"));
        type(personal, R.id.edt_b_name, "林晓峰");
        add.findViewById(R.id.btn_add).performClick();
        idleUntil(() -> ShadowToast.showedToast("添加成功"));
        // A successful add finishes the form and returns to the list.
        assertTrue(add.isFinishing());

        // Pausing and resuming makes the list reload. The new card appears as the second of 2
        // rows.
        cards.pause().resume();
        idleUntil(() -> rows(list) == 2);
        assertEquals("中国工商银行", text(row(list, 1), R.id.tv_name));
        unbind(list, 1);
        idleUntil(() -> rows(list) == 1);

        // a list left open while another user logs in: that user may not unbind the card shown
        AppUtils.ImLogout();
        LocalBackend.login("13921000001");
        unbind(list, 0);
        idleUntil(() -> ShadowToast.showedToast("银行卡不存在"));
        // The rejected unbind leaves the one row in place.
        assertEquals(1, rows(list));
    }

    @Test
    public void corporateAccountFromLicenceAndIdCardPictures() {
        FundActivity fund = fund("13800000001");
        ActivityController<MyBankCardActivity> cards = cards(fund, 1);
        cards.get().findViewById(R.id.btn_add).performClick();
        AddBankCardActivity add = follow(cards.get(), AddBankCardActivity.class);
        // The account-kind choice is a popup window whose row 1 switches the form to the corporate
        // layout.
        add.findViewById(R.id.re_bank_account).performClick();
        RecyclerView kinds = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.re_area);
        row(kinds, 1).performClick();
        assertEquals("对公账户", text(add, R.id.tv_bank_type));
        View company = add.findViewById(R.id.view_public);
        assertEquals(View.VISIBLE, company.getVisibility());
        assertEquals(View.GONE, add.findViewById(R.id.view_private).getVisibility());

        // each uploaded picture is read: the licence of the user's shop, the ID card of the real-name record
        pick(add, company.findViewById(R.id.lin_photo_1), "licence");
        // The licence fields are filled after the upload is read, so the first field is awaited
        // and the rest are asserted.
        idleUntil(() -> "深圳市老街火锅餐饮有限公司".equals(text(company, R.id.edt_yz_name)));
        assertEquals("91440300MA5F2K8X1Q", text(company, R.id.edt_yz_code));
        assertEquals("2018年03月15日", text(company, R.id.tv_yz_s));
        assertEquals("广东省深圳市南山区科技园南路1号", text(company, R.id.edt_addr_detail));
        pick(add, company.findViewById(R.id.lin_id_card_1), "front");
        idleUntil(() -> "张三".equals(text(company, R.id.edt_card_name)));
        assertEquals("44030519900101123X", text(company, R.id.edt_card_code));
        pick(add, company.findViewById(R.id.lin_id_card_2), "back");
        idleUntil(() -> "2015.01.01".equals(text(company, R.id.tv_card_s)));
        assertEquals("2035.01.01", text(company, R.id.tv_card_e));

        company.findViewById(R.id.lin_sel_addr).performClick();
        confirmPicker();
        assertEquals("浙江省", text(company, R.id.tv_pro));
        assertEquals("上城区", text(company, R.id.tv_area));
        company.findViewById(R.id.re_bank_addr).performClick();
        // The bank-address picker is confirmed the same way. Its result joins province and city
        // with "-".
        confirmPicker();
        assertEquals("浙江省-杭州市", text(company, R.id.tv_bank_addr));
        type(company, R.id.edt_b_name, "深圳市老街火锅餐饮有限公司");
        type(company, R.id.edt_b_num, "755912345610801");
        choose(add, company.findViewById(R.id.re_bank), 1003, "招商", 1);
        choose(add, company.findViewById(R.id.re_bank_zhi), 1004, "营业部", 1);
        code(add, "13800000001");
        add.findViewById(R.id.btn_add).performClick();
        idleUntil(() -> ShadowToast.showedToast("添加成功"));

        // The reload shows the corporate account as the second row, with the number typed above.
        cards.pause().resume();
        RecyclerView list = cards.get().findViewById(R.id.re_shop);
        idleUntil(() -> rows(list) == 2);
        assertEquals("招商银行", text(row(list, 1), R.id.tv_name));
        assertEquals("755912345610801", text(row(list, 1), R.id.tv_card));
    }
}
