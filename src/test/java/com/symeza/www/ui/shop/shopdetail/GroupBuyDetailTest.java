/*
 * Checks GroupGoodDetailActivity for a group-buy item: its offer and notes, store, reviews, random
 * picks, favouriting and sharing, plus the guest, off-sale and unknown-id cases. open builds the
 * screen with the id under Constant.ID and returns once the name, the score and the random picks
 * are filled. The favourite state is read two ways: the drawable resource behind the top-bar
 * heart, and the productIds the favourites page answer holds through call. setUp stores a position
 * in preferences before each test; a test acts as a logged-in user only after it calls
 * LocalBackend.login.
 */
package com.symeza.www.ui.shop.shopdetail;

import static com.symeza.www.LocalBackend.idleUntil;
import static com.symeza.www.ui.life.LifeViews.laidOut;
import static com.symeza.www.ui.life.LifeViews.names;
import static com.symeza.www.ui.life.LifeViews.row;
import static com.symeza.www.ui.life.LifeViews.text;
import static com.symeza.www.ui.life.LifeViews.texts;
import static com.symeza.www.ui.life.LifeViews.withText;
import static com.symeza.www.ui.shop.checkstand.CashierScreens.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.im.bean.GroupGoodsMessage;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.life.lifedetail.LifeDetailActivity;
import com.symeza.www.ui.register.RegisterActivity;
import com.symeza.www.utils.Constant;

