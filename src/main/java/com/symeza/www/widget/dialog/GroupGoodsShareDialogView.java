/*
 * Shows a full-screen dialog with a group-buy goods card (main image, name, points, red-packet
 * amount, price and a QR code of the goods link), a horizontal row of contacts and a four-entry
 * share grid. Grid positions 0 and 1 go to the share helper, 2 copies the link, and 3 renders the
 * poster view to a bitmap and saves it to the album. Tapping a contact in the row, or confirming
 * in the "more" bottom sheet, calls sendRP. sendRP sends a GroupGoodsMessage through the IM kit as
 * a private or group message, depending on the contact's type. sList is shared by the row, the
 * bottom sheet and getShareData, which rebuilds it from friends and joined groups when the search
 * box is cleared. shareFriendAdapter stays null until the bottom sheet is first opened, so the
 * code that touches it checks for null.
 */
package com.symeza.www.widget.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.bean.MenuItemBean;
import com.symeza.www.bean.ShopItemBean;
import com.symeza.www.im.bean.GroupGoodsMessage;
import com.symeza.www.mvvm.utils.ObjectUtils;
import com.symeza.www.ui.main.bean.GroupGoodItem;
import com.symeza.www.ui.redpackage.adapter.ShareFriend2Adapter;
import com.symeza.www.ui.redpackage.adapter.ShareFriendAdapter;
import com.symeza.www.ui.redpackage.bean.ShareFriendBean;
import com.symeza.www.utils.DensityUtils;
import com.symeza.www.utils.DrawableUtils;
import com.symeza.www.utils.FileUtils;
import com.symeza.www.utils.ImageLoader;
import com.symeza.www.utils.ImageSaveUtil;
import com.symeza.www.utils.QrCodeUtils;
import com.symeza.www.utils.WeChatShareUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.IMCenter;
import io.rong.imkit.explainpermissions.ExplainBean;
import io.rong.imkit.explainpermissions.ExplainPermissionsUtil;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.FriendInfo;
import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.GroupMemberRole;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.PagingQueryOption;
import io.rong.imlib.model.PagingQueryResult;
import io.rong.imlib.model.QueryFriendsDirectionType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GroupGoodsShareDialogView extends Dialog {
    /**
     * Replaced each time shareMoreBottomDialog runs; null before the first call, which is why
     * sendRP and getShareData test it before use.
     */
    private ShareFriendAdapter shareFriendAdapter;
    private ShareFriend2Adapter friend2Adapter;
    private AppCompatButton btn_cancel;
    /**
     * Starts as the caller's list; getShareData swaps in a new list and fills it asynchronously,
     * so other code may see it partly filled.
     */
    private List<ShareFriendBean> sList;
    private RecyclerView re_friend;
    private RecyclerView reShare;
    private SAdapter adapter;
    private WeChatShareUtils weChatShareUtils;
    private LinearLayout lin_more;
    private GroupGoodItem.ResultDTO item;

    /**
     * Fields are assigned before setCustomDialog because it reads item and sList; item and its
     * image list must be non-null or building the view throws.
     */
    public GroupGoodsShareDialogView(@NonNull Context context, List<ShareFriendBean> _list, GroupGoodItem.ResultDTO item) {
        super(context, R.style.Dialog_Dim);
        this.sList = _list;
        this.item = item;
        setCustomDialog();
        // The window is stretched to full width and height only after the content view has been
        // set.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    }

    /**
     * Builds the whole view tree, fills the goods card, wires every listener and sets the content
     * view last.
     */
    private void setCustomDialog() {
        // The share helper is registered once per dialog and reused by grid positions 0 and 1.
        weChatShareUtils = new WeChatShareUtils(getContext()).register();
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_share_group_goods, null);
        btn_cancel = mView.findViewById(R.id.btn_cancel);
        reShare = mView.findViewById(R.id.re_share);
        re_friend = mView.findViewById(R.id.re_friend);
        lin_more = mView.findViewById(R.id.lin_more);

        btn_cancel.setOnClickListener((v) -> {
            dismiss();
        });

        // Takes any image whose imgMain flag is 1, not necessarily the first; with no such image,
        // null is passed as the URL to the loader and to the share helper.
        ShopItemBean.ResultDTO.ImageListDTO imgFirst = item.getImageList().stream().filter(e -> e.getImgMain() == 1).findAny().orElse(null);
        ImageLoader.loadRound(getContext(), imgFirst == null ? null : imgFirst.getImgUrl(), mView.findViewById(R.id.iv_img), DensityUtils.dp2px(getContext(), 8));
        ((TextView) mView.findViewById(R.id.tv_name)).setText(item.getGoodsName());
        // The same red-packet test drives both the background and lin_hb's visibility, so they
        // stay in step: a redPacket of 5 gives ic_zhb with the row shown, while 0 gives ic_yht
        // with it gone.
        mView.findViewById(R.id.lin_1).setBackgroundResource(ObjectUtils.nullToZero(item.getRedPacket()) > 0 ? R.mipmap.ic_zhb : R.mipmap.ic_yht);
        mView.findViewById(R.id.lin_hb).setVisibility(ObjectUtils.nullToZero(item.getRedPacket()) > 0 ? View.VISIBLE : View.GONE);
        ((TextView) mView.findViewById(R.id.tv_jf)).setText(String.format("+%s", String.valueOf(item.getPoints())));
        ((TextView) mView.findViewById(R.id.tv_hb_jf)).setText(String.valueOf(ObjectUtils.nullToZero(item.getRedPacket())));
        ((TextView) mView.findViewById(R.id.tv_price)).setText(String.valueOf(ObjectUtils.nullToZero(item.getSellPrice())));


        friend2Adapter = new ShareFriend2Adapter();
        // Contacts scroll sideways, unlike the vertical list in the bottom sheet.
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        re_friend.setLayoutManager(manager);
        re_friend.setAdapter(friend2Adapter);
        friend2Adapter.submitList(sList);

        adapter = new SAdapter();
        // Four columns, so the four share entries fill exactly one row.
        reShare.setLayoutManager(new GridLayoutManager(getContext(), 4));
        reShare.setAdapter(adapter);
        // Order matters: the click handler below dispatches purely on position 0 to 3, so
        // reordering these entries changes what each icon does.
        List<MenuItemBean> list = new ArrayList<>();
        list.add(new MenuItemBean(R.mipmap.ic_share_icon_1, "微信"));
        list.add(new MenuItemBean(R.mipmap.ic_share_icon_2, "朋友圈"));
        list.add(new MenuItemBean(R.mipmap.ic_share_icon_3, "复制链接"));
        list.add(new MenuItemBean(R.mipmap.ic_share_icon_4, "保存海报"));

        // One link, built from the goods id, feeds the QR code, the share helper and the clipboard
        // copy.
        String link = String.format("https://cdn.groupbuy.example/mini/h5/#/pagesWeb/groupManage/goodsDetail?id=%s", item.getId());

        // The file name carries the current time in milliseconds, so each dialog writes its own QR
        // file rather than overwriting an earlier one.
        String filePath = FileUtils.getFileRoot(getContext()) + File.separator + "qr_" + System.currentTimeMillis() + ".jpg";
        // Renders the link as a 210dp square QR image with the app logo and writes it to filePath.
        QrCodeUtils.createQRImage(link,
                DensityUtils.dp2px(210),
                DensityUtils.dp2px(210), BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.logo),
                filePath
        );
        // Decodes the QR file after 300 ms; if the file is not there yet, decodeFile yields null
        // and the view shows no image. new Handler() binds to the calling thread's Looper, so the
        // constructor must run on a thread that has one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ((ImageView) mView.findViewById(R.id.iv_qr_code)).setImageBitmap(BitmapFactory.decodeFile(filePath));

            }
        }, 300);

        adapter.submitList(list);


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<MenuItemBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<MenuItemBean, ?> adapter, @NonNull View view, int position) {

                // The position itself (0 or 1) is passed as shareUrl2's first argument, so these
                // two entries differ only in that value.
                if (position == 0 || position == 1) {
                    weChatShareUtils.shareUrl2(position, getContext(), link, imgFirst == null ? null : imgFirst.getImgUrl(), "#发现商品，快来看看", item.getGoodsName());
                } else if (position == 2) {
                    copyText(link);
                } else if (position == 3) {
                    // Finds a FragmentActivity from the context, either directly or one wrapper
                    // level down; it stays null otherwise and is used only by the permission
                    // request below API 29.
                    FragmentActivity fragActivity = null;

                    if (getContext() instanceof FragmentActivity) {
                        // This is an instance of FragmentActivity
                        fragActivity = (FragmentActivity) getContext();
                    } else if (getContext() instanceof ContextWrapper) {
                        // This is an instance of ContextWrapper, so you can unwrap it
                        ContextWrapper contextWrapper = (ContextWrapper) getContext();
                        Context baseContext = contextWrapper.getBaseContext();
                        if (baseContext instanceof FragmentActivity) {
                            fragActivity = (FragmentActivity) baseContext;
                        }
                    }
                    // On API 29 and above the album save runs without a runtime storage request.
                    if (Build.VERSION.SDK_INT >= 29) {
                        // Draws con_hb into a bitmap with 12 on every side and saves it as JPEG at
                        // quality 80; a non-null return from saveAlbum counts as success.
                        Bitmap bitmap = DrawableUtils.createBitmapFromView(mView.findViewById(R.id.con_hb), 12, 12, 12, 12);
                        if (ImageSaveUtil.saveAlbum(getContext(), bitmap, Bitmap.CompressFormat.JPEG, 80, true) != null) {
                            Toasty.success(getContext(), "海报保存至相册成功").show();
                        } else {
                            Toasty.error(getContext(), "海报保存至相册失败").show();
                        }
                    } else {
                        // Below API 29, read and write storage permissions are requested with an
                        // explanation; the save runs only when isPass is true, and a denial shows
                        // no message.
                        ExplainPermissionsUtil.requestPermissions(fragActivity, ExplainPermissionsUtil.Intercept.LOW, isPass -> {
                            if (isPass) {
                                Bitmap bitmap = DrawableUtils.createBitmapFromView(mView.findViewById(R.id.con_hb), 12, 12, 12, 12);

                                if (ImageSaveUtil.saveAlbum(getContext(), bitmap, Bitmap.CompressFormat.JPEG, 80, true) != null) {
                                    Toasty.success(getContext(), "海报保存至相册成功").show();
                                } else {
                                    Toasty.error(getContext(), "海报保存至相册失败").show();
                                }
                            }
                        }, new ExplainBean("存储权限说明", "获取本地文件存储权限，用于往相册保存海报图片！", Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE));
                    }
                }
            }
        });

        // A tap in the horizontal row sends at once, with no confirmation, unlike the bottom
        // sheet's send button.
        friend2Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ShareFriendBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<ShareFriendBean, ?> baseQuickAdapter, @NonNull View view, int i) {
                ShareFriendBean item = baseQuickAdapter.getItem(i);
                sendRP(item);


            }
        });
        // findViewById on a view checks the view itself first, so this returns lin_more and the
        // listener is set on it.
        lin_more.findViewById(R.id.lin_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                shareMoreBottomDialog();

            }
        });
        // Set last so every child lookup and listener above is in place before the dialog shows.
        super.setContentView(mView);
    }

    /**
     * Puts the link on the clipboard as plain text and confirms with a toast.
     */
    private void copyText(String link) {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", link);
        clipboard.setPrimaryClip(clip);
        Toasty.success(getContext(), "链接已复制到粘贴板").show();
    }

    // The content view is built in setCustomDialog; layout resource ids are ignored.
    @Override
    public void setContentView(int layoutResID) {
    }

    /**
     * Builds a GroupGoodsMessage from the goods fields, converting each number to a string, and
     * sends it to one contact.
     */
    private void sendRP(ShareFriendBean sItem) {

        // Chosen by the same rule as in setCustomDialog, so the message carries the same image as
        // the card.
        ShopItemBean.ResultDTO.ImageListDTO imgFirst = item.getImageList().stream().filter(e -> e.getImgMain() == 1).findAny().orElse(null);
        GroupGoodsMessage content = GroupGoodsMessage.obtain(
                String.valueOf(item.getId()),
                item.getGoodsName(),
                imgFirst == null ? null : imgFirst.getImgUrl(),
                String.valueOf(item.getPoints()),
                String.valueOf(item.getRedPacket()),
                String.valueOf(item.getSellPrice()),
                String.valueOf(item.getOriPrice())
        );
        Message msgMessage = null;
        // Type 1 is sent as a PRIVATE conversation and type 2 as a GROUP one; any other type shows
        // an error toast and nothing is sent.
        if (sItem.getType() == 1) {
            msgMessage = Message.obtain(sItem.getId(), Conversation.ConversationType.PRIVATE, content);
        } else if (sItem.getType() == 2) {
            msgMessage = Message.obtain(sItem.getId(), Conversation.ConversationType.GROUP, content);
        } else {
            Toasty.error(getContext(), "该类好友不支持发红包").show();
            return;
        }


        // Expansion must be enabled before setExpansion; the map sets DYH to RP, and the other
        // three keys start empty.
        msgMessage.setCanIncludeExpansion(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("DYH", "RP");
        map.put("claimed", "");
        map.put("expiryTime", "");
        map.put("count", "");
        msgMessage.setExpansion(map);
        Message finalMsgMessage = msgMessage;
        // Sent with null push content and push data; the result arrives only through the callbacks
        // below.
        IMCenter.getInstance().sendMessage(finalMsgMessage, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                // Marks the contact as sent and refreshes the bottom sheet if it has been opened;
                // the horizontal row's adapter is not notified.
                sItem.setSend(true);
                if (shareFriendAdapter != null) {
                    shareFriendAdapter.notifyDataSetChanged();
                }
                Toasty.success(getContext(), "分享成功").show();
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                // The error code is added to the toast text.
                Toasty.error(getContext(), "分享失败" + errorCode).show();
            }
        });

    }


    /**
     * Each call inflates a new sheet and a new adapter and overwrites shareFriendAdapter, so later
     * refreshes reach only the newest sheet.
     */
    private void shareMoreBottomDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialog);
        View v = LayoutInflater.from(getContext()).inflate(R.layout.bottom_sheet_share_friend, null);
        RecyclerView _re_friend = v.findViewById(R.id.re_friend);
        TextView tv_close = v.findViewById(R.id.tv_close);
        AppCompatEditText edt_search = v.findViewById(R.id.edt_search);
        shareFriendAdapter = new ShareFriendAdapter();
        LinearLayoutManager _manager = new LinearLayoutManager(getContext());
        _re_friend.setLayoutManager(_manager);
        _re_friend.setAdapter(shareFriendAdapter);

        // With a null sList the sheet opens empty until the search box is cleared.
        if (sList != null) {
            shareFriendAdapter.submitList(sList);
        }

        tv_close.setOnClickListener((v1) -> {
            dialog.dismiss();
        });
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty query reloads contacts, then submits sList 400 ms later. Whatever has
                // arrived by then is shown, and getShareData submits again once the group query
                // ends.
                if (TextUtils.isEmpty(s.toString())) {
                    getShareData();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            shareFriendAdapter.submitList(sList);
                        }
                    }, 400);

                    return;
                }
                // Filters sList when present, else the adapter's current items. The match is a
                // case-sensitive substring: "an" matches "Jan" but not "ANN", and null names are
                // skipped.
                List<ShareFriendBean> items = sList != null ? sList : shareFriendAdapter.getItems();
                List<ShareFriendBean> newData = new ArrayList<>();

                for (ShareFriendBean it : items) {
                    if (it.getName() != null && it.getName().contains(s.toString())) {
                        newData.add(it);
                    }
                }
                // A new list is submitted each time, so the unfiltered sList is left intact for
                // the next query.
                shareFriendAdapter.submitList(newData);
            }
        });
        dialog.setContentView(v);
        dialog.show();
        // The send button asks for confirmation first, naming the contact or falling back to its
        // id when the name is empty. The confirm dialog is dismissed before sendRP runs.
        shareFriendAdapter.addOnItemChildClickListener(R.id.btn_send, new BaseQuickAdapter.OnItemChildClickListener<ShareFriendBean>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<ShareFriendBean, ?> baseQuickAdapter, @NonNull View view, int i) {
                ShareFriendBean item = baseQuickAdapter.getItem(i);
                CheckDialogView cd = new CheckDialogView(getContext());
                cd.setBtn_cancel("取消");
                cd.setMsg(String.format("确认将团购商品分享给%s吗?", TextUtils.isEmpty(item.getName()) ? item.getId() : item.getName()));
                cd.getBtnSure().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cd.dismiss();
                        sendRP(item);
                    }
                });
                cd.create();
                cd.show();
            }
        });
    }

    /**
     * Replaces sList with an empty list at once, then adds friends as type 1 and joined groups as
     * type 2. Groups are queried only after the friend query succeeds, and the adapter is updated
     * only from the group callbacks.
     */
    private void getShareData() {
        sList = new ArrayList<>();
        RongCoreClient.getInstance().getFriends(QueryFriendsDirectionType.Both, new IRongCoreCallback.ResultCallback<List<FriendInfo>>() {
            @Override
            public void onSuccess(List<FriendInfo> friendInfos) {
                Log.e("=========", "开始查询结果" + friendInfos.size());

                for (FriendInfo it : friendInfos) {

                    sList.add(new ShareFriendBean(it.getUserId(), it.getPortraitUri(), it.getName(), 1, false));
                }
                GroupMemberRole groupMemberRole = GroupMemberRole.Undef;
                PagingQueryOption pagingQueryOption = new PagingQueryOption();
                // Only one page of at most 100 groups is requested, starting from an empty page
                // token, so groups beyond that first page are not added.
                pagingQueryOption.setCount(100);
                pagingQueryOption.setPageToken("");
                pagingQueryOption.setOrder(false);
                RongCoreClient.getInstance().getJoinedGroupsByRole(groupMemberRole, pagingQueryOption, new IRongCoreCallback.PageResultCallback<GroupInfo>() {
                    @Override
                    public void onSuccess(PagingQueryResult<GroupInfo> pagingQueryResult) {
                        if (pagingQueryResult.getData() != null) {
                            for (GroupInfo it : pagingQueryResult.getData()) {
                                sList.add(new ShareFriendBean(it.getGroupId(), it.getPortraitUri(), it.getGroupName(), 2, false));
                            }
                        }
                        if (shareFriendAdapter != null) {
                            // A copy is submitted so the adapter's list is separate from sList.
                            shareFriendAdapter.submitList(new ArrayList<>(sList));
                        }
                    }

                    @Override
                    public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                        Log.e("=========", "开始查询失败" + coreErrorCode.getMessage());
                        // If the group query fails, the friends already gathered are still shown.
                        if (shareFriendAdapter != null) {
                            shareFriendAdapter.submitList(new ArrayList<>(sList));
                        }
                    }
                });
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                // If the friend query fails, sList stays empty and the adapter is not updated, so
                // an earlier submit of sList shows nothing.
                Log.e("=========", "开始查询失败///" + coreErrorCode.getMessage());
            }
        });

    }


    /**
     * Binds each menu entry's title text and shows its icon as the background of iv_head.
     */
    public class SAdapter extends BaseQuickAdapter<MenuItemBean, QuickViewHolder> {


        @Override
        protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.adapter_share_group, parent);
        }

        @Override
        protected void onBindViewHolder(QuickViewHolder holder, int position, MenuItemBean item) {
            holder.setText(R.id.tv_name, item.getTitle());
            holder.getView(R.id.iv_head).setBackgroundResource(item.getIcon());

        }
    }
}
