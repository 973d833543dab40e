/*
 * Searches friends, joined groups and text-message conversations as the user types, and keeps a
 * local search history. Each edit restarts a 500 ms timer. When it fires, the task hops to the
 * main thread, stores the text in keyWords and starts three independent SDK searches; each search
 * shows or hides its own section and refills its adapter. The adapters read keyWords again while
 * binding, to highlight every match. Tapping a result first saves keyWords to the local "his"
 * table, and getDbData reads that table back into the tag flow layout, limited to six entries
 * unless expanded.
 */
package com.symeza.www.im;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.symeza.www.R;
import com.symeza.www.bean.TextPosition;
import com.symeza.www.databinding.ActivitySearchMsgBinding;
import com.symeza.www.db.MyDatabaseHelper;
import com.symeza.www.mvvm.base.BaseNoModelActivity;
import com.symeza.www.widget.dialog.CheckDialogView;
import com.symeza.www.widget.flowlayout.FlowLayout;
import com.symeza.www.widget.flowlayout.TagAdapter;

import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.model.GatheredConversation;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.FixedLinearLayoutManager;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.FriendInfo;
import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.PagingQueryOption;
import io.rong.imlib.model.PagingQueryResult;
import io.rong.imlib.model.SearchConversationResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SearchMsgActivity extends BaseNoModelActivity<ActivitySearchMsgBinding> {
    /**
     * One adapter per result section; each is filled only by its own search callback and reset to
     * an empty list when that search finds nothing.
     */
    private ConversationAdapter conversationAdapter;
    private FriendAdapter friendAdapter;
    private GroupAdapter groupAdapter;

    /**
     * The history rows live in table "his" with status 3; every history read, insert and delete
     * goes through this one database handle.
     */
    private MyDatabaseHelper dbHelper;
    private SQLiteDatabase db;

    /**
     * Debounce timer for typing. A cancelled Timer cannot schedule again, so each keystroke
     * replaces it with a new one instead of reusing it.
     */
    private Timer timer = new Timer();
    private final long DELAY = 500; // 延迟时间，单位为毫秒
    /**
     * Text of the last search that actually ran, not the current box contents. It is set only when
     * the debounce fires, and it is what gets saved to history and highlighted in results.
     */
    private String keyWords = "";

    /**
     * Whether the history list is expanded; linMore toggles it to switch getDbData between 6 rows
     * and no practical limit.
     */
    private boolean isMore = false;

    @Override
    protected void onCreate(View rootView, Bundle savedInstanceState) {
        dbHelper = new MyDatabaseHelper(context);
        db = dbHelper.getWritableDatabase();

        conversationAdapter = new ConversationAdapter();
        FixedLinearLayoutManager layoutManager = new FixedLinearLayoutManager(this);
        binding.reMsg.setLayoutManager(layoutManager);
        binding.reMsg.setAdapter(conversationAdapter);

        friendAdapter = new FriendAdapter();
        binding.reFriend.setLayoutManager(new FixedLinearLayoutManager(this));
        binding.reFriend.setAdapter(friendAdapter);

        groupAdapter = new GroupAdapter();
        binding.reGroup.setLayoutManager(new FixedLinearLayoutManager(this));
        binding.reGroup.setAdapter(groupAdapter);
    }

    @Override
    protected void initView() {
        // Shows the first six history entries on entry.
        getDbData(6);

        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box returns to the history view: all three result sections are
                // hidden and history is reloaded, without starting a search.
                if (s.length() == 0) {
                    binding.conHis.setVisibility(View.VISIBLE);
                    binding.linFriend.setVisibility(View.GONE);
                    binding.linMsg.setVisibility(View.GONE);
                    binding.linGroup.setVisibility(View.GONE);
                    getDbData(6);
                    return;
                }
                // 取消之前的定时任务
                timer.cancel();
                // Example: typing "a" and then "b" within 500 ms cancels the first task, so one
                // search runs for "ab", 500 ms after the last keystroke.
                timer = new Timer();
                // 设置新的定时任务
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // 切回主线程执行搜索
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                binding.conHis.setVisibility(View.GONE);
                                // s is the live Editable, read when the task fires, so the text as
                                // of that moment is what gets searched.
                                keyWords = s.toString();
                                // The three searches are asynchronous and independent; their
                                // callbacks may finish in any order, and each touches only its own
                                // section.
                                searchFriend();
                                searchGroup();
                                searchData();

                            }
                        });

                    }
                }, DELAY);
            }
        });

        binding.tvCancel.setOnClickListener(v -> {
            finish();
        });

        binding.linDel.setOnClickListener(v -> {
            // With no tags shown there is nothing to delete, so the confirm dialog is skipped.
            if (binding.flowlayout.getAdapter()
                    .getCount() == 0) {
                return;
            }
            CheckDialogView dialog = new CheckDialogView(this);
            dialog.setCancelable(false);
            dialog.setBtn_cancel("取消");
            dialog.setBtn_sure("确认");
            dialog.show();
            dialog.setMsg("是否删除全部历史记录?");
            // Only confirming deletes the history; delDbData then reloads the collapsed list.
            dialog.getBtnSure()
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            delDbData();
                        }
                    });
        });

        binding.linMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isMore = !isMore;
                binding.tvMore.setText(isMore ? "收起" : "展开");
                // Integer.MAX_VALUE puts no practical cap on the LIMIT clause, so every saved
                // keyword is shown.
                getDbData(isMore ? Integer.MAX_VALUE : 6);
            }
        });

        friendAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The keyword is saved before leaving, so a search enters history only when a result
            // is tapped, not when it is typed.
            saveDbData();
            // Friend rows open a private conversation keyed by the friend's user id.
            RouteUtils.routeToConversationActivity(this, Conversation.ConversationType.PRIVATE, adapter.getItem(position)
                    .getUserId());
        });

        groupAdapter.setOnItemClickListener((adapter, view, position) -> {
            saveDbData();
            // Group rows open a group conversation keyed by the group id.
            RouteUtils.routeToConversationActivity(this, Conversation.ConversationType.GROUP, adapter.getItem(position)
                    .getGroupId());
        });

        conversationAdapter.setOnItemClickListener((adapter, view, position) -> {
            saveDbData();
            BaseUiConversation conversation = adapter.getItem(position);
            ConversationListBehaviorListener listener =
                    RongConfigCenter.conversationListConfig()
                            .getListener();
            // A registered conversation-list listener gets the click first; if it returns true it
            // has handled the click and no routing happens here.
            boolean intercept = listener != null && listener.onConversationClick(view.getContext(), view, conversation);

            if (!intercept && conversation != null) {
                // Rows without a core conversation are ignored rather than routed.
                if (conversation.mCore != null) {
                    RouteUtils.routeToConversationActivity(view.getContext(), conversation.getConversationIdentifier());
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending debounce task so that no search is posted after the activity is
        // gone.
        timer.cancel();
    }

    private void saveDbData() {
        // Empty keyWords (nothing searched yet) is never stored. Each tap inserts a new row even
        // for a repeated keyword; getDbData's distinct query shows that keyword once.
        if (!TextUtils.isEmpty(keyWords)) {
            ContentValues values = new ContentValues();
            values.put("name", keyWords);
            values.put("status", 3);
            db.insert("his", null, values);
        }
    }

    private void delDbData() {
        // Removes every status-3 history row, then reloads the collapsed view, which hides conHis
        // because the list is now empty.
        db.delete("his", "status = 3", null);
        getDbData(6);
    }

    private void searchFriend() {
        // Searches the SDK's friend list by keyWords; on error the friend section keeps whatever
        // it showed before.
        RongCoreClient.getInstance()
                .searchFriendsInfo(keyWords, new IRongCoreCallback.ResultCallback<List<FriendInfo>>() {
                    @Override
                    public void onSuccess(List<FriendInfo> list) {
                        if (!list.isEmpty()) {
                            binding.linFriend.setVisibility(View.VISIBLE);
                            friendAdapter.submitList(list);
                        } else {
                            binding.linFriend.setVisibility(View.GONE);
                            friendAdapter.submitList(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onError(IRongCoreEnum.CoreErrorCode e) {

                    }
                });
    }

    private void searchGroup() {
        // Only one page is ever fetched, so at most 100 matching groups appear. On error the group
        // section is left unchanged.
        PagingQueryOption pagingQueryOption = new PagingQueryOption();
        pagingQueryOption.setCount(100);    // 分页查询每页的数量
        pagingQueryOption.setPageToken(""); // 分页查询时翻页标记
        pagingQueryOption.setOrder(false);
        RongCoreClient.getInstance()
                .searchJoinedGroups(keyWords, pagingQueryOption, new IRongCoreCallback.PageResultCallback<GroupInfo>() {
                    @Override
                    public void onSuccess(PagingQueryResult<GroupInfo> result) {
                        if (!result.getData()
                                .isEmpty()) {
                            binding.linGroup.setVisibility(View.VISIBLE);
                            groupAdapter.submitList(result.getData());
                        } else {
                            binding.linGroup.setVisibility(View.GONE);
                            groupAdapter.submitList(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {

                    }
                });
    }

    private void searchData() {
        // Matches only text messages (object name RC:TxtMsg) in private and group conversations.
        // Each hit is wrapped in a GatheredConversation so ConversationAdapter can read its
        // content and core data.
        Conversation.ConversationType[] mConversationTypes = new Conversation.ConversationType[2];
        mConversationTypes[0] = Conversation.ConversationType.PRIVATE;
        mConversationTypes[1] = Conversation.ConversationType.GROUP;

        RongIMClient.getInstance()
                .searchConversations(keyWords, mConversationTypes, new String[]{"RC:TxtMsg"}, new RongIMClient.ResultCallback<List<SearchConversationResult>>() {
                    @Override
                    public void onSuccess(List<SearchConversationResult> searchConversationResults) {
                        if (!searchConversationResults.isEmpty()) {
                            binding.linMsg.setVisibility(View.VISIBLE);
                            List<BaseUiConversation> baseUiConversations = new ArrayList<>();
                            for (SearchConversationResult item :
                                    searchConversationResults) {
                                GatheredConversation conversation =
                                        new GatheredConversation(SearchMsgActivity.this, item.getConversation());
                                baseUiConversations.add(conversation);
                            }
                            conversationAdapter.submitList(baseUiConversations);
                        } else {
                            binding.linMsg.setVisibility(View.GONE);
                            conversationAdapter.submitList(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
    }

    /**
     * Loads up to num history keywords, ordered by id ascending, into the tag flow layout. ORDER
     * BY and LIMIT are appended to the selection string because query's own orderBy and limit
     * arguments are null. distinct=true collapses repeated keywords; example: num 6 with rows a,
     * b, a, c gives tags a, b, c. conHis is hidden when nothing is found.
     */
    private void getDbData(int num) {
        // 执行查询语句

        Cursor cursor = db.query(true, "his", new String[]{"name"}, "status = 3 order by id asc limit " + num, null, null, null, null, null);

        List<String> dataSet = new ArrayList<>();
        while (cursor.moveToNext()) {
            String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
            dataSet.add(name);
        }

        // Closed before the adapter is built, because dataSet already holds the strings read from
        // it.
        cursor.close();

        // 刷新历史记录
        binding.conHis.setVisibility(dataSet.isEmpty() ? View.GONE : View.VISIBLE);
        // A new TagAdapter is set on every reload, so expanding, collapsing and deleting all
        // rebuild every tag view.
        binding.flowlayout.setAdapter(new TagAdapter<String>(dataSet) {
            @Override
            public View getView(FlowLayout parent, int position, String item) {
                LayoutInflater mInflater = LayoutInflater.from(SearchMsgActivity.this);
                TextView tv = (TextView) mInflater.inflate(R.layout.item_im_his, binding.flowlayout, false);
                tv.setText(item);
                return tv;
            }
        });
        binding.flowlayout.setOnTagClickListener((view, position, parent) -> {
            return false;
        });
    }

    /**
     * Returns every occurrence of subString in s as inclusive start/end pairs. The search is
     * case-sensitive and allows overlaps, because each search resumes one past the last match.
     * Example: s "aaa" with subString "aa" gives (0,1) and (1,2). Callers add 1 to the end to get
     * the exclusive span end.
     */
    private List<TextPosition> findPositions(String s, String subString) {
        int length = subString.length();
        List<TextPosition> list = new ArrayList<>();
        int index = 0;
        while (index < s.length()) {
            int position = s.indexOf(subString, index);
            if (position == -1) {
                // 没有找到子字符串，结束循环
                break;
            } else {
                // 找到子字符串，添加位置对象到链表中
                TextPosition textPosition = new TextPosition(position, position + length - 1, subString);
                list.add(textPosition);
                // 更新index，以便下次查找从下一个字符开始
                index = position + 1;
            }
        }
        return list;
    }

    /**
     * Binds message-search hits: the matched content with every keyword occurrence colored, plus
     * the conversation title and portrait taken from mCore.
     */
    private class ConversationAdapter extends BaseQuickAdapter<BaseUiConversation, QuickViewHolder> {

        @Override
        protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.conversation_search_item, parent);
        }

        @Override
        protected void onBindViewHolder(QuickViewHolder holder, int position, BaseUiConversation conversation) {
            String strOrigin = conversation.mConversationContent.toString();
            SpannableString spannableString = new SpannableString(strOrigin);
            // Highlighting uses keyWords as it stands at bind time, so rows rebound after a newer
            // search use the newer keyword.
            findPositions(strOrigin, keyWords).forEach(it -> {
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_e7381c)), it.getStart(), it.getEnd() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            });
            ((TextView) holder.getView(R.id.tv_contact_msg)).setText(spannableString);

            holder.setText(R.id.tv_contact_name, conversation.mCore.getConversationTitle());
            RongConfigCenter.featureConfig()
                    .getKitImageEngine()
                    .loadUserPortrait(holder.itemView.getContext(), conversation.mCore.getPortraitUrl(), holder.getView(R.id.iv_contact_portrait));
        }
    }

    /**
     * Binds friend hits, applying the same highlight scheme to the friend's name.
     */
    private class FriendAdapter extends BaseQuickAdapter<FriendInfo, QuickViewHolder> {

        @Override
        protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.friend_search_item, parent);
        }

        @Override
        protected void onBindViewHolder(QuickViewHolder holder, int position, FriendInfo friendInfo) {
            SpannableString spannableString = new SpannableString(friendInfo.getName());
            findPositions(friendInfo.getName(), keyWords).forEach(it -> {
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_e7381c)), it.getStart(), it.getEnd() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            });
            ((TextView) holder.getView(R.id.tv_contact_name)).setText(spannableString);

            RongConfigCenter.featureConfig()
                    .getKitImageEngine()
                    .loadUserPortrait(holder.itemView.getContext(), friendInfo.getPortraitUri(), holder.getView(R.id.iv_contact_portrait));
        }
    }

    /**
     * Reuses the friend row layout for groups, highlighting the group name and loading the group
     * portrait through the user-portrait loader.
     */
    private class GroupAdapter extends BaseQuickAdapter<GroupInfo, QuickViewHolder> {

        @Override
        protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.friend_search_item, parent);
        }

        @Override
        protected void onBindViewHolder(QuickViewHolder holder, int position, GroupInfo groupInfo) {
            SpannableString spannableString = new SpannableString(groupInfo.getGroupName());
            findPositions(groupInfo.getGroupName(), keyWords).forEach(it -> {
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_e7381c)), it.getStart(), it.getEnd() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            });
            ((TextView) holder.getView(R.id.tv_contact_name)).setText(spannableString);

            RongConfigCenter.featureConfig()
                    .getKitImageEngine()
                    .loadUserPortrait(holder.itemView.getContext(), groupInfo.getPortraitUri(), holder.getView(R.id.iv_contact_portrait));
        }
    }


}
