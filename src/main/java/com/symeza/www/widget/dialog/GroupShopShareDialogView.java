/*
 * Builds a full-screen dialog for sharing one shop item. It shows a header with the shop's first
 * picture, name and return ratio, a horizontal row of share targets, a four-entry grid of external
 * share actions, and a "more" entry that opens a searchable bottom sheet. Picking a target in
 * either list ends in sendRP, which wraps the shop in a GroupShopMessage and sends it through the
 * Rong IM client as a private or group message, depending on the target's type. The sList field is
 * shared state: both lists start from the list passed to the constructor, and clearing the sheet's
 * search box rebuilds it from the IM friend and joined-group queries. The sheet's adapter exists
 * only after the sheet is opened, so code that refreshes it checks for null first.
 */
package com.symeza.www.widget.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.symeza.www.bean.LifeShopItemBean;
import com.symeza.www.bean.MenuItemBean;
import com.symeza.www.im.bean.GroupShopMessage;
import com.symeza.www.ui.redpackage.adapter.ShareFriend2Adapter;
import com.symeza.www.ui.redpackage.adapter.ShareFriendAdapter;
import com.symeza.www.ui.redpackage.bean.ShareFriendBean;
import com.symeza.www.utils.DensityUtils;
import com.symeza.www.utils.DrawableUtils;
import com.symeza.www.utils.ImageLoader;
import com.symeza.www.utils.ImageSaveUtil;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All content is built eagerly in the constructor through setCustomDialog, so every view and
 * listener exists before the first show.
 */
public class GroupShopShareDialogView extends Dialog {


    private AppCompatButton btn_cancel;

    /**
     * Share targets: type 1 entries are users and type 2 entries are groups, matching both the
     * values getShareData writes and the branches in sendRP. getShareData replaces this field with
     * a new list, after which it is no longer the instance the quick-target row was given.
     */
    private  List<ShareFriendBean> sList;
    /**
     * Null until shareMoreBottomDialog runs, and replaced each time the sheet opens, so the send
     * and query callbacks refresh whichever sheet was opened last.
     */
    private  ShareFriendAdapter shareFriendAdapter;
    private ImageView iv_img;
    private TextView tv_name, tv_rate;
    private ShareFriend2Adapter friend2Adapter;
    private RecyclerView re_friend;
    private SAdapter adapter;
    private RecyclerView reShare;
    /**
     * Supplies the header, the external share and the IM message. An empty picture list yields an
     * empty image string rather than an index error.
     */
    private LifeShopItemBean.ResultDTO shopItem;
    private WeChatShareUtils weChatShareUtils;
    private LinearLayout lin_more;

