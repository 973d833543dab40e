/*
 * Opens the invite screen from the Mine menu against the local backend and checks two results: the
 * QR image on screen decodes to the share link carrying the logged-in user's id, and tapping save
 * writes a poster into the gallery. The QR is read back from the rendered bitmap with ZXing, so
 * the check depends on the code actually drawn. The gallery is Robolectric's shadow content
 * resolver. It is primed before the click so the insert lands on a known URI whose output stream
 * the test captures.
 */
package com.symeza.www.ui.me.share;

import static com.symeza.www.ui.me.MeScreens.fromMineMenu;
import static com.symeza.www.ui.me.MeScreens.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

/** Invite: Mine → 邀请好友, the poster with the QR of the user's share link, saved to the gallery. */
@RunWith(RobolectricTestRunner.class)
public class InvitePosterTest {

    @Test
    public void posterCarriesTheUsersShareLinkAndIsSavedToTheGallery() throws Exception {
        LocalBackend.get();
        // fromMineMenu returns the Intent the menu started, and it must target ShareActivity
        // before that Intent is built into a real activity below.
        Intent open = fromMineMenu("13915000004", 22.54, 113.95, 4);
        assertEquals(ShareActivity.class.getName(), open.getComponent().getClassName());
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, open).setup().get();
        // The id is read from the same preferences key the screen can use, so the expected link is
        // built from the stored value and not from a copy of it.
        String userId = PreferencesUtils.getString(share, Constant.USERID);
        assertEquals("用户0004", ((TextView) share.findViewById(R.id.tv_name)).getText().toString());
        ImageView qr = share.findViewById(R.id.iv_qr);
        // The QR bitmap arrives after the screen is set up. Until the drawable is a
        // BitmapDrawable, the cast on the next line would fail.
        LocalBackend.idleUntil(() -> qr.getDrawable() instanceof BitmapDrawable);
        Bitmap image = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        // getPixels fills ARGB ints row by row, using the width as stride, which is the layout
        // RGBLuminanceSource expects.
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        // decode throws when no QR code is found, which fails the test rather than returning an
        // empty link.
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();
        assertEquals("https://cdn.example/mini/share-app/#/?parentId=" + userId, link);

        // the gallery (MediaStore) keeps the picture it is handed
        ShadowContentResolver gallery = shadowOf(share.getContentResolver());
        gallery.setNextDatabaseIdForInserts(1);
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        gallery.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), picture);
        // Views have zero size until laid out. The width compared at the end would then be 0.
        layOut(share.getWindow().getDecorView());
        share.findViewById(R.id.tv_save).performClick();
        assertEquals("海报保存至相册成功", ShadowToast.getTextOfLatestToast());
        ShadowContentResolver.InsertStatement saved = gallery.getInsertStatements().get(0);
        assertTrue(saved.getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME).startsWith("symeza_"));
        Bitmap poster = BitmapFactory.decodeByteArray(picture.toByteArray(), 0, picture.size());
        // The saved poster's width equals the laid-out con_photo width, so the file holds that
        // view rendered at its on-screen size.
        assertEquals(share.findViewById(R.id.con_photo).getWidth(), poster.getWidth());
    }
}
