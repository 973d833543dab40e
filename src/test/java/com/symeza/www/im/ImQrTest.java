/*
 * Logs in as one phone's user, opens the IM main screen's mine page and taps its QR icon, which
 * must start MyQrActivity. That screen is then built from the started Intent and must show the
 * user's name, the user's id and an image whose QR code decodes to DYH.USER= followed by the id
 * kept in preferences.
 */
package com.symeza.www.im;

import static com.symeza.www.LocalBackend.idleUntil;
import static com.symeza.www.im.ImTesting.as;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.symeza.www.LocalBackend;
import com.symeza.www.R;
import com.symeza.www.im.newui.IMMainActivity;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.utils.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My QR: the profile and a QR code of DYH.USER=<id>. */
@RunWith(RobolectricTestRunner.class)
public class ImQrTest {

    private Application app;

    @Before
    public void setUp() {
        LocalBackend.get();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void myQrShowsTheProfileAndACodeOfMyId() throws Exception {
        // as clears the login flag before logging in, so the id read next from preferences belongs
        // to this phone's user.
        as("13917000051");
        String me = PreferencesUtils.getString(app, Constant.USERID);
        IMMainActivity im = Robolectric.buildActivity(IMMainActivity.class).setup().get();
        im.findViewById(R.id.lin_mine).performClick();
        // The mine page's views appear only after the main looper has run, so a click made before
        // this wait could land on null.
        idleUntil(() -> im.findViewById(R.id.iv_qrcode) != null);
        im.findViewById(R.id.iv_qrcode).performClick();
        Intent open = shadowOf(im).getNextStartedActivity();
        assertEquals(MyQrActivity.class.getName(), open.getComponent().getClassName());

        MyQrActivity qr = Robolectric.buildActivity(MyQrActivity.class, open).setup().get();
        ImageView code = qr.findViewById(R.id.iv_qr);
        // The QR image is set after setup returns, so the decode below waits until a drawable
        // exists.
        idleUntil(() -> code.getDrawable() != null);
        // The name is 用户 plus the phone's last four digits: 13917000051 gives 用户0051.
        assertEquals("用户0051", ((TextView) qr.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(me, ((TextView) qr.findViewById(R.id.tv_id)).getText().toString());
        Bitmap bitmap = ((BitmapDrawable) code.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Pixels are copied row by row, with a stride equal to the width. RGBLuminanceSource turns
        // them into grey levels and HybridBinarizer turns those into black and white. decode
        // throws if it finds no code, and the throws clause lets that fail the test.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        assertEquals("DYH.USER=" + me, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
    }
}
