/*
 * Exposes typed handles to the views of the activity_search_msg layout and offers static ways to
 * inflate that layout or bind an existing view of it. The fields are final and set only by the
 * protected constructor, which a subclass feeds with views found in the inflated tree. No field
 * holds an included binding, so every handle is a plain View subtype. The three short overloads
 * supply DataBindingUtil's default component and delegate to the deprecated overloads, which
 * inflate or bind R.layout.activity_search_msg through ViewDataBinding and cast the returned
 * binding to this type.
 */
package com.symeza.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.symeza.www.R;
import com.symeza.www.widget.flowlayout.TagFlowLayout;

@SuppressWarnings("WeakerAccess")
abstract public class ActivitySearchMsgBinding extends ViewDataBinding {

    /**
     * Typed as LinearLayout in this layout, while the search-list binding's field of the same name
     * is a ConstraintLayout.
     */
    @NonNull
    public final LinearLayout conHis;

    @NonNull
    public final AppCompatEditText edtSearch;

    @NonNull
    public final TagFlowLayout flowlayout;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final LinearLayout linDel;

    @NonNull
    public final LinearLayout linFriend;

    @NonNull
    public final LinearLayout linGroup;

    @NonNull
    public final LinearLayout linMore;

    @NonNull
    public final LinearLayout linMsg;

    @NonNull
    public final RecyclerView reFriend;

    @NonNull
    public final RecyclerView reGroup;

    @NonNull
    public final RecyclerView reMsg;

    /**
     * RelativeLayout is the declared type here; assigning a view of another type through the
     * subclass's cast would fail at construction.
     */
    @NonNull
    public final RelativeLayout reSearch;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final View v2;

    @NonNull
    public final View view1;

    /**
     * Parameters follow the alphabetical order of the field names, not the order of the views in
     * the layout, so a subclass must line up its array slots with this list. Every argument is
     * stored unchecked, and localFieldCount goes straight to the base class.
     */
    protected ActivitySearchMsgBinding(
        Object someComp,
        View root,
        int localFieldCount,
        LinearLayout conHis,
        AppCompatEditText edtSearch,
        TagFlowLayout flowlayout,
        ImageView ivDel,
        ImageView ivMore,
        LinearLayout linDel,
        LinearLayout linFriend,
        LinearLayout linGroup,
        LinearLayout linMore,
        LinearLayout linMsg,
        RecyclerView reFriend,
        RecyclerView reGroup,
        RecyclerView reMsg,
        RelativeLayout reSearch,
        TextView tvCancel,
        TextView tvMore,
        View v2,
        View view1
    ) {
            super(someComp, root, localFieldCount);
                this.conHis = conHis;
                this.edtSearch = edtSearch;
                this.flowlayout = flowlayout;
                this.ivDel = ivDel;
                this.ivMore = ivMore;
                this.linDel = linDel;
                this.linFriend = linFriend;
                this.linGroup = linGroup;
                this.linMore = linMore;
                this.linMsg = linMsg;
                this.reFriend = reFriend;
                this.reGroup = reGroup;
                this.reMsg = reMsg;
                this.reSearch = reSearch;
                this.tvCancel = tvCancel;
                this.tvMore = tvMore;
                this.v2 = v2;
                this.view1 = view1;
    }

    /**
     * attachToRoot decides whether the inflated root is added to root right away or only takes its
     * layout parameters from it.
     */
    @NonNull
    public static ActivitySearchMsgBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
                    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and no attachment, so the caller must add the returned root to a
     * view tree.
     */
    @NonNull
    public static ActivitySearchMsgBinding inflate(@NonNull LayoutInflater inflater) {
                    return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps views that already exist rather than inflating new ones.
     */
    @NonNull
    public static ActivitySearchMsgBinding bind(@NonNull View view) {
                    return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchMsgBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
                        // The component may be null; it is passed along with the layout id to
                        // ViewDataBinding.inflateInternal.
                        return (ActivitySearchMsgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_msg, root, attachToRoot, component);
    }
    @Deprecated
    public static ActivitySearchMsgBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
                        // Same as the four-argument form with a null parent and attachToRoot set
                        // to false.
                        return (ActivitySearchMsgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_msg, null, false, component);
    }
    @Deprecated
    public static ActivitySearchMsgBinding bind(@NonNull View view, @Nullable Object component) {
                    // The base bind method takes the component first and the layout id last, the
                    // reverse of this method's argument order.
                    return (ActivitySearchMsgBinding)bind(component, view, R.layout.activity_search_msg);
    }
}
