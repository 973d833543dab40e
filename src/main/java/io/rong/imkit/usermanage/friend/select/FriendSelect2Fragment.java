/*
 * Lets the user pick friends and creates a group with them plus one preset friend. The preset
 * friend's id, name and avatar come from the bundle given to the view model. The current user's
 * name and avatar arrive through AppModel's user-info LiveData. On confirm, the fragment collects
 * invitee ids and avatar URLs, stores the ids in the view model and sends the URLs to
 * AppModel.getNinePic. Group creation starts only when upLoadFileLiveData then emits. Its result
 * leads either into the new group conversation or to a failure toast.
 */
package io.rong.imkit.usermanage.friend.select;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import io.rong.imkit.R;
import io.rong.imkit.api.model.AppModel;
import io.rong.imkit.base.BaseViewModelFragment;
import io.rong.imkit.bean.BaseBean;
import io.rong.imkit.bean.MineBean;
import io.rong.imkit.model.ContactModel;
import io.rong.imkit.usermanage.ViewModelFactory;
import io.rong.imkit.usermanage.component.ContactListComponent;
import io.rong.imkit.usermanage.component.HeadComponentAuto;
import io.rong.imkit.usermanage.component.SearchComponentAuto;
import io.rong.imkit.usermanage.interfaces.OnActionClickListener;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.utils.ToastUtils;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.FriendInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择好友并与当前好友一起创建群聊的页面。
 */
public class FriendSelect2Fragment extends BaseViewModelFragment<FriendSelectViewModel> {
    protected SearchComponentAuto searchComponent;
    protected ContactListComponent contactListComponent;
    protected HeadComponentAuto headComponent;
    private TextView tvEmptyContacts;
    private AppCompatButton btn_sure;
    private ProgressDialog dialog;
    /**
     * Filled by the user-info observer; if confirm is pressed before that observer fires, the
     * empty defaults are used for the group name and avatar list.
     */
    private String head = "";
    private String groupName = "" ;
    private String curName = "";
    private String friendId = "";
    private String targerName = "";//要创建群的好友的名字
    private String targerHead = "";//要创建群的好友头像
    /**
     * Read from the arguments in onViewReady and checked in handleContactSelection before any
     * unchecked contact is checked.
     */
    private int maxCount;
    private AppModel appModel;
    /**
     * Built on each confirm as the preset friend followed by the selected friends. The creation
     * callback reads it later, so it must not be reset between confirm and the upload result.
     */
    private List<String> inviteeUserIds;

    @Override
    protected FriendSelectViewModel onCreateViewModel(Bundle savedInstanceState) {
        appModel = new ViewModelProvider(requireActivity()).get(AppModel.class);
        // The preset friend is taken from the same bundle that is also handed to ViewModelFactory.
        friendId = savedInstanceState.getString("id");
        targerHead = savedInstanceState.getString("head");
        targerName = savedInstanceState.getString("name");
        return new ViewModelProvider(this, new ViewModelFactory(savedInstanceState))
                .get(FriendSelectViewModel.class);
    }

