/*
 * A popup menu with four text items: tapping the first, second or fourth closes the popup and
 * starts the friend-selection, add-friend or QR-code screen. The constructor inflates the layout,
 * finds the items and attaches this class as click listener to those three only. The third item
 * gets no listener here and is handed out through its getter. A touch release inside the content
 * view also dismisses the popup.
 */
package com.symeza.www.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.symeza.www.R;
import com.symeza.www.im.MyQrActivity;

import io.rong.imkit.usermanage.friend.add.AddFriendListActivity;
import io.rong.imkit.usermanage.friend.select.FriendSelectActivity;

public class MyPopWindow extends PopupWindow implements View.OnClickListener, View.OnTouchListener {

    private View view,view_fault;
    private Context context;
    private TextView tv_im_1,tv_im_2,tv_im_3,tv_im_4;

    public MyPopWindow(final Context context){
        this(context,LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    public MyPopWindow(final Context context, int w, int h) {
        super(context);
        this.context = context;
        this.setWidth(w);
        // Negative heights such as WRAP_CONTENT (-2) pass through unchanged, since subtracting
        // would turn them into invalid sizes; a pixel height of 600 becomes 556.
        this.setHeight(h < 0 ? h : h-44);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setAnimationStyle(R.style.popwin_anim_style);
        this.setTouchable(true);

        // With a null parent, the root's layout parameters from the XML are not applied; the
        // popup's size comes from setWidth and setHeight above.
        view = LayoutInflater.from(context).inflate(R.layout.layout_popu_im, null);
        this.setContentView(view);
        tv_im_1 = view.findViewById(R.id.tv_im_1);
        tv_im_2 = view.findViewById(R.id.tv_im_2);
        tv_im_3 = view.findViewById(R.id.tv_im_3);
        tv_im_4 = view.findViewById(R.id.tv_im_4);
        tv_im_1.setOnClickListener(this);
        tv_im_2.setOnClickListener(this);
        tv_im_4.setOnClickListener(this);
        view.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Both values are in the content view's own coordinates, so y < height means the release
        // happened above its bottom edge.
        int height = view.getHeight();
        int y=(int) event.getY();
        if(event.getAction()== MotionEvent.ACTION_UP){
            if(y<height){
                dismiss();
            }
        }
        // Every event is consumed, including down and move events that never dismiss.
        return true;
    }

    @Override
    public void onClick(View v) {
        // The popup closes for any clicked view, even one whose id matches none of the branches.
        dismiss();
        int id = v.getId();
        if (id == R.id.tv_im_1) {
            context.startActivity(new Intent(context, FriendSelectActivity.class));
        } else if (id == R.id.tv_im_2) {
            context.startActivity(new Intent(context, AddFriendListActivity.class));
        } else if (id == R.id.tv_im_4) {
            context.startActivity(new Intent(context, MyQrActivity.class));
        }
    }

    /**
     * Returns the third item, which this class leaves without a click listener.
     */
    public TextView getTv_im_3() {
        return tv_im_3;
    }
}
