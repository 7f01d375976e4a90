/*
 * Shows one diary entry and its comments, and lets the user like, share, comment on or delete the
 * diary, and like, copy or delete single comments. The diary id comes in as an intent extra and is
 * reused by every request. The diary's own content fills a header view attached to the comment
 * adapter, so initRecycleView must create that adapter before initHead runs. Comments load one
 * page at a time in the order held by checkType: loadCommentList always fetches page 1 and
 * LoadMoreCommentList appends the next page. A long press stores the chosen comment and its index
 * in fields that the context menu and the delete dialog read later.
 */
package com.lanmeria.capp.ui.community;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.community.adapter.CommonLabelsAdapter;
import com.lanmeria.capp.ui.community.adapter.DetailCommentAdapter;
import com.lanmeria.capp.ui.community.model.Comment;
import com.lanmeria.capp.ui.community.model.DetailsCommentOneListBean;
import com.lanmeria.capp.ui.community.model.DetailsCommentVO;
import com.lanmeria.capp.ui.community.model.DiaryDetailVO;
import com.lanmeria.capp.ui.community.model.TopicBean;
import com.lanmeria.capp.ui.community.model.request.DeleteMyContentParams;
import com.lanmeria.capp.ui.community.model.request.DetailsCommentParams;
import com.lanmeria.capp.ui.community.model.request.DiaryDetailParams;
import com.lanmeria.capp.ui.community.model.request.DiaryShareParams;
import com.lanmeria.capp.ui.community.model.request.SaveCommentParams;
import com.lanmeria.capp.ui.community.model.request.UpdateLikeParams;
import com.lanmeria.capp.ui.login.LoginActivity;
import com.lanmeria.capp.util.DoubleClickUtils;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.capp.util.KeyboardUtils;
import com.lanmeria.capp.util.NumUtils;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.util.eventbusrefresh.DiaryListRefresh;
import com.lanmeria.capp.util.hosts.UrlLocal;
import com.lanmeria.capp.util.sdkshare.ShareFragment;
import com.lanmeria.capp.widget.dialog.CommonAlertDialogFragment;
import com.lanmeria.common.app.GlideApp;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;
import com.lanmeria.common.util.SizeUtil;
import com.lanmeria.common.util.Strings;
import com.lanmeria.common.util.ToastUtils;
import com.lanmeria.common.util.TokenUtils;
import com.lanmeria.common.util.Utils;
import com.lanmeria.common.widget.progressdialog.DelayedProgressDialog;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives the comment-delete confirmation through onClick(int, DialogInterface, int) and the
 * chosen share channel through afterShare.
 */