    @Override
    public View onCreateView(
            Context context, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rc_page_friend_select, container, false);
        headComponent = view.findViewById(R.id.rc_head_component);
        searchComponent = view.findViewById(R.id.rc_search_component);
        contactListComponent = view.findViewById(R.id.rc_contact_list_component);
        tvEmptyContacts = view.findViewById(R.id.tv_empty_contacts);
        btn_sure = view.findViewById(R.id.btn_sure);
        return view;
    }

    @Override
    protected void onViewReady(FriendSelectViewModel viewModel) {
        // Re-applies the 1 to 100 clamp and uses 30 when the key is absent, matching the
        // Activity's defaults.
        maxCount = Math.max(1, Math.min(100, getArguments().getInt("KEY_MAX_FRIEND_SELECT_COUNT",30)));
        headComponent.setLeftClickListener(view -> finishActivity());
        headComponent.getRightTextView().setVisibility(View.GONE);
        // Requests the current user's profile; the result is handled by the getUserInfoLiveData
        // observer below.
        appModel.getMyInfo();

        btn_sure.setOnClickListener(v -> {
            List<ContactModel> checkedList = viewModel.getSelectedContactsLiveData().getValue();
            // Does nothing when nothing is selected, so no dialog is shown and no request is made.
            if (checkedList == null || checkedList.isEmpty()) {
                return;
            }
            dialog = new ProgressDialog(requireActivity());
            dialog.setTitle("建群中，请稍后...");
            dialog.setCancelable(false);
            dialog.create();
            dialog.show();
            // Each confirm starts new lists, so ids from an earlier attempt are not reused.
            inviteeUserIds = new ArrayList<>();
            List<String> mList = new ArrayList<>();
            mList.add(head);
            groupName = curName+"、"+targerName+"、";
            // The preset friend always comes first among the invitees, and the avatar list starts
            // with the user's own avatar, then the preset friend's.
            inviteeUserIds.add(friendId);
            mList.add(targerHead);
            for (int i = 0; i < checkedList.size(); i++) {
                ContactModel contactModel = checkedList.get(i);
                if (contactModel.getBean() instanceof FriendInfo) {
                    FriendInfo friendInfo = (FriendInfo) contactModel.getBean();
                    inviteeUserIds.add(friendInfo.getUserId());
                    // 群头像最多取前几位成员的头像拼接
                    if (i<=7){
                        // The index test counts every checked entry, not only FriendInfo ones, so
                        // at most indices 0 to 7 contribute. For example, 12 selected friends
                        // yield 2 + 8 = 10 URLs.
                        mList.add(TextUtils.isEmpty(friendInfo.getPortraitUri())?"https://cdn.example/product/20250408/2af5505606784df48f91c3d172d911ff.png":friendInfo.getPortraitUri());
                    }
                }
            }
            // The cast holds because inviteeUserIds was created as an ArrayList just above.
            viewModel.setList((ArrayList<String>) inviteeUserIds);
            // Only hands off the avatar list; the group itself is created in the
            // upLoadFileLiveData observer.
            appModel.getNinePic(mList);
        });

        headComponent.setRightTextViewEnable(false);
        viewModel
                .getSelectedContactsLiveData()
                .observe(
                        getViewLifecycleOwner(), contactModels -> {
                            // Background and text colour switch between the active and greyed
                            // styles depending on whether any contact is selected.
                            btn_sure.setBackgroundResource(contactModels != null && !contactModels.isEmpty()?R.drawable.gradient_8_red:R.drawable.radius8_eeeeee);
                            btn_sure.setTextColor((contactModels != null && !contactModels.isEmpty())? getResources().getColor(R.color.rc_white_color) : getResources().getColor(R.color.color_999999));
                            btn_sure.setText("完成"+(contactModels.size()));
                        });
        appModel.getUserInfoLiveData().observe(this, new Observer<MineBean>() {
            @Override
            public void onChanged(MineBean mineBean) {
                // A missing nickname falls back to the numeric user id as a string, and a missing
                // portrait falls back to the fixed default image URL.
                MineBean.ResultDTO result = mineBean.getResult();
                curName = TextUtils.isEmpty(result.getNickName())?String.valueOf(result.getUserId()):result.getNickName();
                head = TextUtils.isEmpty(mineBean.getResult().getHeadPortrait())?"https://cdn.example/product/20250408/2af5505606784df48f91c3d172d911ff.png":mineBean.getResult().getHeadPortrait();
            }
        });

        appModel.upLoadFileLiveData().observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(BaseBean baseBean) {
                // The upload result's string form is used as the group avatar URL. The group name
                // and invitees from the last confirm are used, and the group id is read from the
                // view model when the callback fires.
                String headUrl = baseBean.getResult().toString();
                ((FriendSelectViewModel)getViewModel()).createGroupWithHead(groupName, headUrl, coreErrorCode -> onCreateGroupResult(viewModel.getGroupId(),inviteeUserIds,coreErrorCode));
            }
        });
        searchComponent.setSearchQueryListener(viewModel::queryContacts);
        viewModel
                .getFilteredContactsLiveData()
                .observe(
                        getViewLifecycleOwner(),
                        contactModels -> {
                            if (contactModels == null || contactModels.isEmpty()) {
                                tvEmptyContacts.setVisibility(View.VISIBLE);
                                contactListComponent.setVisibility(View.GONE);
                            } else {
                                // Rebuilds the shown list on every filter result instead of
                                // changing the LiveData value.
                                List<ContactModel> newlist = new ArrayList<>();
                                for(ContactModel  contactModel : contactModels){
                                    // Skips entries that are not friends and the preset friend,
                                    // who is already added as the first invitee.
                                    if(!(contactModel.getBean() instanceof FriendInfo)
                                            || ((FriendInfo)contactModel.getBean()).getUserId().equals(friendId)){
                                        continue;
                                    }
                                    newlist.add(contactModel);
                                }
                                tvEmptyContacts.setVisibility(View.GONE);
                                contactListComponent.setVisibility(View.VISIBLE);
                                // Posting delays setting the list until the component's queue
                                // runs, after the visibility change above.
                                contactListComponent.post(() -> contactListComponent.setContactList(newlist));
                            }
                        });
        contactListComponent.setOnItemClickListener(
                new OnActionClickListener<ContactModel>() {
                    @Override
                    public <E> void onActionClickWithConfirm(
                            ContactModel contactModel, OnActionClickListener.OnConfirmClickListener<E> callback) {
                        // The default behaviour runs first; selection is handled only when a
                        // confirm callback is supplied.
                        OnActionClickListener.super.onActionClickWithConfirm(contactModel, callback);
                        if (callback != null) {
                            handleContactSelection(viewModel, contactModel, (OnActionClickListener.OnConfirmClickListener<Boolean>) callback);
                        }
                    }

                    @Override
                    public void onActionClick(ContactModel contactModel) {
                    }
                });
    }
    /**
     * The dialog is dismissed first, so it closes on both success and failure.
     */
    protected void onCreateGroupResult(String result, List<String> inviteeUserIds, IRongCoreEnum.CoreErrorCode coreErrorCode) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // A result that still needs invitee acceptance is treated like success, so the user is
        // sent to the new group conversation in both cases.
        if (coreErrorCode == IRongCoreEnum.CoreErrorCode.RC_GROUP_NEED_INVITEE_ACCEPT || coreErrorCode == IRongCoreEnum.CoreErrorCode.SUCCESS) {
            ConversationIdentifier conversationIdentifier =
                    ConversationIdentifier.obtain(Conversation.ConversationType.GROUP, result, "");
            RouteUtils.routeToConversationActivity(getContext(), conversationIdentifier);
            finishActivity();
        }else{
            ToastUtils.show(getContext(),getString(R.string.rc_create_group_failure), Toast.LENGTH_SHORT);
        }
    }
    private void handleContactSelection(FriendSelectViewModel viewModel, ContactModel contactModel, OnActionClickListener.OnConfirmClickListener<Boolean> callback){
        List<ContactModel> selectedList = viewModel.getSelectedContactsLiveData().getValue();
        // Only adding is blocked at the limit. With maxCount 30 and 30 selected, tapping an
        // unchecked contact shows the toast, while tapping a checked one still unchecks it.
        if (contactModel.getCheckType() == ContactModel.CheckType.UNCHECKED
                && selectedList != null
                && selectedList.size() >= maxCount) {
            ToastUtils.show(getContext(), getString(R.string.rc_max_group_members_selection, maxCount), Toast.LENGTH_SHORT);
            return;
        }

        // Disabled contacts are left untouched and the callback is not called. Otherwise the state
        // flips between checked and unchecked, and updateContact pushes it to the view model.
        if (contactModel.getCheckType() != ContactModel.CheckType.DISABLE) {
            ContactModel.CheckType newCheckType = (contactModel.getCheckType() == ContactModel.CheckType.CHECKED) ? ContactModel.CheckType.UNCHECKED : ContactModel.CheckType.CHECKED;
            callback.onActionClick(true);
            contactModel.setCheckType(newCheckType);
            viewModel.updateContact(contactModel);
        }
    }
}
