package com.symeza.www.ui.shop.checkstand;

import static com.symeza.www.LocalBackend.idleUntil;
import static com.symeza.www.ui.me.MeScreens.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.shop.reparepay.ReparePayActivity;
import com.symeza.www.ui.shop.shopdetail.ShopDetailActivity;
import com.symeza.www.utils.Constant;
import com.symeza.www.widget.dialog.PasswordDialogView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Helpers of the issue-18 tests (checkout and the cashier): a mall item bought up to the cashier, the backend's answers. */
public final class CashierScreens {
    /**
     * static helpers only
     */
    private CashierScreens() {
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** the next activity the screen started, checked to be of that class */
    public static Intent next(Activity from, Class<?> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // a missing start fails as expected class against null instead of a NullPointerException
        assertEquals(cls.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }

    /** a mall item's detail (opened as the goods lists open it), "buy now" on its only SKU: the confirm-order screen */
    public static ReparePayActivity buyNow(int goodsId) {
        Bundle extras = new Bundle();
        // the id as an int extra, as the goods lists pass it
        extras.putInt(Constant.ID, goodsId);
        ShopDetailActivity detail = Robolectric.buildActivity(ShopDetailActivity.class, new Intent().putExtras(extras)).setup().get();
        idleUntil(() -> text(detail, R.id.tv_title).length() > 0);
        // starts left over from setup and earlier steps would otherwise be taken for the buy's
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        detail.findViewById(R.id.btn_buy).performClick();
        idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        ReparePayActivity confirm = Robolectric.buildActivity(ReparePayActivity.class, next(detail, ReparePayActivity.class)).setup().get();
        idleUntil(() -> text(confirm, R.id.tv_sure_price).length() > 0);
        // the price comes with the Intent: the checkout (its address) may still be on the way
        LocalBackend.quiet();
        return confirm;
    }

    /** submits the order (to the address shown): the cashier it opens, with its pay methods loaded */
    public static CheckStandActivity submit(ReparePayActivity confirm) {
        // the order is submitted first; the cashier then waits for its total
        return cashier(trade(confirm));
    }

    /** submits the order: the Intent of the cashier it opens */
    public static Intent trade(ReparePayActivity confirm) {
        confirm.findViewById(R.id.btn_buy).performClick();
        idleUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        return next(confirm, CheckStandActivity.class);
    }

    public static CheckStandActivity cashier(Intent intent) {
        CheckStandActivity cashier = Robolectric.buildActivity(CheckStandActivity.class, intent).setup().get();
        // a shown total means the trade and its pay methods are loaded
        idleUntil(() -> text(cashier, R.id.tv_total_price).length() > 0);
        return cashier;
    }

    /** picks the pay method of that row and pays: the password dialog the cashier shows */
    public static PasswordDialogView pay(CheckStandActivity cashier, int method) {
        row(cashier.findViewById(R.id.re), method).performClick();
        cashier.findViewById(R.id.btn_pay).performClick();
        // also waits for isShowing, since the latest dialog may be one built but not yet shown
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof PasswordDialogView && ShadowDialog.getLatestDialog().isShowing());
        return (PasswordDialogView) ShadowDialog.getLatestDialog();
    }

    public static void payWith(CheckStandActivity cashier, int method, String password) {
        // typing the digits is all it takes; no button is pressed
        pay(cashier, method).getEdt_pwd().setText(password);
    }

    public static JsonObject me() {
        // the mine page's result, where the tests read userMoney and userCurrency
        return call("GET", "uc/mineHomePage").getAsJsonObject("result");
    }

    /** the backend's answer to a call of the logged-in user (its result), as the app would get it */
    public static JsonObject call(String method, String path) {
        try {
            // the base URL LocalBackend set (LocalBackend.get() would first settle what earlier tests left, toasts too)
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("symeza.api.url") + path).openConnection();
            c.setRequestMethod(method);
            // the stored token as is, as the Authorization header
            c.setRequestProperty("Authorization", PreferencesUtils.getString(RuntimeEnvironment.getApplication(), Constant.TOKEN));
            try (InputStream in = c.getInputStream()) {
                // the whole body as UTF-8 JSON; for a 4xx or 5xx answer getInputStream throws
                // instead
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            // unchecked, so the helpers can be called inside the idleUntil lambdas
            throw new UncheckedIOException(e);
        }
    }

    /** the trade's state as the cashier's status check answers it */
    public static String status(String tradeNo) {
        // the answers seen here are PAYING, PAID and CANCELLED
        return call("GET", "t/cashier/check/" + tradeNo).getAsJsonObject("result").get("status").getAsString();
    }
}
