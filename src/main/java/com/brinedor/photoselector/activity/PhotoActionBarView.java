/*
 * Builds a photo selector's action bar by inflating a layout into this FrameLayout and routing
 * clicks on its child views to one Listener. Clicks on the accept icon area and on the next button
 * both raise onAccept, and setNextButtonMode picks which of the two is visible. The back area
 * raises onPreClick. The title raises onTitleClick only while the choose panel is visible, and
 * transformTitleImage turns that panel on or off. The remaining setters change the title text,
 * icons, the visibility of each control and the size of the preview image.
 */
package com.brinedor.photoselector.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brinedor.photoselector.R;

public class PhotoActionBarView extends FrameLayout {
    TextView tx_tip;
    ImageView img_accept;
    View layout_accept;
    FrameLayout layout_pre;
    View next_btn;
    TextView textNext;
    ImageView preImage;
    ImageView imgTitle;
    RelativeLayout btnTitle;
    RelativeLayout btnChoose;

    Listener listener;

    public PhotoActionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing true attaches the inflated children to this FrameLayout, which is what lets the
        // findViewById lookups below find them.
        inflater.inflate(R.layout.view_photo_action_bar, this, true);

        tx_tip = findViewById(R.id.tx_tip);
        img_accept = findViewById(R.id.img_accept);
        layout_accept = findViewById(R.id.layout_accept);
        layout_accept.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // onAccept runs synchronously, so the area is disabled only while the listener
                // runs and is enabled again as soon as onAccept returns.
                layout_accept.setEnabled(false);
                if (listener != null)
                    listener.onAccept();
                layout_accept.setEnabled(true);
            }
        });

        preImage = findViewById(R.id.image_pre);
        layout_pre = findViewById(R.id.layout_pre);
        layout_pre.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onPreClick();
            }
        });

        textNext = findViewById(R.id.next_text);
        next_btn = findViewById(R.id.next_btn);
        next_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                next_btn.setEnabled(false);
                if (listener != null)
                    listener.onAccept();
                next_btn.setEnabled(true);
            }
        });

        imgTitle = findViewById(R.id.img_title);
        btnTitle = findViewById(R.id.btn_title);
        btnTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // btnChoose is looked up only after this listener is set, but the field is read at
                // click time, once the constructor has finished. Clicks are ignored while the
                // choose panel is hidden or no listener is set.
                if (btnChoose.getVisibility() == View.VISIBLE &&
                        null != listener) {
                    listener.onTitleClick();
                }
            }
        });
        btnChoose = findViewById(R.id.btn_choose);
    }

    /**
     * True shows the title image and the choose panel, which also lets title clicks through. False
     * hides both and resets the title text to the album_choose string.
     */
    public void transformTitleImage(boolean isUp) {
        if (isUp) {
            imgTitle.setVisibility(View.VISIBLE);
            btnChoose.setVisibility(View.VISIBLE);
        } else {
            imgTitle.setVisibility(View.GONE);
            btnChoose.setVisibility(View.GONE);
            tx_tip.setText(R.string.album_choose);
        }
    }

    /**
     * The text is set before delegating, so with isUp false it is overwritten:
     * transformTitleImage(false, "Camera") ends up showing album_choose, not Camera.
     */
    public void transformTitleImage(boolean isUp, String title) {
        tx_tip.setText(title);
        transformTitleImage(isUp);
    }

    /**
     * Only one listener is held, and each call replaces it. A null listener turns every click into
     * a no-op.
     */
    public void setOnAcceptListener(Listener listener) {
        this.listener = listener;
    }

    public enum ENextBottonMode {
        ICON,
        BUTTON,
    }

    /**
     * INVISIBLE keeps the hidden control's space in the layout. A null mode matches neither branch
     * and leaves both controls as they were.
     */
    public void setNextButtonMode(ENextBottonMode mode) {
        if (mode == ENextBottonMode.ICON) {
            layout_accept.setVisibility(VISIBLE);
            next_btn.setVisibility(INVISIBLE);
        } else if (mode == ENextBottonMode.BUTTON) {
            layout_accept.setVisibility(INVISIBLE);
            next_btn.setVisibility(VISIBLE);
        }
    }

    /**
     * True makes both the accept icon and the next button visible whatever mode was set, so
     * setNextButtonMode must be called again to show only one of them.
     */
    public void setIsNextButtonShow(boolean isShown) {
        if (isShown == false) {
            layout_accept.setVisibility(INVISIBLE);
            next_btn.setVisibility(INVISIBLE);
        } else {
            layout_accept.setVisibility(VISIBLE);
            next_btn.setVisibility(VISIBLE);
        }
    }

    public void setBackButtonShown(boolean isShown) {
        // INVISIBLE rather than GONE, so hiding the back area does not shift the rest of the bar.
        if (isShown)
            layout_pre.setVisibility(VISIBLE);
        else
            layout_pre.setVisibility(INVISIBLE);
    }

    public void setNextButtonText(String text) {
        textNext.setText(text);
    }

    public void setNextButtonBackgroundResId(int resId) {
        next_btn.setBackgroundResource(resId);
    }

    public interface Listener {
        public void onAccept();
        public void onPreClick();
        public void onTitleClick();
    }

    public String getActionBarTitle() {
        return tx_tip.getText().toString();
    }

    public void setActionBarTitle(String title) {
        tx_tip.setText(title);
    }

    public void setAcceptBarResId(int resId) {
        img_accept.setImageResource(resId);
    }

    public void setPreViewResId(int resId) {
        preImage.setImageResource(resId);
    }

    public void relayoutPreView(int w, int h) {
        // The cast requires preImage's parent to be a FrameLayout. w and h go straight into the
        // layout params, so they are pixel sizes or MATCH_PARENT / WRAP_CONTENT.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) preImage.getLayoutParams();
        params.width = w;
        params.height = h;
        // Editing the existing params object in place does not start a layout pass, so
        // requestLayout is needed before the new size takes effect.
        preImage.requestLayout();
    }
}
