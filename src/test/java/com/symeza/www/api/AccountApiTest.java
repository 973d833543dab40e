package com.symeza.www.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.symeza.server.Backend;
import com.symeza.www.LocalBackend;
import com.symeza.www.bean.ImLoginBean;
import com.symeza.www.bean.LoginBean;
import com.symeza.www.mvvm.retrofit.BaseObserver;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.utils.Constant;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.rong.imkit.IMApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The account calls through the app's network layer against the backend replacement (issue 9). */
@RunWith(RobolectricTestRunner.class)
@Config(application = IMApplication.class)
public class AccountApiTest {

    private Backend server;

    @Before
    public void startServer() {
        server = LocalBackend.get();
    }

    @Test
    public void smsCodeLogsInOnceAndFirstLoginCreatesTheUser() {
        String phone = "13900000011";
        assertEquals(200, (int) call(Api.getInstance().getCode(phone)).body.getCode());
        String code = server.smsCode(phone);
        assertTrue(code.matches("\\d{6}"));

        LoginBean refused = call(Api.getInstance().login(loginJson(phone, code.equals("000000") ? "111111" : "000000"))).body;
        assertNotEquals(200, (int) refused.getCode());
        assertNull(refused.getResult());

        LoginBean.ResultDTO session = call(Api.getInstance().login(loginJson(phone, code))).body.getResult();
        saveToken(session.getToken());
        assertEquals(phone, call(Api.getTokenInstance().getCurrentInfo()).body.getResult().getPhone());
        String userId = String.valueOf(session.getUserId());
        ImLoginBean im = call(Api.getTokenInstance().imLogin(userId, userId, "", "")).body;
        assertTrue(im.getResult().getToken().matches("rcim1\\." + userId + "\\.[0-9a-f]{16}"));

        // the code is used up
        assertNotEquals(200, (int) call(Api.getInstance().login(loginJson(phone, code))).body.getCode());
    }

    @Test
    public void expiredTokenGives401AndIsRenewedWithTheRefreshToken() {
        String phone = "13900000012";
        call(Api.getInstance().getCode(phone));
        LoginBean.ResultDTO session = call(Api.getInstance().login(loginJson(phone, server.smsCode(phone)))).body.getResult();
        saveToken(session.getToken());
        server.expireToken(session.getToken());
        assertEquals("401", call(Api.getTokenInstance().getCurrentInfo()).failure);

        String refresh = "{\"refreshToken\":\"" + session.getRefreshToken() + "\"}";
        LoginBean.ResultDTO renewed = call(Api.getTokenInstance().getFlush(refresh)).body.getResult();
        assertEquals(session.getUserId(), renewed.getUserId());
        saveToken(renewed.getToken());
        assertEquals(phone, call(Api.getTokenInstance().getCurrentInfo()).body.getResult().getPhone());

        // a refresh token works once
        assertEquals("401", call(Api.getTokenInstance().getFlush(refresh)).failure);
    }

    private static String loginJson(String phone, String code) {
        return "{\"countryCode\":\"\",\"phone\":\"" + phone + "\",\"authCode\":\"" + code + "\"}";
    }

    private static void saveToken(String token) {
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), Constant.TOKEN, token);
    }

    /** what a BaseObserver gets: the body, or the failure text (the status of an HTTP error) */
    private static class Result<T> {
        T body;
        String failure;
        boolean done;
    }

    /** runs the call as the view models do, idling the main looper until its callback has run */
    private static <T> Result<T> call(Observable<T> observable) {
        Result<T> r = new Result<>();
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<T>() {
                    @Override
                    public void onNext(T t) {
                        r.body = t;
                        r.done = true;
                    }

                    @Override
                    public void onFailure(String msg) {
                        r.failure = msg;
                        r.done = true;
                    }
                });
        long end = System.currentTimeMillis() + 10_000;
        while (!r.done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("no answer from the backend", r.done);
        return r;
    }
}
