/*
 * Robolectric tests drive the address screens against a local backend: the list opened from the
 * settings and in pick mode, the add/edit form with its map pick, and the refusals of the form and
 * of the server. Each test logs in a phone number and may seed addresses through the token API
 * with addAddress. It then clicks through the screens, building each next activity from the intent
 * the previous one started (shadowOf). Steps whose effect arrives later are passed to
 * LocalBackend.idleUntil with the condition they wait on. The server's own list, read back with
 * myAddresses, confirms what the UI did.
 */
package com.symeza.www.ui.me.myaddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.symeza.www.ui.me.MeScreens.items;
import static com.symeza.www.ui.me.MeScreens.row;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;
import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.adapter.MapAdapter;
import com.symeza.www.api.Api;
import com.symeza.www.bean.AddListBean;
import com.symeza.www.bean.BaseBean;
import com.symeza.www.ui.LaunchActivity;
import com.symeza.www.ui.me.setting.SettingActivity;
import com.symeza.www.utils.AppUtils;
import com.symeza.www.utils.Constant;
import com.symeza.www.widget.dialog.CheckDialogView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Addresses: the list from the settings and from checkout, the form with the map pick, and the refusals. */
@RunWith(RobolectricTestRunner.class)
public class AddressesTest {

    @Before
    public void backend() {
        // Runs before every test, so the backend that Api and LocalBackend.login reach in the
        // tests and helpers is in place first.
        LocalBackend.get();
    }