    /**
     * Both arguments are stored before setCustomDialog runs because it reads them at once, so
     * shopItem must be non-null. The window is stretched to full screen only after the content has
     * been set.
     */
    public GroupShopShareDialogView(@NonNull Context context, List<ShareFriendBean> sList, LifeShopItemBean.ResultDTO shopItem) {
        super(context, R.style.Dialog_Dim);
        this.sList = sList;
        this.shopItem = shopItem;
        setCustomDialog();
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    private void setCustomDialog() {
        // Registered before the grid is wired because its first two entries call this helper.
        weChatShareUtils = new WeChatShareUtils(getContext()).register();
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_share_group_shop, null);
        btn_cancel = mView.findViewById(R.id.btn_cancel);
        reShare = mView.findViewById(R.id.re_share);
        re_friend = mView.findViewById(R.id.re_friend);
        iv_img = mView.findViewById(R.id.iv_img);
        tv_name = mView.findViewById(R.id.tv_name);
        tv_rate = mView.findViewById(R.id.tv_rate);
        lin_more = mView.findViewById(R.id.lin_more);
        btn_cancel.setOnClickListener(view -> {
            dismiss();
        });

        friend2Adapter = new ShareFriend2Adapter();
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        re_friend.setLayoutManager(manager);
        re_friend.setAdapter(friend2Adapter);
        // The row shows the constructor's list as given and is not resubmitted when getShareData
        // later replaces sList.
        friend2Adapter.submitList(sList);

        adapter = new SAdapter();
        // Four columns fit all four actions in a single row.
        reShare.setLayoutManager(new GridLayoutManager(getContext(), 4));
        reShare.setAdapter(adapter);
        // Order matters because the click handler switches on position: 0 and 1 go to the share
        // helper, 2 copies text and 3 saves the poster.
        List<MenuItemBean> list = new ArrayList<>();
        list.add(new MenuItemBean(R.mipmap.ic_share_icon_1, "微信"));
        list.add(new MenuItemBean(R.mipmap.ic_share_icon_2, "朋友圈"));
        list.add(new MenuItemBean(R.mipmap.ic_share_icon_3, "复制链接"));
        list.add(new MenuItemBean(R.mipmap.ic_share_icon_4, "保存海报"));

        adapter.submitList(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<MenuItemBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<MenuItemBean, ?> baseAdapter, @NonNull View view, int position) {
                switch (position) {
                    case 0:
                    case 1:
                        // The click position is passed unchanged as the helper's first argument,
                        // so entries 0 and 1 differ only by that value.
                        weChatShareUtils.shareUrl2(position, getContext(), "http://www.baidu.com", shopItem.getShopInsidePlacePicList().isEmpty() ? "" : shopItem.getShopInsidePlacePicList().get(0), "#发现店铺，快来看看", shopItem.getShopName());
                        break;
                    case 2:
                        copyText("22323232");
                        break;
                    case 3:
                        //保存图片到本地相册

                        FragmentActivity activity = null;
                        // Finds the activity the permission helper needs: either the context
                        // itself, or the base of a single ContextWrapper layer. Deeper wrapping
                        // leaves activity null.
                        if (getContext() instanceof FragmentActivity) {
                            activity = (FragmentActivity) getContext();
                        } else if (getContext() instanceof ContextWrapper) {
                            Context baseContext = ((ContextWrapper) getContext()).getBaseContext();
                            if (baseContext instanceof FragmentActivity) {
                                activity = (FragmentActivity) baseContext;
                            }
                        }

                        // From API 29 (Android 10) the poster is saved directly with no runtime
                        // request. Older versions first ask for read and write storage permission
                        // through the explaining helper.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            View bindView = mView.findViewById(R.id.con_hb);
                            int topLeftRadius = 12;
                            int topRightRadius = 12;
                            int bottomLeftRadius = 12;
                            int bottomRightRadius = 12;
                            // Renders the con_hb view as it currently appears in the dialog, with
                            // 12 passed for each corner, then stores it as a JPEG at quality 80.
                            Bitmap bitmap = DrawableUtils.createBitmapFromView(bindView, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
                            Uri isSuccess = ImageSaveUtil.saveAlbum(getContext(), bitmap, Bitmap.CompressFormat.JPEG, 80, true);
                            // saveAlbum returns the new image's Uri, so null is treated as
                            // failure.
                            if (isSuccess != null) {
                                Toasty.success(getContext(), "海报保存至相册成功").show();
                            } else {
                                Toasty.error(getContext(), "海报保存至相册失败").show();
                            }
                        } else {
                            // The save runs only when the callback reports the permission as
                            // granted; a denial does nothing further here. The ExplainBean carries
                            // the title and text that explain the request.
                            ExplainPermissionsUtil.requestPermissions(activity, ExplainPermissionsUtil.Intercept.LOW, isGranted -> {

                                if (isGranted) {
                                    View bindView = mView.findViewById(R.id.con_hb);
                                    int topLeftRadius = 12;
                                    int topRightRadius = 12;
                                    int bottomLeftRadius = 12;
                                    int bottomRightRadius = 12;
                                    Bitmap bitmap = DrawableUtils.createBitmapFromView(bindView, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);

                                    Uri isSuccess = ImageSaveUtil.saveAlbum(getContext(), bitmap, Bitmap.CompressFormat.JPEG, 80, true);
                                    if (isSuccess != null) {
                                        Toasty.success(getContext(), "海报保存至相册成功").show();
                                    } else {
                                        Toasty.error(getContext(), "海报保存至相册失败").show();
                                    }

                                }
                            }, new ExplainBean("存储权限说明", "获取本地文件存储权限，用于往相册保存海报图片！", Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE));

                        }
                        break;
                }
            }
        });
        friend2Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ShareFriendBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<ShareFriendBean, ?> baseAdapter, @NonNull View view, int i) {
                // A tap in the quick row sends at once, without the confirmation step the bottom
                // sheet uses.
                sendRP(baseAdapter.getItem(i));
            }
        });
        // findViewById on a View returns the view itself when its id matches, so the listener is
        // attached to lin_more.
        lin_more.findViewById(R.id.lin_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareMoreBottomDialog();
            }
        });
        // Uses the first picture with the top corners rounded by 10 dp, converted to pixels for
        // this screen.
        ImageLoader.loadTopRound(getContext(), shopItem.getShopInsidePlacePicList().isEmpty() ? "" : shopItem.getShopInsidePlacePicList().get(0), iv_img, DensityUtils.dp2px(getContext(), 10));

        tv_name.setText(shopItem.getShopName());
        // The ratio is shown as-is with a percent sign; for example, 15 becomes "15%".
        tv_rate.setText(shopItem.getReturnRatio() + "%");
        // Goes through the superclass because this class overrides the int overload to do nothing.
        super.setContentView(mView);
    }

    /**
     * Ignores layout-id calls, so a resource id cannot replace the view set in setCustomDialog.
     * The View overloads are not overridden.
     */
    @Override
    public void setContentView(int layoutResID) {
    }

    /**
     * Adapter for the action grid: each cell shows the item's title and uses its icon resource as
     * the background of iv_head.
     */
    public class SAdapter extends BaseQuickAdapter<MenuItemBean, QuickViewHolder> {
        @Override
        protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
            return new QuickViewHolder(R.layout.adapter_share_group, viewGroup);
        }

        @Override
        protected void onBindViewHolder(@NonNull QuickViewHolder qu, int position, MenuItemBean appModel) {
            qu.setText(R.id.tv_name, appModel.getTitle());
            qu.getView(R.id.iv_head).setBackgroundResource(appModel.getIcon());
        }
    }

    private void copyText(String data) {
        // Puts the text on the system clipboard as a plain-text clip labelled "Copied Text",
        // replacing the previous primary clip, then confirms with a toast.
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", data);
        clipboard.setPrimaryClip(clip);
        Toasty.success(getContext(), "链接已复制到粘贴板").show();
    }

    /**
     * 发送群店铺消息
     */
    private void sendRP(ShareFriendBean sItem) {
        Message message;
        // The shop id and return ratio are turned into strings for the message, and an empty
        // picture list gives an empty image field.
        GroupShopMessage rpm = GroupShopMessage.obtain(String.valueOf(shopItem.getId()),
                shopItem.getShopName(),
                shopItem.getShopInsidePlacePicList().isEmpty() ? "" : shopItem.getShopInsidePlacePicList().get(0),
                String.valueOf(shopItem.getReturnRatio()));
        // The type picks the conversation kind, and the target's id serves as the target for
        // either kind. Any other type shows an error toast and sends nothing.
        if (sItem.getType() == 1) {
            message = Message.obtain(sItem.getId(), Conversation.ConversationType.PRIVATE, rpm);
        } else if (sItem.getType() == 2) {
            message = Message.obtain(sItem.getId(), Conversation.ConversationType.GROUP, rpm);
        } else {
            Toasty.error(getContext(), "该类好友不支持发红包").show();
            return;
        }
        //扩展字段
        message.setCanIncludeExpansion(true);
        // Every expansion key is filled: DYH holds a fixed value, while claimed, expiryTime and
        // count start as empty strings.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("DYH", "RP");
        map.put("claimed", "");
        // 过期时间
        map.put("expiryTime", "");
        // 红包个数
        map.put("count", "");
        // 把扩展内容添加到消息中。
        message.setExpansion(map);
        // Sent through IMCenter with null push content and push data. On success the target is
        // marked as sent and the sheet's list is redrawn if a sheet exists; the quick-target row
        // is not redrawn. On failure a toast shows the error code.
        IMCenter.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                sItem.setSend(true);
                if (shareFriendAdapter != null) {
                    shareFriendAdapter.notifyDataSetChanged();
                }

                Toasty.success(getContext(), "分享成功").show();
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                Toasty.error(getContext(), "分享失败" + errorCode).show();
            }
        });
    }

    private void shareMoreBottomDialog() {
        // Each call builds a new sheet with its own adapter, which then becomes
        // shareFriendAdapter. The sheet starts from the current sList when that list is non-null.
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialog);
        View sheetView = LayoutInflater.from(getContext()).inflate(R.layout.bottom_sheet_share_friend, null);
        RecyclerView re_friend = sheetView.findViewById(R.id.re_friend);
        TextView tv_close = sheetView.findViewById(R.id.tv_close);
        AppCompatEditText edt_search = sheetView.findViewById(R.id.edt_search);

        shareFriendAdapter = new ShareFriendAdapter();
        re_friend.setLayoutManager(new LinearLayoutManager(getContext()));
        re_friend.setAdapter(shareFriendAdapter);
        if (sList != null) {
            shareFriendAdapter.submitList(sList);
        }
        // The send button first asks for confirmation, naming the target by its name, or by its id
        // when the name is empty. Only the confirm button calls sendRP.
        shareFriendAdapter.addOnItemChildClickListener(R.id.btn_send, new BaseQuickAdapter.OnItemChildClickListener<ShareFriendBean>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<ShareFriendBean, ?> baseAdapter, @NonNull View view, int i) {

                ShareFriendBean sItem = baseAdapter.getItem(i);
                CheckDialogView cd = new CheckDialogView(getContext());
                cd.setBtn_cancel("取消");
                cd.setMsg(String.format("确认将店铺分享给%s吗?", TextUtils.isEmpty(sItem.getName()) ? sItem.getId() : sItem.getName()));
                cd.getBtnSure().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cd.dismiss();
                        sendRP(sItem);
                    }
                });
                // create is called before show so the confirmation dialog's views exist when it is
                // displayed.
                cd.create();
                cd.show();
            }
        });
        tv_close.setOnClickListener(v -> dialog.dismiss());

        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the box reloads targets from the IM client and resubmits sList after
                // 400 ms. The reload may still be filling the list at that moment; the group-query
                // callback submits a copy again once it finishes.
                if (TextUtils.isEmpty(editable.toString())) {
                    getShareData();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            shareFriendAdapter.submitList(sList);
                        }
                    }, 400);
                } else {
                    // Filters the current sList by case-sensitive substring match on the name, and
                    // entries with no name never match. For example, "ab" keeps "Zabc" but not
                    // "ABC".
                    List<ShareFriendBean> items = sList != null ? sList : new ArrayList<>();
                    List<ShareFriendBean> list = new ArrayList<>();
                    for (ShareFriendBean item : items) {
                        if (item.getName() != null && item.getName().contains(editable.toString())) {
                            list.add(item);
                        }
                    }
                    shareFriendAdapter.submitList(list);


                }
            }
        });

        dialog.setContentView(sheetView);
        dialog.show();
    }

    private void getShareData() {

        // A new empty list replaces sList before either query returns, so the field holds fewer
        // entries until the callbacks run.
        sList = new ArrayList<>();

        QueryFriendsDirectionType type = QueryFriendsDirectionType.Both;
        // Friends in both directions are queried first. The group query starts only inside the
        // friend callback, so a failed friend query leaves sList empty and the adapter untouched.
        RongCoreClient.getInstance().getFriends(type, new IRongCoreCallback.ResultCallback<List<FriendInfo>>() {
            @Override
            public void onSuccess(List<FriendInfo> friendInfos) {
                Log.e("=========", "开始查询结果" + friendInfos.size());
                for (FriendInfo df : friendInfos) {
                    // Each friend becomes a type 1 entry that is not yet marked as sent.
                    ShareFriendBean sb = new ShareFriendBean(df.getUserId(), df.getPortraitUri(), df.getName(), 1, false);
                    sList.add(sb);
                }

                GroupMemberRole groupMemberRole = GroupMemberRole.Undef;
                PagingQueryOption pagingQueryOption = new PagingQueryOption();
                // Only this one page is requested, so at most 100 joined groups of any role are
                // added.
                pagingQueryOption.setCount(100);
                pagingQueryOption.setPageToken("");
                pagingQueryOption.setOrder(false);
                RongCoreClient.getInstance().getJoinedGroupsByRole(groupMemberRole, pagingQueryOption, new IRongCoreCallback.PageResultCallback<GroupInfo>() {
                    @Override
                    public void onSuccess(PagingQueryResult<GroupInfo> pagingQueryResult) {
                        if (pagingQueryResult.getData() != null) {
                            List<GroupInfo> list = pagingQueryResult.getData();
                            for (GroupInfo g : list) {
                                // Each group becomes a type 2 entry, so sendRP sends to it as a
                                // group conversation.
                                ShareFriendBean sb = new ShareFriendBean(g.getGroupId(), g.getPortraitUri(), g.getGroupName(), 2, false);
                                sList.add(sb);
                            }

                        }
                        if (shareFriendAdapter != null) {
                            // A copy is submitted, so the adapter holds a list object separate
                            // from sList.
                            shareFriendAdapter.submitList(new ArrayList<>(sList));
                        }
                    }

                    @Override
                    public void onError(IRongCoreEnum.CoreErrorCode errorCode) {
                        Log.e("=========", "开始查询失败" + errorCode.getMessage());
                        // When the group query fails, the friends already gathered are still
                        // shown.
                        if (shareFriendAdapter != null) {
                            shareFriendAdapter.submitList(new ArrayList<>(sList));
                        }


                    }
                });
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode errorCode) {

                // Only logged; sList stays empty and no list is submitted.
                Log.e("=========", "开始查询失败///" + errorCode.getMessage());

            }


        });
    }

}
