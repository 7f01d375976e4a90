/*
 * A tappable settings-style row that inflates layout_common_click into itself and exposes setters
 * for a title, a content text with its hint, an optional avatar, a divider and a trailing arrow.
 * Besides what it shows, the row stores an int code and a string-to-int map set by callers, so it
 * can hold the value behind the text it displays. The avatar lives in the child fragment manager
 * of a BaseFragment, inside the container with id fragmentUserHead. setRightImage and getHeadUrl
 * therefore both take that fragment, and they must be given the same one.
 */
package com.lanmeria.capp.widget.edittext;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.AvatarUploadFragment;
import com.lanmeria.common.base.BaseFragment;

import java.util.Map;

public class CommonClickLayout extends LinearLayout {

    private Context context;
    private TextView titleTv;
    private TextView contentTV;
    private FrameLayout rightImg;
    private ImageView arrowImg;
    private View partLineView;

    /**
     * Only read and written through setValueCode and getValueCode. The row itself never uses it.
     */
    private int valueCode;
    private String valueStr;
    /**
     * Stored as given, not copied, and returned as is by getMapValue.
     */
    private Map<String, Integer> valueMap;

    public CommonClickLayout(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        LayoutInflater inflate = LayoutInflater.from(getContext());
        // Passing this with true attaches the inflated root as a child of this LinearLayout, so
        // the lookups below search that subtree.
        View view = inflate.inflate(R.layout.layout_common_click, this, true);

        this.titleTv = view.findViewById(R.id.title_textview);
        this.contentTV = view.findViewById(R.id.content_textview);
        this.rightImg = view.findViewById(R.id.fragmentUserHead);
        this.arrowImg = view.findViewById(R.id.right_arrow_img);
        this.partLineView = view.findViewById(R.id.part_line_view);
    }


    public void setTitle(String title) {
        this.titleTv.setText(title);
    }

    public void setContent(String content) {
        this.contentTV.setText(content);
        // A real value is drawn in text_black, while setHint uses text_hint, so a filled row looks
        // different from an empty one.
        contentTV.setTextColor(getResources().getColor(R.color.text_black));
    }

    public String getContent() {
        return this.contentTV.getText().toString();
    }

    public void setHint(String content) {
        this.contentTV.setHint(content);
        contentTV.setHintTextColor(getResources().getColor(R.color.text_hint));
    }

    /**
     * Shows the avatar container and puts a new AvatarUploadFragment in it, using ic_default_head
     * as the default image. Each call replaces the fragment from the previous call. commit()
     * schedules the transaction rather than running it immediately.
     */
    public void setRightImage(BaseFragment fragment,String picUrl) {
        this.rightImg.setVisibility(View.VISIBLE);
        FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fragmentUserHead, AvatarUploadFragment.newInstance(R.mipmap.ic_default_head, picUrl));
        transaction.commit();
    }

    /**
     * Reads the URL from whatever fragment currently sits in fragmentUserHead of this fragment's
     * child manager.
     */
    public String getHeadUrl(BaseFragment fragment){
        return AvatarUploadFragment.getPicUrl(fragment.getChildFragmentManager(),R.id.fragmentUserHead);
    }

    /**
     * INVISIBLE keeps the divider's space, so hiding it does not change the row height.
     */
    public void showPartLine(boolean isShow) {
        if (isShow) {
            this.partLineView.setVisibility(View.VISIBLE);
        } else {
            this.partLineView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Unlike the divider, GONE frees the arrow's space in the row.
     */
    public void showArrow(boolean isShow) {
        if (isShow) {
            this.arrowImg.setVisibility(View.VISIBLE);
        } else {
            this.arrowImg.setVisibility(View.GONE);
        }
    }


    public void setValueCode(int valueCode) {
        this.valueCode = valueCode;
    }

    public int getValueCode() {
        return valueCode;
    }

    public void setMapValue(Map<String, Integer> map) {
        this.valueMap = map;
    }

    public Map<String, Integer> getMapValue() {
        return this.valueMap;
    }

}