    @Test
    public void myAddressesListDeleteAndPickForCheckout() {
        LocalBackend.login("13915000002");
        // Both seeded addresses ask to be the default; the list below must still show a single
        // default marker.
        addAddress("钱七", "13915000002", "科技园南路1号", true);
        // Keeps the id of the second address so that the pick-mode list can be opened on it and
        // the result checked against it.
        int office = addAddress("钱七", "13915000012", "高新南一道8号", true);

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.re_address).performClick();
        // Built from the intent that the settings row started; it carries no Constant.ID, so the
        // list is not in pick mode.
        MyAddressActivity list = Robolectric.buildActivity(MyAddressActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.re_address);
        // The rows are filled after the list is loaded, so rows are only read once the adapter
        // holds both addresses.
        LocalBackend.idleUntil(() -> items(rows) == 2);
        View first = row(rows, 0);
        // The later address (phone ending 012) comes first and alone carries the tv_mr marker; the
        // earlier one lost its default.
        assertEquals("one default address: the newest", "13915000012", text(first, R.id.tv_phone));
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_mr).getVisibility());
        assertEquals(View.GONE, row(rows, 1).findViewById(R.id.tv_mr).getVisibility());
        first.performClick();
        assertFalse("opened from the settings, a row picks nothing", list.isFinishing());

        // Deletes the second row, the older non-default address, and only after the
        // CheckDialogView's confirm button is tapped.
        row(rows, 1).findViewById(R.id.tv_delete).performClick();
        CheckDialogView confirm = (CheckDialogView) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.getBtnSure().performClick();
        LocalBackend.idleUntil(() -> items(rows) == 1);
        // The server, not just the adapter, must be down to one address.
        assertEquals(1, myAddresses().size());

        // Constant.ID in the extras opens the list in pick mode, as checkout does; a tap on a row
        // then finishes with the chosen address.
        Bundle b = new Bundle();
        b.putInt(Constant.ID, office);
        MyAddressActivity pick = Robolectric.buildActivity(MyAddressActivity.class,
                new Intent(list, MyAddressActivity.class).putExtras(b)).setup().get();
        RecyclerView pickRows = pick.findViewById(R.id.re_address);
        LocalBackend.idleUntil(() -> items(pickRows) == 1);
        row(pickRows, 0).performClick();
        assertTrue(pick.isFinishing());
        // Pick mode answers with result code 1003 and the address in the extras.
        assertEquals(1003, shadowOf(pick).getResultCode());
        Bundle picked = shadowOf(pick).getResultIntent().getExtras();
        assertEquals(office, picked.getInt("id"));
        assertEquals("钱七", picked.getString("name"));
        // addr is the addressText sent by addAddress, "广东省深圳市南山区" + "高新南一道8号", and detail is its
        // detailAddress "1单元101".
        assertEquals("广东省深圳市南山区高新南一道8号", picked.getString("addr"));
        assertEquals("1单元101", picked.getString("detail"));
    }

    @Test
    public void addAnAddressPickedOnTheMapAndEditIt() {
        // the app started from its launcher, which records the map SDKs' privacy consent
        Robolectric.buildActivity(LaunchActivity.class).setup();
        LocalBackend.login("13915000001");
        // The controller is kept so that pause().resume() can later make the list reload after the
        // form closes.
        ActivityController<MyAddressActivity> listController = Robolectric.buildActivity(MyAddressActivity.class).setup();
        MyAddressActivity list = listController.get();
        list.findViewById(R.id.btn_address).performClick();
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();

        // For a pick, tv_addr joins province, city, district and the POI's snippet; the POI's
        // title "深圳湾科技生态园" is not part of it.
        pick(add, "深圳湾科技生态园", "高新南十道", "南山区", "440305");
        assertEquals("广东省深圳市南山区高新南十道", ((TextView) add.findViewById(R.id.tv_addr)).getText().toString());

        ((EditText) add.findViewById(R.id.edt_mp)).setText("10栋5楼");
        ((EditText) add.findViewById(R.id.edt_name)).setText("孙八");
        ((EditText) add.findViewById(R.id.edt_phone)).setText("13915000001");
        ((CheckBox) add.findViewById(R.id.ck_wechat)).setChecked(true);
        add.findViewById(R.id.btn_add).performClick();
        // Saving is asynchronous; the form closes itself only after the server accepts.
        LocalBackend.idleUntil(add::isFinishing);

        // The list reloads on resume, which is what brings the new address into it.
        listController.pause().resume();
        RecyclerView rows = list.findViewById(R.id.re_address);
        LocalBackend.idleUntil(() -> items(rows) == 1);
        assertEquals("孙八", text(row(rows, 0), R.id.tv_name));
        assertEquals("广东省深圳市南山区高新南十道", text(row(rows, 0), R.id.tv_address));
        // The user's only address is shown with the default marker.
        assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.tv_mr).getVisibility());

        row(rows, 0).findViewById(R.id.tv_edit).performClick();
        AddAddressActivity edit = Robolectric.buildActivity(AddAddressActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The edit button reopens the same form, titled for editing.
        assertEquals("编辑收货地址", ((TextView) edit.findViewById(R.id.tv_title)).getText().toString());
        EditText name = edit.findViewById(R.id.edt_name);
        // The form loads the saved address after it opens, so fields are read only once the name
        // has arrived.
        LocalBackend.idleUntil(() -> "孙八".equals(name.getText().toString()));
        assertEquals("10栋5楼", ((EditText) edit.findViewById(R.id.edt_mp)).getText().toString());
        assertTrue(((CheckBox) edit.findViewById(R.id.ck_wechat)).isChecked());
        name.setText("孙小八");
        edit.findViewById(R.id.btn_add).performClick();
        LocalBackend.idleUntil(edit::isFinishing);
        listController.pause().resume();
        LocalBackend.idleUntil(() -> "孙小八".equals(myAddresses().get(0).getName()));
        // Saving the renamed address without a new map pick leaves addressText as it was.
        assertEquals("广东省深圳市南山区高新南十道", myAddresses().get(0).getAddressText());

        // edited with a new map pick: the text that adding saves, not the place's name
        LocalBackend.idleUntil(() -> "孙小八".equals(text(row(rows, 0), R.id.tv_name)));
        row(rows, 0).findViewById(R.id.tv_edit).performClick();
        AddAddressActivity moved = Robolectric.buildActivity(AddAddressActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // Waiting for the loaded name keeps the later load from overwriting the new pick.
        LocalBackend.idleUntil(() -> "孙小八".equals(((EditText) moved.findViewById(R.id.edt_name)).getText().toString()));
        pick(moved, "宝安中心", "新安街道宝安大道100号", "宝安区", "440306");
        moved.findViewById(R.id.btn_add).performClick();
        LocalBackend.idleUntil(moved::isFinishing);
        // The new pick replaces addressText: "广东省" + "深圳市" + "宝安区" + "新安街道宝安大道100号".
        assertEquals("广东省深圳市宝安区新安街道宝安大道100号", myAddresses().get(0).getAddressText());
    }

    /** the map pick: the AMap POI search hands its result (offline it never comes), the user taps it, the map answers */
    private static void pick(AddAddressActivity screen, String title, String snippet, String district, String adCode) {
        // The address row opens MapChooseActivity for a result under request code 1001, which the
        // result is later delivered with.
        screen.findViewById(R.id.re_choose_address).performClick();
        ShadowActivity.IntentForResult toMap = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(1001, toMap.requestCode);
        ActivityController<MapChooseActivity> mapScreen = Robolectric.buildActivity(MapChooseActivity.class, toMap.intent).setup();
        MapChooseActivity map = mapScreen.get();
        // In the test the map screen has no location, so it shows its failure text.
        assertEquals("定位失败", ((TextView) map.findViewById(R.id.tv_address)).getText().toString());
        // A POI built by hand takes the place of the search result; its coordinates and codes are
        // what the form stores.
        PoiItem poi = new PoiItem("B0FFH1", new LatLonPoint(22.5405, 113.9512), title, snippet);
        poi.setProvinceName("广东省");
        poi.setCityName("深圳市");
        poi.setAdName(district);
        poi.setProvinceCode("440000");
        poi.setCityCode("0755");
        poi.setAdCode(adCode);
        // For adCode "440305" this gives "440305007000", the same fourth area code that addAddress
        // sends.
        poi.setTypeCode(adCode + "007000");
        RecyclerView pois = map.findViewById(R.id.re);
        ((MapAdapter) pois.getAdapter()).submitList(Collections.singletonList(poi));
        row(pois, 0).performClick();
        assertTrue(map.isFinishing());
        // Hands the map's result back to the form under the intent it started, as the framework
        // would on return.
        shadowOf(screen).receiveResult(toMap.intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        // The map screen is taken through pause, stop and destroy so it does not outlive the pick.
        mapScreen.pause().stop().destroy();
    }

    @Test
    public void emptyFieldsAndSomeoneElsesAddressAreRefused() {
        LocalBackend.login("13915000003");
        // The first user's address, whose id the second user later tries to delete.
        int theirs = addAddress("周九", "13915000003", "后海大道2388号", true);

        // Logs the first user out before the second logs in, so the later calls run as the second
        // user.
        AppUtils.ImLogout();
        LocalBackend.login("13915000005");
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        // Each step sets one field, written as "resource id name:value" or empty for none, and
        // then expects the toast the next tap gives. The checks come in this order: door number,
        // contact, phone, phone format ("1391500" has 7 digits), then the map address.
        String[][] steps = {{"", "请输入门牌号信息"}, {"edt_mp:2楼", "请输入联系人信息"}, {"edt_name:吴十", "请输入手机号信息"},
                {"edt_phone:1391500", "请输入正确的手机号"}, {"edt_phone:13915000005", "请选择收货地址"}};
        for (String[] step : steps) {
            if (!step[0].isEmpty()) {
                // The id name is resolved at run time through getIdentifier, so a step names its
                // field as text.
                String[] field = step[0].split(":");
                ((EditText) add.findViewById(add.getResources().getIdentifier(field[0], "id", add.getPackageName())))
                        .setText(field[1]);
            }
            // Clearing the toasts first makes the wait below pass only on the toast from this tap.
            ShadowToast.reset();
            add.findViewById(R.id.btn_add).performClick();
            LocalBackend.idleUntil(() -> ShadowToast.getLatestToast() != null);
            assertEquals(step[1], ShadowToast.getTextOfLatestToast());
        }
        // After every refusal the form stays open and the server holds no address for the second
        // user.
        assertFalse(add.isFinishing());
        assertTrue(myAddresses().isEmpty());

        MyAddressActivity list = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        ShadowToast.reset();
        // The view model is called directly with the first user's id; the server refuses and the
        // screen toasts the refusal.
        new ViewModelProvider(list).get(MyAddressViewModel.class).delAddress(theirs);
        LocalBackend.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("无权操作他人的地址", ShadowToast.getTextOfLatestToast());
        AppUtils.ImLogout();
        LocalBackend.login("13915000003");
        // Logged in again as its owner, the address is still there with the same id.
        assertEquals(theirs, (int) myAddresses().get(0).getId());
    }

    /** an address of the logged-in user, as the form sends it after a map pick */
    private static int addAddress(String name, String phone, String street, boolean isDefault) {
        // The fields mirror what the form sends after a pick in 南山区; only the name, phone, street
        // and default flag vary.
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("phone", phone);
        map.put("areaCode1", "440000");
        map.put("areaCode2", "0755");
        map.put("areaCode3", "440305");
        map.put("areaCode4", "440305007000");
        map.put("addressText", "广东省深圳市南山区" + street);
        // The default flag is sent as 1 or 0.
        map.put("defaultPosition", isDefault ? 1 : 0);
        map.put("positionType", 1);
        map.put("detailAddress", "1单元101");
        map.put("lat", "22.54");
        map.put("lon", "113.95");
        map.put("reqSource", "APP");
        // blockingFirst makes the add synchronous, so the id is ready before the test goes on.
        BaseBean bean = Api.getTokenInstance().addAddress(new Gson().toJson(map)).blockingFirst();
        assertEquals(200, (int) bean.getCode());
        // The new address's id comes back as the result; casting through Number accepts whatever
        // numeric type the JSON was parsed into.
        return ((Number) bean.getResult()).intValue();
    }

    private static List<AddListBean.ResultDTO> myAddresses() {
        // The logged-in user's addresses as the server holds them, fetched synchronously.
        return Api.getTokenInstance().getMyAddressList().blockingFirst().getResult();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