import io.rong.imlib.IMStore;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/** A group-buy item: its offer and notes, its store, reviews, random picks, favourite, share; guests, items off sale. */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyDetailTest {

    @Before
    public void setUp() {
        LocalBackend.get();
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), Constant.LAT, "22.54");
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), Constant.LON, "113.95");
    }

    /** the extras a group-buy row gives (the lists: the item's id; the favourites: its productId) */
    public static GroupGoodDetailActivity open(int id) {
        // Lists pass the item id and the favourites list passes its productId; both arrive under
        // Constant.ID.
        Intent row = new Intent(RuntimeEnvironment.getApplication(), GroupGoodDetailActivity.class).putExtra(Constant.ID, id);
        GroupGoodDetailActivity screen = Robolectric.buildActivity(GroupGoodDetailActivity.class, row).setup().get();
        // Waiting on all three lets callers read any of them straight away.
        idleUntil(() -> text(screen, R.id.tv_name).length() > 0 && text(screen, R.id.tv_score).length() > 0
                && names(screen.findViewById(R.id.re_random)).size() > 0);
        return screen;
    }

    /** the heart of the top bar (the review rows have their own iv_like) */
    private static View like(GroupGoodDetailActivity screen) {
        // Searching within re_top keeps findViewById from returning a review row's iv_like.
        return screen.findViewById(R.id.re_top).findViewById(R.id.iv_like);
    }

    private static int likeIcon(GroupGoodDetailActivity screen) {
        // getCreatedFromResId gives the resource the heart's background came from, compared below
        // with ic_like and ic_like_2.
        return shadowOf(like(screen).getBackground()).getCreatedFromResId();
    }

    /** the productIds of the user's favourite group buys, as the favourites list reads them */
    private static List<Integer> favourites() {
        List<Integer> ids = new ArrayList<>();
        // Reads result.results of the favourites page answer and keeps each entry's productId in
        // the answer's order.
        for (JsonElement e : call("GET", "u/favorite/groupBuy/page").getAsJsonObject("result").getAsJsonArray("results")) {
            ids.add(e.getAsJsonObject().get("productId").getAsInt());
        }
        return ids;
    }

    @Test
    public void anItemShowsItsOfferStoreReviewsAndPicksAndIsFavouritedAndShared() {
        LocalBackend.login("13919000011");
        // The user id is kept to make this user the owner and only member of the IM group below.
        String me = PreferencesUtils.getString(RuntimeEnvironment.getApplication(), Constant.USERID);
        GroupGoodDetailActivity screen = open(1);
        assertEquals("双人火锅套餐", text(screen, R.id.tv_name));
        List<String> shown = texts(screen.getWindow().getDecorView());
        // containsAll ignores order and any other texts on the screen.
        assertTrue(shown.containsAll(Arrays.asList("双人套餐（2人份）", "鸳鸯锅底", "精品肥牛", "购买后30天有效", "鸳鸯锅底任选，周末节假日通用",
                "有效时间：购买之后30天有效期", "可用时间：营业时间都可用", "不与其他优惠同享")));
        // its store
        assertEquals("老街火锅", text(screen, R.id.tv_shop_name));
        assertEquals("4.6分", text(screen, R.id.tv_score));
        assertEquals("￥88/人", text(screen, R.id.tv_rj));
        assertEquals("南山区科技园南路1号", text(screen, R.id.tv_distance));
        // the review count and the two newest five-star reviews with pictures
        assertEquals("团购评价11", text(screen, R.id.tv_com_num));
        assertEquals(Arrays.asList("李四", "王五"), names(screen.findViewById(R.id.re_comment)));
        // the other items on sale in the city, in any order; again on 换一换
        List<String> others = Arrays.asList("一杯茶 | 招牌奶茶两杯", "星光影城 | 2D电影单人票", "老街火锅 | 单人火锅套餐", "蜀香川味火锅 | 川味火锅四人餐");
        // Sets are compared because the picks come in any order.
        assertEquals(new HashSet<>(others), new HashSet<>(names(screen.findViewById(R.id.re_random))));
        screen.findViewById(R.id.lin_shuaxin).performClick();
        // After the refresh only the count is checked, since the order is random.
        idleUntil(() -> names(screen.findViewById(R.id.re_random)).size() == 4);
        row(screen.findViewById(R.id.re_random), "一杯茶 | 招牌奶茶两杯").performClick();
        // The pick's detail gets its item id, 2.
        assertEquals(2, shadowOf(screen).getNextStartedActivity().getIntExtra(Constant.ID, 0));

        // the reviews, the store, a call, the way there (no map app on this phone)
        screen.findViewById(R.id.con_com).performClick();
        Intent reviews = shadowOf(screen).getNextStartedActivity();
        assertEquals(GroupCommentActivity.class.getName(), reviews.getComponent().getClassName());
        assertEquals(1, reviews.getIntExtra(Constant.ID, 0));
        screen.findViewById(R.id.con_shop_detail).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(LifeDetailActivity.class.getName(), store.getComponent().getClassName());
        assertEquals(1, store.getIntExtra(Constant.ID, 0));
        screen.findViewById(R.id.lin_mobile).performClick();
        // The phone row starts a tel: intent with the store's number.
        assertEquals("tel:0755-26000001", shadowOf(screen).getNextStartedActivity().getDataString());
        screen.findViewById(R.id.tv_distance).performClick();
        // The route dialog's confirm button is found by its text; with no map app installed a
        // toast says so.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertEquals("请先安装高德地图", ShadowToast.getTextOfLatestToast());

        // a favourite the favourites list holds (by productId) and the page shows next time, until unfavoured
        assertEquals(R.mipmap.ic_like, likeIcon(screen));
        like(screen).performClick();
        idleUntil(() -> likeIcon(screen) == R.mipmap.ic_like_2);
        // Favouriting item 1 stores productId 101, so the list holds just 101.
        assertEquals(Collections.singletonList(101), favourites());
        // Opening by that productId shows the same item with the heart already filled.
        GroupGoodDetailActivity again = open(101);
        assertEquals("双人火锅套餐", text(again, R.id.tv_name));
        assertEquals(R.mipmap.ic_like_2, likeIcon(again));
        like(again).performClick();
        idleUntil(() -> likeIcon(again) == R.mipmap.ic_like);
        // Unfavouring from the second screen empties the list.
        assertEquals(Collections.emptyList(), favourites());

        // share to an IM group the user is in; WeChat is not on this phone; the poster has no gallery to go to
        IMStore.createGroup("g1900011", "火锅团", "", me, Collections.singletonList(me));
        // The new group has the user as owner and sole member, so it is the first share target.
        screen.findViewById(R.id.iv_share).performClick();
        // 600 ms of looper time lets the share dialog show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        assertEquals("双人火锅套餐", text(share.getWindow().getDecorView(), R.id.tv_name));
        RecyclerView targets = laidOut(share.findViewById(R.id.re_friend));
        assertEquals("火锅团", texts(targets.getChildAt(0)).get(0));
        targets.getChildAt(0).performClick();
        idleUntil(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        List<Message> sent = IMStore.messages(Conversation.ConversationType.GROUP, "g1900011");
        // The group's last message is the item card; its good id is the item id as a string.
        GroupGoodsMessage card = (GroupGoodsMessage) sent.get(sent.size() - 1).getContent();
        assertEquals("1", card.getGoodId());
        assertEquals("双人火锅套餐", card.getTitle());
        RecyclerView ways = laidOut(share.findViewById(R.id.re_share));
        row(ways, "微信").performClick();
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        row(ways, "保存海报").performClick();
        assertEquals("海报保存至相册失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void guestsAreSentToLogInAndItemsOffSaleOrUnknownAreSaidSo() {
        // No login in this test, so the screen is a guest's.
        GroupGoodDetailActivity screen = open(2);
        // tv_over stays hidden for an item on sale.
        assertEquals(View.GONE, screen.findViewById(R.id.tv_over).getVisibility());
        like(screen).performClick();
        // A guest's heart tap starts RegisterActivity.
        assertEquals(RegisterActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // its own notes: time slots, booking, a limit per person, other offers
        List<String> shown = texts(screen.getWindow().getDecorView());
        assertTrue(shown.containsAll(Arrays.asList("可用时间：09:00-12:00|14:00-18:00|", "请提前2小时预约", "每人限用2张", "可与其他优惠同享")));

        GroupGoodDetailActivity off = open(4);
        assertEquals(View.VISIBLE, off.findViewById(R.id.tv_over).getVisibility());
        // For a guest the off-sale item's tv_over asks to log in rather than saying the item is
        // off sale.
        assertEquals("请先登录", text(off, R.id.tv_over));
        LocalBackend.login("13919000012");
        GroupGoodDetailActivity offAgain = open(4);
        assertEquals("已下架", text(offAgain, R.id.tv_over));
        // Logged in, the off-sale item also hides the buy bar.
        assertEquals(View.GONE, offAgain.findViewById(R.id.lin_buy_item).getVisibility());

        // an item of a store with no pictures of its inside: its store still shows
        assertEquals("蜀香川味火锅", text(open(1402), R.id.tv_shop_name));

        // Built directly instead of through open, whose wait needs a name that this id never gets.
        Intent unknown = new Intent(RuntimeEnvironment.getApplication(), GroupGoodDetailActivity.class).putExtra(Constant.ID, 9999);
        GroupGoodDetailActivity none = Robolectric.buildActivity(GroupGoodDetailActivity.class, unknown).setup().get();
        // An unknown id finishes the screen and shows a toast.
        idleUntil(none::isFinishing);
        assertEquals("无此商品信息", ShadowToast.getTextOfLatestToast());
        // the screen's other calls land before the test ends
        idleUntil(() -> text(none, R.id.tv_com_num).equals("团购评价0") && !LocalBackend.get().busy());
    }
}
