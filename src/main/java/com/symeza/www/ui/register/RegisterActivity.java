/*
 * Handles phone-number login with an SMS code: the screen validates input, asks the view model for
 * a code or a login, and reacts to the two LiveData results it observes. A successful login stores
 * the tokens and triggers an IM login, whose token is then used to connect the RongIM client.
 * Either connect outcome saves the user data, marks the user logged in and leaves for the main
 * screen. curLoginBean carries the login result from the first observer to the connect callbacks,
 * so the IM step only completes after a 200 login. Two clickable spans open the agreement and
 * privacy pages in a web view.
 */
package com.symeza.www.ui.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.symeza.www.R;
import com.symeza.www.bean.ImLoginBean;
import com.symeza.www.bean.LoginBean;
import com.symeza.www.bean.WebData;
import com.symeza.www.databinding.ActivityRegisterBinding;
import com.symeza.www.im.ChatActivity;
import com.symeza.www.im.bean.GroupGoodsMessage;
import com.symeza.www.im.bean.GroupShopMessage;
import com.symeza.www.im.bean.RedPackageMessage;
import com.symeza.www.im.bean.RedPackageTipMessage;
import com.symeza.www.im.provider.CustomConversationProvider;
import com.symeza.www.im.provider.GroupGoodsItemProvider;
import com.symeza.www.im.provider.GroupShopItemProvider;
import com.symeza.www.im.provider.MyAggregateDataProcessor;
import com.symeza.www.im.provider.RedPackageExtensionConfig;
import com.symeza.www.im.provider.RedPackageItemProvider;
import com.symeza.www.im.provider.RedPackageTipItemProvider;
import com.symeza.www.mvvm.base.BaseActivity;
import com.symeza.www.mvvm.utils.PreferencesUtils;
import com.symeza.www.ui.main.fragment.MainFragment;
import com.symeza.www.ui.web.WebViewActivity;
import com.symeza.www.utils.Constant;
import com.symeza.www.widget.dialog.CheckDialogView;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.GlideKitImageEngine;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;

