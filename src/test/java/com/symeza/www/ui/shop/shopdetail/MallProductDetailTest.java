/*
 * Tests the mall product detail screen, reached from the mall home screen or opened by ID. Local
 * helpers read a TextView's text, build the screen and wait for its title, find the SKU sheet's
 * root view, and pick a spec value by its group and position. The first test checks the shown
 * price, sales, pictures and services, the service and share sheets, then buys a chosen SKU at a
 * quantity capped by stock. The second checks that buying without a choice only opens the sheet,
 * that a sold-out choice disables buying, and that an item no longer available closes with a
 * toast.
 */
package com.symeza.www.ui.shop.shopdetail;

import static com.symeza.www.LocalBackend.idleUntil;
import static com.symeza.www.ui.main.fragment.v2.MallHomeTest.assertOpens;
import static com.symeza.www.ui.main.fragment.v2.MallHomeTest.count;
import static com.symeza.www.ui.main.fragment.v2.MallHomeTest.openHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.ui.shop.reparepay.ReparePayActivity;
import com.symeza.www.utils.Constant;
import com.symeza.www.widget.dialog.ShareDialogView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Product detail: pictures, SKU sheet, service sheet, reviews preview, share, buy now; the sheet's refusals; an item off the shelf. */
@RunWith(RobolectricTestRunner.class)
public class MallProductDetailTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static ShopDetailActivity open(Intent intent) {
        ShopDetailActivity screen = Robolectric.buildActivity(ShopDetailActivity.class, intent).setup().get();
        // The title loads asynchronously; an empty title means the product data has not arrived
        // yet.
        idleUntil(() -> text(screen.getWindow().getDecorView(), R.id.tv_title).length() > 0);
        return screen;
    }

    /** the tag of a spec value in the open SKU sheet: group, then value */
    private static View tag(View sheet, int group, int value) {
        // Idling first lays out the spec groups; the group is a row in re_type and the value a
        // child of that row's flowlayout.
        RecyclerView groups = sheet.findViewById(R.id.re_type);
        shadowOf(Looper.getMainLooper()).idle();
        return ((ViewGroup) groups.getChildAt(group).findViewById(R.id.flowlayout)).getChildAt(value);
    }

    private static View sheet() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // Uses re_type to reach the sheet dialog's root, so later lookups cover the whole sheet.
        return d.findViewById(R.id.re_type).getRootView();
    }

    @Test
    public void detailShowsTheItemAndBuysTheChosenSkuAndQuantity() {
        LocalBackend.login("13913000003");
        View home = openHome();
        RecyclerView strip = home.findViewById(R.id.re_rp);
        // The strip holds three items; the first opens this product's detail, whose intent
        // assertOpens returns.
        idleUntil(() -> count(strip) == 3);
        strip.getChildAt(0).performClick();
        ShopDetailActivity screen = open(assertOpens(home, ShopDetailActivity.class));

        assertEquals("蓝牙耳机", text(screen.getWindow().getDecorView(), R.id.tv_title));
        // The "起" suffix marks a starting price across the SKUs: 199.00 here, and 209.00 once
        // white is chosen.
        assertEquals("199.00起", text(screen.getWindow().getDecorView(), R.id.tv_new_price));
        assertEquals("已售12", text(screen.getWindow().getDecorView(), R.id.tv_sale));
        assertEquals("图集1/3", text(screen.getWindow().getDecorView(), R.id.tv_i));
        assertEquals("黑色", text(screen.getWindow().getDecorView(), R.id.tv_specification).trim());
        // Each service label is followed by four spaces, trailing ones included, so the whole
        // string is compared as is.
        assertEquals("包邮    7天无理由退货    ", text(screen.getWindow().getDecorView(), R.id.tv_server));
        idleUntil(() -> text(screen.getWindow().getDecorView(), R.id.tv_com_num).equals("商品评价(11)"));
        // the preview: five-star reviews with pictures
        idleUntil(() -> count(screen.findViewById(R.id.re_comment)) == 2);

        screen.findViewById(R.id.re_server).performClick();
        // The service sheet lists one label for each of the two services shown above.
        assertEquals(2, count(ShadowDialog.getLatestDialog().findViewById(R.id.re_label)));
        ShadowDialog.getLatestDialog().dismiss();
        // share: WeChat is not on this device
        screen.findViewById(R.id.iv_share).performClick();
        ((ShareDialogView) ShadowDialog.getLatestDialog()).getLin_friend().performClick();
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().dismiss();

        // the SKU sheet: white has 2 in stock, the quantity stops there
        screen.findViewById(R.id.re_stats).performClick();
        View sheet = sheet();
        // Picks value 1 of group 0 (white); its stock is two, which caps the quantity below.
        tag(sheet, 0, 1).performClick();
        idleUntil(() -> text(sheet, R.id.tv_nums).equals("库存2件"));
        assertEquals("209.00起", text(screen.getWindow().getDecorView(), R.id.tv_new_price));
        assertEquals("图集1/3", text(screen.getWindow().getDecorView(), R.id.tv_i));
        // Three add presses stop at two, the stock; the total is 2 × 209.00 = 418.00.
        for (int i = 0; i < 3; i++) {
            sheet.findViewById(R.id.tv_add).performClick();
        }
        assertEquals("2", text(sheet, R.id.tv_num));
        assertEquals("418.00", text(sheet, R.id.tv_price));
        sheet.findViewById(R.id.btn_buy).performClick();
        Intent pay = null;
        idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(ReparePayActivity.class.getName(), pay.getComponent().getClassName());
        // The buy intent carries the chosen SKU code, the quantity and isRP, which defaults to
        // false so only a set true passes.
        assertEquals("SKU1003", pay.getStringExtra("goodsSkuCode"));
        assertEquals(2, pay.getIntExtra("quantity", 0));
        assertTrue(pay.getBooleanExtra("isRP", false));

        screen.findViewById(R.id.con_com).performClick();
        // The review block opens ShopCommentActivity with this product's ID, 3, in its extras.
        assertEquals(3, assertOpens(screen.findViewById(R.id.con_com), ShopCommentActivity.class).getExtras().getInt(Constant.ID));
    }

    @Test
    public void theSheetAsksForASkuStopsAtStockAndAnItemOffTheShelfCloses() {
        LocalBackend.login("13913000004");
        View home = openHome();
        RecyclerView feed = home.findViewById(R.id.re_goods);
        // The feed row at adapter position 3 opens the T-shirt; findViewHolderForAdapterPosition
        // needs that row already bound.
        feed.findViewHolderForAdapterPosition(3).itemView.performClick();
        ShopDetailActivity screen = open(assertOpens(home, ShopDetailActivity.class));
        assertEquals("纯棉T恤", text(screen.getWindow().getDecorView(), R.id.tv_title));

        // two specs with several values: buying first shows the sheet, nothing is bought
        screen.findViewById(R.id.btn_buy).performClick();
        View sheet = sheet();
        assertNull(shadowOf(screen).getNextStartedActivity());
        // white L is sold out
        tag(sheet, 1, 1).performClick();
        idleUntil(() -> text(sheet, R.id.btn_buy).equals("商品已售罄"));
        assertFalse(sheet.findViewById(R.id.btn_buy).isEnabled());
        assertFalse(screen.findViewById(R.id.btn_buy).isEnabled());
        // black L: 3 in stock
        tag(sheet, 0, 1).performClick();
        idleUntil(() -> text(sheet, R.id.tv_nums).equals("库存3件"));
        assertTrue(sheet.findViewById(R.id.btn_buy).isEnabled());
        for (int i = 0; i < 4; i++) {
            sheet.findViewById(R.id.tv_add).performClick();
        }
        assertEquals("3", text(sheet, R.id.tv_num));
        sheet.findViewById(R.id.btn_buy).performClick();
        idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals("SKU3104", pay.getStringExtra("goodsSkuCode"));
        assertEquals(3, pay.getIntExtra("quantity", 0));

        // an item taken off the shelf (a list opened before): the detail closes
        Bundle extras = new Bundle();
        // A bare intent with ID 12 plays a stale list row; the backend has no such product, so the
        // screen finishes after a toast.
        extras.putInt(Constant.ID, 12);
        ShopDetailActivity gone = Robolectric.buildActivity(ShopDetailActivity.class,
                new Intent().putExtras(extras)).setup().get();
        idleUntil(gone::isFinishing);
        assertEquals("无此商品信息", ShadowToast.getTextOfLatestToast());
    }
}
