/*
 * Fills a result screen from the starting Intent alone, with no network call: the icon from an int
 * extra, the body from a string extra, and an optional contact line from a third extra. Callers
 * must put their extras under the keys below.
 */
package com.lanmeria.capp.ui.delivery;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;

/**
 * Result of an online delivery, as saveDeliveryV1 returned it: status 1 shows the finished icon,
 * any other the prompt icon; then the server's text and, when given, the WeChat id to contact.
 */
public class DeliveryResultActivity extends BaseActivity implements IBaseActivity {
    /**
     * A missing KEY_RESULT_CODE reads as 0 and shows the prompt icon; for example 1 shows the
     * finished icon, while 0 or 2 shows the prompt.
     */
    public static final String KEY_RESULT_CODE = "resultCode";
    public static final String KEY_RESULT_CONTENT = "resultContent";
    public static final String WEICHAT = "weichat";

    @BindView(R.id.main_toolbar)
    CommonToolBar mainToolbar;
    @BindView(R.id.ivPrompt)
    ImageView ivPrompt;
    @BindView(R.id.textContent)
    TextView textContent;
    @BindView(R.id.textTips)
    TextView textTips;

    @Override
    public int getLayoutId() {
        return R.layout.activity_delivery_result;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initViewAndEvent() {
        mainToolbar.setup("寄模", true);
        ivPrompt.setImageResource(getIntent().getIntExtra(KEY_RESULT_CODE, 0) == 1
                ? R.mipmap.ic_gongxiwancheng : R.mipmap.ic_prompt);
        // A missing content extra passes null, which TextView shows as empty text.
        textContent.setText(getIntent().getStringExtra(KEY_RESULT_CONTENT));
        // TextUtils.isEmpty treats null and "" alike, so a missing extra hides the tips line.
        String wx = getIntent().getStringExtra(WEICHAT);
        if (TextUtils.isEmpty(wx)) {
            textTips.setVisibility(View.GONE);
        } else {
            textTips.setText("微信号：" + wx);
        }
    }
}