public class RegisterActivity extends BaseActivity<RegisterViewModel, ActivityRegisterBinding> {
    /**
     * Last successful login result, set only by the login observer on code 200 and read by the
     * connect callbacks; while it is null they show an error toast instead of finishing the login.
     */
    private LoginBean curLoginBean;
    /**
     * Resend countdown for the code button, kept as a field so onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(@Nullable View view, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        // The login_privacy text must contain both the agreement_tip and privacy_tip strings;
        // indexOf returns -1 when one is missing, and setSpan would then throw for the negative
        // start.
        String appName = String.format(getString(R.string.login_privacy));

        int AgreementIndex = appName.indexOf(getString(R.string.agreement_tip));
        int PrivacyIndex = appName.indexOf(getString(R.string.privacy_tip));

        // Each span covers its tip text from the first occurrence to that index plus the tip
        // length.
        SpannableString msp = new SpannableString(appName);
        msp.setSpan(new AgreementClickableSpan(), AgreementIndex, AgreementIndex + getString(R.string.agreement_tip).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        msp.setSpan(new PrivacyClickableSpan(), PrivacyIndex, PrivacyIndex + getString(R.string.privacy_tip).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The LinkMovementMethod set below is what lets taps reach the spans' onClick; without it
        // they would only be drawn.
        binding.tvSelect.setText(msp);
        // 配置高亮
        binding.tvSelect.setMovementMethod(LinkMovementMethod.getInstance());

        binding.tvGetCode.setOnClickListener(view -> {
            // Only an empty field is rejected here, with no trim, so whitespace-only input still
            // requests a code.
            if(TextUtils.isEmpty(binding.edtMobile.getText().toString())) {
                Toasty.error(this, getString(R.string.input_mobile)).show();
                return;
            }
            // The button stays disabled for the whole 60 s countdown, so a second timer or request
            // cannot start meanwhile; the timer starts before the request and runs whatever the
            // server answers.
            binding.tvGetCode.setEnabled(false);
            countDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Shows whole seconds left, e.g. 45000 ms remaining gives 45.
                    binding.tvGetCode.setText(String.format("%s后重新发送 ", millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    // Restores the label and re-enables the button so a new code can be requested.
                    binding.tvGetCode.setText(getText(R.string.get_code));
                    binding.tvGetCode.setEnabled(true);
                }
            };
            countDownTimer.start();
            viewModel.getCode(binding.edtMobile.getText().toString());
        });

        binding.btnLogin.setOnClickListener(view -> {
            // Checks run in the order mobile, code, then agreement, and each failure stops the
            // click; emptiness is tested on trimmed text, but the untrimmed text is what gets
            // sent.
            if (TextUtils.isEmpty(binding.edtMobile.getText().toString().trim())) {
                Toasty.error(this, getString(R.string.input_mobile)).show();
                return;
            }

            if (TextUtils.isEmpty(binding.edtCode.getText().toString().trim())) {
                Toasty.error(this, getString(R.string.input_code)).show();
                return;
            }

            // Without the agreement box ticked, login is deferred to the confirmation dialog
            // instead of running here.
            if(!binding.ckLogin.isChecked()) {
                showCheckDialog();
                return;
            }

            viewModel.login(binding.edtMobile.getText().toString(), binding.edtCode.getText().toString());

        });

        binding.linBack.setOnClickListener(view -> {
            finish();
        });
    }

    /**
     * Builds the same two links over the check_privacy text, which likewise must contain both tip
     * strings, and shows them in a confirmation dialog. Confirming dismisses it, ticks the
     * agreement box and logs in with the fields' current text; the empty checks were already
     * passed by the click handler that opened it.
     */
    private void showCheckDialog() {
        String tips = String.format(getString(R.string.check_privacy));

        int agreementIndex = tips.indexOf(getString(R.string.agreement_tip));
        int privacyIndex = tips.indexOf(getString(R.string.privacy_tip));

        SpannableString message = new SpannableString(tips);
        message.setSpan(new PrivacyClickableSpan(), privacyIndex, privacyIndex + getString(R.string.privacy_tip).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        message.setSpan(new AgreementClickableSpan(), agreementIndex, agreementIndex + getString(R.string.agreement_tip).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        CheckDialogView checkDialogView = new CheckDialogView(this);
        checkDialogView.setCancelable(false);
        checkDialogView.show();
        checkDialogView.setGotoMsg(message);
        checkDialogView.getBtnSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkDialogView.dismiss();
                binding.ckLogin.setChecked(true);
                viewModel.login(binding.edtMobile.getText().toString(), binding.edtCode.getText().toString());
            }
        });
    }

    @Override
    protected void initData() {
        // Login results: code 200 saves the tokens and starts the IM login, passing the user id as
        // both the id and the nickname; any other code shows the server message. A 200 response is
        // expected to carry a result, since getResult is used without a null check.
        viewModel.getLoginData().observe(this, new Observer<LoginBean>() {
            @Override
            public void onChanged(LoginBean loginBean) {
                if(loginBean.getCode() == 200) {
                    curLoginBean = loginBean;
                    PreferencesUtils.putString(RegisterActivity.this, Constant.TOKEN, curLoginBean.getResult().getToken());
                    PreferencesUtils.putString(RegisterActivity.this, Constant.REFRESHTOKEN, curLoginBean.getResult().getRefreshToken());
                    viewModel.imLogin(String.valueOf(loginBean.getResult().getUserId()), String.valueOf(loginBean.getResult().getUserId()));
                } else {
                    Toasty.error(RegisterActivity.this, loginBean.getMessage()).show();
                }
            }
        });

        // IM login results: on 200 the IM token is stored and used to connect; otherwise the
        // server message is shown.
        viewModel.getImLoginData().observe(this, new Observer<ImLoginBean>() {
            @Override
            public void onChanged(ImLoginBean loginBean) {
                if(loginBean.getCode() == 200) {
                    PreferencesUtils.putString(RegisterActivity.this, Constant.IMTOKEN, loginBean.getResult().getToken());
                    connectIM(loginBean.getResult().getToken());
                } else {
                    Toasty.error(RegisterActivity.this, loginBean.getMessage()).show();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from writing to the button after the activity is gone.
        if(countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Connects the RongIM client with the IM token. On success it first sets up the custom
     * extension, message providers and types, conversation list provider and data processor, chat
     * route and image engine, then saves the session. On error it saves the same session and
     * continues without that setup. Both paths write TOKEN and REFRESHTOKEN again, set ISLOGIN and
     * replace this screen with the main one.
     */
    private void connectIM(String imToken) {
        RongIM.connect(imToken, new RongIMClient.ConnectCallback(){

            @Override
            public void onSuccess(String s) {
                Log.e("/////", "登录融云成功");
                if(curLoginBean != null) {
                    RongExtensionManager.getInstance().setExtensionConfig(new RedPackageExtensionConfig());
                    RongConfigCenter.conversationConfig().addMessageProvider(new RedPackageItemProvider());
                    RongConfigCenter.conversationConfig().addMessageProvider(new GroupGoodsItemProvider());
                    RongConfigCenter.conversationConfig().addMessageProvider(new GroupShopItemProvider());
                    RongConfigCenter.conversationConfig().addMessageProvider(new RedPackageTipItemProvider());
                    // The custom content classes are registered with the client so they can be
                    // decoded, while the item providers added above render them.
                    List<Class<? extends MessageContent>> messageList = new ArrayList<>();
                    messageList.add(RedPackageMessage.class);
                    messageList.add(RedPackageTipMessage.class);
                    messageList.add(GroupGoodsMessage.class);
                    messageList.add(GroupShopMessage.class);
                    RongIMClient.registerMessageType(messageList);
                    // Private conversations in the list are drawn by CustomConversationProvider in
                    // place of the default provider.
                    RongConfigCenter.conversationListConfig().getProviderManager().replaceProvider(PrivateConversationProvider.class, new CustomConversationProvider());
                    RongConfigCenter.conversationListConfig().setDataProcessor(new MyAggregateDataProcessor());
                    // Opening a conversation routes to ChatActivity.
                    RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, ChatActivity.class);
                    RongConfigCenter.featureConfig().setKitImageEngine(new GlideKitImageEngine() {
                        @Override
                        public void loadConversationListPortrait(Context context, String url, ImageView imageView, Conversation conversation) {
                            // Conversation list portraits load through Glide with 12 px rounded
                            // corners, using the logo as both placeholder and error image.
                            Glide.with(context).load(url).placeholder(R.mipmap.logo).error(R.mipmap.logo).apply(RequestOptions.bitmapTransform(new RoundedCorners(12))).into(imageView);
                        }
                    });

                    RongUserInfoManager.getInstance().setDataSourceType(RongUserInfoManager.DataSourceType.INFO_MANAGEMENT);
                    // The numeric user id is stored as a string by appending it to an empty
                    // string.
                    PreferencesUtils.putString(RegisterActivity.this, Constant.USERID, curLoginBean.getResult().getUserId() + "");
                    PreferencesUtils.putString(RegisterActivity.this, Constant.TOKEN, curLoginBean.getResult().getToken());
                    PreferencesUtils.putString(RegisterActivity.this, Constant.REFRESHTOKEN, curLoginBean.getResult().getRefreshToken());
                    PreferencesUtils.putBoolean(RegisterActivity.this, Constant.ISLOGIN, true);
                    startToActivityThenKill(MainFragment.class);
                } else {
                    Toasty.error(RegisterActivity.this, "用户信息异常").show();
                }
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {
                Log.e("/////", "登录融云失败" + connectionErrorCode);
                if(curLoginBean != null) {
                    PreferencesUtils.putString(RegisterActivity.this, Constant.USERID, curLoginBean.getResult().getUserId() + "");
                    PreferencesUtils.putString(RegisterActivity.this, Constant.TOKEN, curLoginBean.getResult().getToken());
                    PreferencesUtils.putString(RegisterActivity.this, Constant.REFRESHTOKEN, curLoginBean.getResult().getRefreshToken());
                    PreferencesUtils.putBoolean(RegisterActivity.this, Constant.ISLOGIN, true);
                    startToActivityThenKill(MainFragment.class);
                } else {
                    Toasty.error(RegisterActivity.this, "用户信息异常").show();
                }
            }

            // The database open status is not acted on.
            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {

            }
        });
    }

    /**
     * Privacy link: opens WebViewActivity with a WebData built from the app-named title and
     * privacy_url, passed as a Parcelable under Constant.DATA.
     */
    class PrivacyClickableSpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            String title = String.format("%s隐私政策", getString(R.string.app_name));
            WebData mWebData = new WebData(title, getString(R.string.privacy_url));
            Bundle bundle = new Bundle();
            bundle.putParcelable(Constant.DATA, mWebData);
            Intent intent = new Intent(RegisterActivity.this, WebViewActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }

        /**
         * Drops the default underline and paints the link in color_e7381c.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setColor(getResources().getColor(R.color.color_e7381c));
        }
    }

    /**
     * Agreement link, built like the privacy span but with the user agreement title and user_url.
     */
    class AgreementClickableSpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            String title = String.format("%s用户协议", getString(R.string.app_name));
            WebData mWebData = new WebData(title, getString(R.string.user_url));
            Bundle bundle = new Bundle();
            bundle.putParcelable(Constant.DATA, mWebData);
            Intent intent = new Intent(RegisterActivity.this, WebViewActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setColor(getResources().getColor(R.color.color_e7381c));
        }
    }
}