public class DiaryDetailActivity extends BaseActivity implements
        IBaseActivity,
        CommonAlertDialogFragment.ClickListener,
        ShareFragment.OnFragmentInteractionListener{
    /**
     * Injected by initInject through the app's activity component; every network request in this
     * class goes through it.
     */
    @Inject
    AppApis mApi;

    @BindView(R.id.diary_detail_recyclerview)
    RecyclerView detailRl;

    @BindView(R.id.layout_refresh)
    SwipeRefreshLayout refreshLayout;

    /**
     * Not bound by ButterKnife because it sits inside the header view; initRollPageView looks it
     * up there.
     */
    ViewPager diaryPicVp;
    //头像
    @BindView(R.id.head_img)
    ImageView headImg;
    //名称
    @BindView(R.id.name_textview)
    TextView nameTv;
    //删除按钮
    @BindView(R.id.del_textview)
    TextView deleteTv;
    //title
    private TextView diaryTitleTv;
    //内容
    private TextView diaryContentTv;
    //话题
    private TextView diaryTopicTv;
    //标签
    private RecyclerView diaryLabelRl;
    //说明（时间、阅读数、评论数）
    private TextView diaryDescribeTv;

    //爱心
    @BindView(R.id.heart_img)
    ImageView heartImg;
    //喜欢数量
    @BindView(R.id.comment_like_textview)
    TextView likeNumTv;
    //分享按钮
    @BindView(R.id.share_img)
    ImageView shareImg;
    //键盘布局
    @BindView(R.id.input_layout)
    LinearLayout inputLayou;
    //输入框
    @BindView(R.id.comment_edt)
    EditText inputEdt;
    //发送按钮
    @BindView(R.id.send_btn)
    Button sendBtn;

    /**
     * Holds the comment rows with the diary header attached as a header view, so adapter positions
     * are data indexes plus getHeaderLayoutCount().
     */
    private DetailCommentAdapter adapter;
    private DiaryDetailViewPageAdapter viewPageAdapter;

    /**
     * Shared by deleteDiary only; deleteComment builds its own dialog for each call.
     */
    DelayedProgressDialog delayedProgressDialog =
            new DelayedProgressDialog();
    /**
     * Intent extra key for the diary id, which is read as a string and then parsed with
     * Integer.parseInt for the list, comment, like and delete requests, so it must hold a decimal
     * integer.
     */
    public static final String KEY_DIARY_ID = "dirayId";

    private String diaryId;
    /**
     * Stays null until loadHeadData succeeds; the share button and the comment-count refresh in
     * saveComment both check it first.
     */
    private DiaryDetailVO diaryDetailVO;

    /**
     * Last comment page loaded: it is reset to 1 on every first-page load, raised before each
     * load-more request, and lowered again when that request fails or finds no further page.
     */
    private int pageIndex = 1;
    /**
     * Kept so that a new first-page load can cancel a pending load-more request and stop an old
     * page from being appended to the fresh list.
     */
    private Disposable loadMoreDisposable;
    /**
     * Comment order flag, 0 or 1, switched by the header's sort label and sent as status with both
     * list requests so refreshes and later pages use the same order.
     */
    private int checkType = 0;
    /**
     * Diary like state as returned by the server, 1 meaning liked; updateLikeDiary sends the
     * opposite value and flips this only after the server accepts.
     */
    private int diaryLikeStatus = 0;
    /**
     * Local like count, moved up or down by one after each accepted toggle rather than reloaded.
     */
    private int diaryLikeCount = 0;
    /**
     * Page size sent with both list requests, and the size below which a load-more response counts
     * as the last page.
     */
    private static final int MAX_PAGE_SIZE = 10;
    /**
     * Comment chosen by the most recent long press; onContextItemSelected reads its text and id.
     */
    private DetailsCommentOneListBean oneCommentData;
    public static final int DIALOG_DELETE = 0;
    /**
     * Data index, not including the header, of the long-pressed comment; the delete success
     * handler removes the row at this index.
     */
    private int currentPosition;
    /**
     * Comment total from the diary response, raised by one for each comment saved here so the
     * description line can be rebuilt without reloading.
     */
    private int diaryCommentCount;
    /**
     * Must run before any request so that mApi is set.
     */
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_diary_detail;
    }

    @Override
    public void initViewAndEvent() {
        // The adapter must exist before initHead attaches the header to it, and the header views
        // must exist before loadHeadData fills them; the header and the first comment page are
        // then requested at the same time.
        diaryId = getIntent().getStringExtra(KEY_DIARY_ID);
        initRecycleView();
        initReFreshLayout();
        initHead();
        initInputEdtListener();
        loadHeadData();
        // The spinner is cleared only by the comment list request's onComplete or onError, not by
        // the header request.
        refreshLayout.setRefreshing(true);
        loadCommentList(checkType);
    }

    private void initInputEdtListener() {
        inputEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // While the input holds any text, the like, count and share controls give way to
                // the send button, so a comment can only be sent when it isn't empty; saveComment
                // clears the field afterwards, which brings the controls back.
                if (s.length() > 0) {
                    heartImg.setVisibility(View.GONE);
                    shareImg.setVisibility(View.GONE);
                    likeNumTv.setVisibility(View.GONE);
                    sendBtn.setVisibility(View.VISIBLE);
                } else {
                    heartImg.setVisibility(View.VISIBLE);
                    shareImg.setVisibility(View.VISIBLE);
                    likeNumTv.setVisibility(View.VISIBLE);
                    sendBtn.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initReFreshLayout() {
        refreshLayout.setColorSchemeResources(R.color.blue_theme);
        // Pull-to-refresh reloads the header and the first comment page, keeping the current
        // order.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshLayout.setRefreshing(true);
                loadHeadData();
                loadCommentList(checkType);
            }
        });
    }

    private void initRecycleView() {
        // Asks for dark status-bar icons for a light status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        adapter = new DetailCommentAdapter(this, R.layout.item_comment_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        detailRl.setLayoutManager(linearLayoutManager);
        // Called by the adapter when the list is scrolled to its end; it loads the next page in
        // the current order.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                LoadMoreCommentList(checkType);
            }
        }, detailRl);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on a row's like icon are handled here; the row's item and position go
                // to updateLikeComment, which redraws that row afterwards.
                if (view.getId() == R.id.ivLike) {
                    DetailsCommentOneListBean detailsCommentOneListBean = DiaryDetailActivity.this.adapter.getItem(position);
                    updateLikeComment(detailsCommentOneListBean, position);
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // DoubleClickUtils drops rapid repeat taps so the comment detail screen is not
                // opened twice; the screen receives the comment id under the "dataID" extra.
                if (!DoubleClickUtils.isDoubleClick()) {
                    Intent intent = new Intent(DiaryDetailActivity.this, CommentDetailActivity.class);
                    DetailsCommentOneListBean data = DiaryDetailActivity.this.adapter.getItem(position);
                    intent.putExtra("dataID", data.getCommentId());
                    startActivity(intent);
                }

            }
        });
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                //长按菜单：复制、删除
                DiaryDetailActivity.this.oneCommentData = DiaryDetailActivity.this.adapter.getData().get(position);
                // Kept in fields because the context menu callback arrives later and has no other
                // way to know which comment was pressed.
                DiaryDetailActivity.this.currentPosition = position;
                // The context menu is set up for this row's view at press time; returning false
                // below leaves the long click unconsumed, so Android goes on to show this menu.
                view.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
                    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
                        DetailsCommentOneListBean data = DiaryDetailActivity.this.adapter.getData().get(position);
                        // The delete entry appears only when the comment's deleteShowFlag is 1;
                        // item id 0 is copy and 1 is delete, the same ids switched on in
                        // onContextItemSelected.
                        if (data.getDeleteShowFlag() == 1) {
                            menu.add(0, 0, 0, "复制");
                            menu.add(0, 1, 0, "删除");
                        } else {
                            menu.add(0, 0, 0, "复制");
                        }

                    }
                });
                return false;
            }
        });
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Both cases act on oneCommentData from the last long press; delete only opens a
        // confirmation dialog that carries the comment id, and the removal happens after its
        // positive button reaches onClick below.
        switch (item.getItemId()) {
            case 0:
                copyComment(oneCommentData.getCommentContent());
                return true;
            case 1:
                CommonAlertDialogFragment.newInstance(oneCommentData.getCommentId(), "确认删除", "确认要删除吗？", "确认", "再想想").show(getSupportFragmentManager(), "delete");
                return true;
            default:
                return super.onContextItemSelected(item);
        }
    }


    private void copyComment(String s) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Puts the comment text on the system clipboard as plain text with no label.
        ClipData mClipData = ClipData.newPlainText(null, s);
        cm.setPrimaryClip(mClipData);
        ToastUtils.showShortToast("已复制到剪切板");
    }

    /**
     * Called by CommonAlertDialogFragment with the comment id it was created with; any button
     * other than the positive one does nothing.
     */
    public void onClick(int id, DialogInterface dialogInterface, int i) {
        if (i == DialogInterface.BUTTON_POSITIVE) {
            deleteComment(id);
        }
    }

    private void deleteComment(int dataId) {
        // A new progress dialog for each comment delete. The LanmeriaObserver is handed this
        // dialog.
        DelayedProgressDialog delayedProgressDialog = new DelayedProgressDialog();
        delayedProgressDialog.show(getSupportFragmentManager(),"comment");
        DeleteMyContentParams deleteMyContentParams = new DeleteMyContentParams();
        deleteMyContentParams.setDataId(dataId);
        // Type 2 is what this class sends for comments, both here and for comment likes;
        // deleteDiary sends 0 for the diary itself.
        deleteMyContentParams.setTypeDid(2);
        mApi.deleteMyContent(deleteMyContentParams).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver(this, delayedProgressDialog) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        ToastUtils.showShortToast("评论已删除");
                        // The removal uses the index stored at long press, and the header count is
                        // added so the adapter animates the correct row.
                        adapter.getData().remove(currentPosition);
                        adapter.notifyItemRemoved(currentPosition + adapter.getHeaderLayoutCount());
                        // Rebinds the rows after the removed one so their stored positions stay
                        // current. For example, with 10 comments, removing index 3 leaves 9 and
                        // rebinds 6 rows starting at the row that held index 3.
                        if (currentPosition == 0) {
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.notifyItemRangeChanged(currentPosition + adapter.getHeaderLayoutCount(), adapter.getData().size() - currentPosition);
                        }
                    }
                });

    }

    private void initHead() {
        // The header is inflated without a parent, which drops the XML root's layout params, so
        // width and height are set explicitly here.
        View headView = getLayoutInflater().inflate(R.layout.view_diary_detail_head, null);
        headView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        adapter.setHeaderView(headView);
        detailRl.setAdapter(adapter);
        // These views live in the header layout, not the activity layout, so they are looked up on
        // headView instead of being bound.
        diaryTitleTv = headView.findViewById(R.id.diary_title_textview);
        diaryContentTv = headView.findViewById(R.id.diary_content_textview);
        diaryTopicTv = headView.findViewById(R.id.diary_topic_textview);
        diaryLabelRl = headView.findViewById(R.id.diary_label_recycleview);
        diaryDescribeTv = headView.findViewById(R.id.diary_describe_textview);
        final TextView checkTypeTv = headView.findViewById(R.id.check_type_textview);
        checkTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap switches checkType between 0 and 1, updates the label text, and reloads
                // the first page in the new order.
                if (checkType == 0) {
                    checkTypeTv.setText("按时间");
                    checkType = 1;
                    refreshLayout.setRefreshing(true);
                    loadCommentList(checkType);
                } else {
                    checkTypeTv.setText("按热度");
                    checkType = 0;
                    refreshLayout.setRefreshing(true);
                    loadCommentList(checkType);
                }

            }
        });
        initRollPageView(headView);
    }
    /**
     * Pages the diary's images; setList swaps the list without notifying, so loadHeadData creates
     * a new adapter for every response instead of reusing one.
     */
    private class DiaryDetailViewPageAdapter extends PagerAdapter {


        private List<String> productImageList;

        public void setList(List<String> lst) {
            productImageList = lst;
        }

        public List<String> getProductList() {
            return productImageList;
        }

        @Override
        public int getCount() {
            // Shows no pages until setList has been given a list.
            if (productImageList == null) return 0;
            return productImageList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View root = LayoutInflater.from(DiaryDetailActivity.this).inflate(R.layout.item_product_viewcard, null);
            ImageView img = root.findViewById(R.id.product_img);
            ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
            layoutParams.width = SizeUtil.getScreenWidth(DiaryDetailActivity.this);
            // Each image is as wide as the screen and 341/375 as tall, using integer division; for
            // a 1080 px screen that gives 1080 * 341 / 375 = 982 px.
            layoutParams.height = (layoutParams.width * 341) / 375;
            img.setLayoutParams(layoutParams);
            GlideApp.with(Utils.getContext())
                    .load(ImageUtils.makePicUrl(Utils.getContext(), productImageList.get(position)))
                    .into(img);
            // The same root view is added to the container and returned, so isViewFromObject can
            // match it by identity and destroyItem can remove it.
            container.addView(root);
            return root;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }
    }

    private void initRollPageView(View headView) {
        diaryPicVp = headView.findViewById(R.id.diary_picture_recyclerview);
        ViewGroup.LayoutParams layoutParams = diaryPicVp.getLayoutParams();
        layoutParams.width = SizeUtil.getScreenWidth(this);
        // The pager uses the same 341:375 ratio as the image pages, so each image fills it;
        // keeping two pages alive on each side avoids reloading them while swiping.
        layoutParams.height = (layoutParams.width * 341) / 375;
        diaryPicVp.setLayoutParams(layoutParams);
        diaryPicVp.setOffscreenPageLimit(2);
        diaryPicVp.setPageMargin(0);
        diaryPicVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.e("onPageScrolled", position + "");
            }

            @Override
            public void onPageSelected(int position) {
                Log.e("onPageSelected", position + "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On every touch down, the keyboard is hidden if KeyboardUtils decides the touch falls
        // outside the input row; super is still called so the touch is handled as usual.
        if (ev.getAction() == ev.ACTION_DOWN) {
            View v = getWindow().getDecorView();
            if (KeyboardUtils.isShouldHideKeyboard(inputLayou, ev)) {
                KeyboardUtils.hideKeyboard(v.getWindowToken(), this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
    @Override
    public void onFragmentInteraction(Uri uri) {

    }
    @Override
    public void afterShare(int requestCode, String channel) {
        // Turns the channel string chosen in ShareFragment into share type 0, 1 or 2 for
        // shareDiary; the "copy" channel and any other value report nothing.
        switch (channel) {
            case "wxfriend":
                //分享到微信朋友列表
                shareDiary(0);
                break;
            case "wxzone":
                //分享到微信朋友圈
                shareDiary(1);
                break;
            case "weibo":
                //分享到微博
                shareDiary(2);
                break;
            default:
                break;
        }
    }

    private void loadHeadData() {
        DiaryDetailParams params = new DiaryDetailParams();
        params.setDiaryId(diaryId);
        // Bound until PAUSE, so a response that arrives after the activity pauses is dropped.
        mApi.getDiary(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<DiaryDetailVO>>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(new LanmeriaObserver<DiaryDetailVO>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<DiaryDetailVO> baseResponse) {
                        // A response with no data is treated as a removed diary: a toast is shown
                        // and the screen closes.
                        if (baseResponse.getData() == null) {
                            ToastUtils.showShortToast("该日记已删除");
                            finish();
                        } else {
                            diaryDetailVO = baseResponse.getData();
                            GlideApp.with(Utils.getContext())
                                    .load(ImageUtils.makePicUrl(Utils.getContext(), baseResponse.getData().getAccountHeadPath()))
                                    .circleCrop()
                                    .error(R.mipmap.ic_default_head_mall)
                                    .placeholder(R.mipmap.ic_default_head_mall)
                                    .into(headImg);
                            nameTv.setText(baseResponse.getData().getAccountName());
                            // Only ever hides the delete label; a later reload never shows it
                            // again.
                            if(baseResponse.getData().getDeleteShowFlag() == 0) {
                                deleteTv.setVisibility(View.GONE);
                            }
                            diaryLikeStatus = baseResponse.getData().getDiaryLikeStatus();
                            // Sets the red icon only for a liked diary; otherwise the icon from
                            // the layout stays.
                            if (diaryLikeStatus == 1) {
                                heartImg.setImageResource(R.mipmap.ic_like_red);
                            }
                            diaryLikeCount = baseResponse.getData().getDiaryLikeCount();
                            likeNumTv.setText(NumUtils.getTenThousandStr(diaryLikeCount));
                            diaryTitleTv.setText(baseResponse.getData().getDiaryTitle());
                            diaryContentTv.setText(baseResponse.getData().getDiaryContent());
                            // The topic line is hidden when the diary has no topic text, and
                            // otherwise shown prefixed with "#".
                            if (Strings.isNullOrEmpty(baseResponse.getData().getTopicCategoryContent())) {
                                diaryTopicTv.setVisibility(View.GONE);
                            } else {
                                diaryTopicTv.setText("#" + baseResponse.getData().getTopicCategoryContent());
                            }

                            // A new horizontal label adapter is built on every successful load and
                            // given the diary's label list.
                            CommonLabelsAdapter commonLabelsAdapter = new CommonLabelsAdapter(R.layout.item_community_text);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DiaryDetailActivity.this);
                            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            diaryLabelRl.setLayoutManager(linearLayoutManager);
                            diaryLabelRl.setAdapter(commonLabelsAdapter);
                            commonLabelsAdapter.setNewData(baseResponse.getData().getDiaryLabelList());

                            diaryCommentCount = baseResponse.getData().getDiaryCommentCount();
                            // The description joins issue time, read count and comment count;
                            // saveComment rebuilds it in the same format with the raised count.
                            diaryDescribeTv.setText(baseResponse.getData().getDiaryIssueTime() + " · " + baseResponse.getData().getDiaryReadCount() + "阅读 · " + NumUtils.getTenThousandStr(baseResponse.getData().getDiaryCommentCount()) + "评论");
                            viewPageAdapter = new DiaryDetailViewPageAdapter();
                            viewPageAdapter.setList(baseResponse.getData().getDiaryImagePathList());
                            diaryPicVp.setAdapter(viewPageAdapter);
                            // The topic is packed into a TopicBean for the topic screen; its id
                            // comes as a string and is parsed to int here.
                            final TopicBean topicBean = new TopicBean();
                            topicBean.setTopicCategoryContent(baseResponse.getData().getTopicCategoryContent());
                            topicBean.setTopicImagePath(baseResponse.getData().getTopicImagePath());
                            topicBean.setTopicId(Integer.parseInt(baseResponse.getData().getDiaryTopicId()));
                            diaryTopicTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (!DoubleClickUtils.isDoubleClick()) {
                                        Intent intent = new Intent(DiaryDetailActivity.this, TopicDetailActivity.class);
                                        intent.putExtra(TopicDetailActivity.TOPIC_BEAN, topicBean);
                                        startActivity(intent);
                                    }
                                }
                            });
                        }
                    }
                });

    }

    private void loadCommentList(int status) {
        DetailsCommentParams detailsCommentParams = new DetailsCommentParams();
        // Always asks for page 1, so it is used for the first load, for refreshes and after a
        // change of order; data type 0 matches what saveComment sends for diary comments.
        detailsCommentParams.setDataId(Integer.parseInt(diaryId));
        detailsCommentParams.setCurrPage(1);
        detailsCommentParams.setPageSize(MAX_PAGE_SIZE);
        detailsCommentParams.setDataType(0);
        detailsCommentParams.setStatus(status);
        mApi.getCommentList(detailsCommentParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<DetailsCommentVO>>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(new Observer<BaseResponse<DetailsCommentVO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<DetailsCommentVO> baseResponse) {
                        if (baseResponse.status == 1) {
                            // Cancels any pending load-more request so that its page can't be
                            // appended after this list replaces the rows.
                            if (loadMoreDisposable != null) {
                                loadMoreDisposable.dispose();
                            }
                            pageIndex = 1;
                            // An empty list still replaces the old rows before the empty view is
                            // shown under the header.
                            if (baseResponse.getData().getList().size() == 0) {
                                adapter.setNewData(baseResponse.getData().getList());
                                setEmptyView();
                            } else {
                                adapter.setNewData(baseResponse.getData().getList());
                                // Stops the load-more footer when the first page does not fill the
                                // screen.
                                adapter.disableLoadMoreIfNotFullPage();
                            }
                        } else if (baseResponse.status == 401) {
                            ToastUtils.showShortToast("登录失效，请重新登录");
                            TokenUtils.cleanToken();
                            Intent intent = new Intent(DiaryDetailActivity.this, LoginActivity.class);
                            startActivity(intent);
                        } else {
                            setErrorView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rx calls either onError or onComplete, never both, so each of them stops
                        // the spinner.
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                        setErrorView();
                    }

                    @Override
                    public void onComplete() {
                        if (refreshLayout != null && refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                    }
                });

    }

    /**
     * pageIndex is raised before the request, so after the first page it asks for page 2; the
     * subscription is saved in onSubscribe so that loadCommentList can cancel it.
     */
    private void LoadMoreCommentList(int status) {
        DetailsCommentParams detailsCommentParams = new DetailsCommentParams();
        DiaryDetailActivity.this.pageIndex++;
        detailsCommentParams.setDataId(Integer.parseInt(diaryId));
        detailsCommentParams.setCurrPage(pageIndex);
        detailsCommentParams.setPageSize(MAX_PAGE_SIZE);
        detailsCommentParams.setDataType(0);
        detailsCommentParams.setStatus(status);
        mApi.getCommentList(detailsCommentParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<DetailsCommentVO>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<BaseResponse<DetailsCommentVO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        loadMoreDisposable = d;
                    }

                    @Override
                    public void onNext(BaseResponse<DetailsCommentVO> baseResponse) {
                        if (baseResponse.status == 1) {
                            // A page is appended while the server's page count is at least the
                            // requested page; otherwise a short list marks the end and lowers
                            // pageIndex again. With 3 pages and a request for page 4 holding fewer
                            // than 10 items, pageIndex returns to 3 and the footer shows the end.
                            if (baseResponse.getData().getPages() >= pageIndex) {
                                adapter.loadMoreComplete();
                                adapter.addData(baseResponse.getData().getList());
                            } else if (baseResponse.getData().getList().size() < MAX_PAGE_SIZE) { //没有更多数据
                                pageIndex--;
                                adapter.loadMoreEnd();
                            }
                        } else if (baseResponse.status == 401) {
                            ToastUtils.showShortToast("登录失效，请重新登录");
                            TokenUtils.cleanToken();
                            Intent intent = new Intent(DiaryDetailActivity.this, LoginActivity.class);
                            startActivity(intent);
                            // pageIndex is lowered on every failure, so that a retry from the
                            // footer asks for the same page again.
                            pageIndex--;
                            adapter.loadMoreFail();
                        } else {
                            pageIndex--;
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        pageIndex--;
                        adapter.loadMoreFail();
                        // The list is enabled again whether the request ends in an error or
                        // completes.
                        detailRl.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {
                        detailRl.setEnabled(true);
                    }
                });
    }

    private void deleteDiary() {
        // Shows the shared dialog, which is then handed to the observer along with the request.
        delayedProgressDialog.show(getSupportFragmentManager(), "deleteDynamicDetailsData");
        DeleteMyContentParams params = new DeleteMyContentParams();
        // Type 0 marks the diary itself for deletion, with the parsed diary id.
        params.setTypeDid(0);
        params.setDataId(Integer.parseInt(diaryId));
        mApi.deleteMyContent(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver(this,delayedProgressDialog) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) {
                        // Posts DiaryListRefresh on EventBus so that diary lists subscribed to it
                        // can reload before this screen closes.
                        EventBus.getDefault().post(new DiaryListRefresh());
                        finish();
                    }
                });
    }

    public void saveComment() {
        SaveCommentParams params = new SaveCommentParams();
        // Sends the input text as it stands; the send button is only visible when that text is not
        // empty.
        params.setCommentContent(inputEdt.getText().toString());
        params.setDataId(Integer.parseInt(diaryId));
        params.setDataType(0);
        mApi.saveComment(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<Comment>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver<Comment>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<Comment> baseResponse) {
                        Comment comment = baseResponse.getData();
                        // The new row is built from the returned Comment and gets a fixed display
                        // time in place of a server timestamp, then is inserted as the first
                        // comment.
                        DetailsCommentOneListBean detailsCommentOneListBean = new DetailsCommentOneListBean();
                        detailsCommentOneListBean.setCommentId(comment.getCommentId());
                        detailsCommentOneListBean.setPersonHeadPath(comment.getPersonHeadPath());
                        detailsCommentOneListBean.setPersonName(comment.getPersonName());
                        detailsCommentOneListBean.setCommentContent(comment.getCommentContent());
                        detailsCommentOneListBean.setCommentCreateTime("刚刚");
                        detailsCommentOneListBean.setDeleteShowFlag(comment.getDeleteShowFlag());
                        adapter.addData(0, detailsCommentOneListBean);
                        adapter.notifyDataSetChanged();
                        // Clearing the input fires the TextWatcher, which hides the send button
                        // and brings back the like and share controls.
                        inputEdt.setText("");
                        diaryCommentCount = diaryCommentCount + 1;
                        if (diaryDetailVO != null) {
                            // The description is rebuilt only when the diary data has loaded;
                            // otherwise only the counter is raised.
                            diaryDescribeTv.setText(diaryDetailVO.getDiaryIssueTime() + " · " + diaryDetailVO.getDiaryReadCount() + "阅读 · " + NumUtils.getTenThousandStr(diaryCommentCount) + "评论");
                        }
                        KeyboardUtils.hideSoftWindow(inputEdt);
                    }
                });

    }

    private void updateLikeDiary(int dataId) {
        UpdateLikeParams params = new UpdateLikeParams();
        params.setDataId(dataId);
        params.setTypeDid(0);
        // Sends the opposite of the current state; the icon and count change only on success, so a
        // diary liked with 5 likes becomes unliked with 4.
        params.setStatus(diaryLikeStatus == 0 ? 1 : 0);
        mApi.updateLike(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver(this) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) {
                        if (diaryLikeStatus == 0) {
                            diaryLikeStatus = 1;
                            heartImg.setImageResource(R.mipmap.ic_like_red);
                            diaryLikeCount = diaryLikeCount + 1;
                            likeNumTv.setText(NumUtils.getTenThousandStr(diaryLikeCount));
                        } else {
                            diaryLikeStatus = 0;
                            heartImg.setImageResource(R.mipmap.ic_like_grey);
                            diaryLikeCount = diaryLikeCount - 1;
                            likeNumTv.setText(NumUtils.getTenThousandStr(diaryLikeCount));
                        }
                    }
                });
    }

    private void updateLikeComment(final DetailsCommentOneListBean detailsCommentOneListBean, final int position) {
        UpdateLikeParams params = new UpdateLikeParams();
        params.setDataId(detailsCommentOneListBean.getCommentId());
        params.setTypeDid(2);
        // Sends the opposite of the comment's current state, then on success flips the state and
        // adjusts the count by one on the same bean; setData puts it back at its position to
        // redraw the row.
        params.setStatus(detailsCommentOneListBean.getCommentLikeStatus() == 0 ? 1 : 0);
        mApi.updateLike(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver(this) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) {
                        if (detailsCommentOneListBean.getCommentLikeStatus() == 1) {
                            detailsCommentOneListBean.setCommentLikeStatus(0);
                            detailsCommentOneListBean.setCommentLikeCount(detailsCommentOneListBean.getCommentLikeCount() - 1);
                        } else {
                            detailsCommentOneListBean.setCommentLikeStatus(1);
                            detailsCommentOneListBean.setCommentLikeCount(detailsCommentOneListBean.getCommentLikeCount() + 1);
                        }
                        adapter.setData(position, detailsCommentOneListBean);
                    }
                });
    }

    @OnClick({R.id.back_img, R.id.del_textview, R.id.heart_img, R.id.share_img, R.id.send_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                //返回按钮
                finish();
                break;
            case R.id.del_textview:
                //删除日记
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setMessage("若删除日记，相应的内容及回复都会清空且不可恢复，确认要删除吗？");
                dialog.setCancelable(true);
                dialog.setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteDiary();
                    }
                });
                dialog.setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialog.create().show();
                break;
            case R.id.heart_img:
                //爱心
                updateLikeDiary(Integer.parseInt(diaryId));
                break;
            case R.id.send_btn:
                //发送按钮
                saveComment();
                break;
            case R.id.share_img:
                // Sharing needs the loaded diary: the link is the "html" base URL from UrlLocal
                // followed by the diary's share path.
                if (diaryDetailVO != null) {
                    share(diaryDetailVO.getTitle(),diaryDetailVO.getContent(), ImageUtils.makeShortPicUrl(this,diaryDetailVO.getImgUrl()), UrlLocal.getInstance(this).getUrl("html")+diaryDetailVO.getShareUrl());
                }
                break;
            default:
                break;
        }
    }

    private void setEmptyView() {
        // Keeps the diary header visible above the empty view.
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(R.layout.view_comment_page_empty, detailRl);
    }

    private void setErrorView() {
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(R.layout.view_common_page_error, detailRl);
        // Tapping the error view reloads the header and the first comment page in the current
        // order.
        adapter.getEmptyView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshLayout.setRefreshing(true);
                loadHeadData();
                loadCommentList(checkType);
            }
        });
    }


    private void share(String shareTitle, String content, String imgUrl, String shareUrl) {
        // Offers four channel strings; the chosen one comes back through afterShare.
        ShareFragment.newInstance(0, shareTitle,
                content,
                imgUrl,
                shareUrl,
                new String[]{"wxfriend", "wxzone", "weibo", "copy"},
                null,
                null,
                null,
                0)
                .show(getSupportFragmentManager(), "shareFragment");
    }


    /**
     * Reports a finished share to the server with the diary id and share type; a successful
     * response changes nothing on screen.
     */
    private void shareDiary(int shareType) {
        final DiaryShareParams diaryShareParams = new DiaryShareParams();
        diaryShareParams.setDiaryId(diaryId);
        diaryShareParams.setShareType(shareType);
        mApi.shareDiary(diaryShareParams).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver(this) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) {

                    }
                });
    }
}
