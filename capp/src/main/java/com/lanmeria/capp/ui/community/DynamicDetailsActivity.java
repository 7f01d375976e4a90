/*
 * Shows one community post with its author, text, photos, labels and topic in a list header, and
 * its paged comments below it. The post id comes from the launching Intent. initViewAndEvent
 * builds the comment adapter first, then attaches the header and starts the header and first-page
 * requests. Refresh, sort toggle and error-view taps reload page 1. Load-more appends later pages
 * using the shared currentPage counter and loadMoreDisposable. Likes, comment posting, deleting
 * and sharing each call one AppApis endpoint and, on success, patch the local fields and adapter
 * rows instead of reloading.
 */
package com.lanmeria.capp.ui.community;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.community.adapter.CommonLabelsAdapter;
import com.lanmeria.capp.ui.community.adapter.DetailCommentAdapter;
import com.lanmeria.capp.ui.community.adapter.DynamicPhotoAdapter;
import com.lanmeria.capp.ui.community.model.Comment;
import com.lanmeria.capp.ui.community.model.DetailsCommentOneListBean;
import com.lanmeria.capp.ui.community.model.DetailsCommentVO;
import com.lanmeria.capp.ui.community.model.DynamicDetailsVO;
import com.lanmeria.capp.ui.community.model.request.DeleteMyContentParams;
import com.lanmeria.capp.ui.community.model.request.DetailsCommentParams;
import com.lanmeria.capp.ui.community.model.request.DynamicDetailsParams;
import com.lanmeria.capp.ui.community.model.request.SaveCommentParams;
import com.lanmeria.capp.ui.community.model.request.ShareDynamicParams;
import com.lanmeria.capp.ui.community.model.request.UpdateLikeParams;
import com.lanmeria.capp.ui.login.LoginActivity;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.capp.util.KeyboardUtils;
import com.lanmeria.capp.util.NumUtils;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.util.eventbusrefresh.DynamicDetailsRefresh;
import com.lanmeria.capp.util.hosts.UrlLocal;
import com.lanmeria.capp.util.sdkshare.ShareFragment;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.capp.widget.dialog.CommonAlertDialogFragment;
import com.lanmeria.common.app.GlideApp;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;
import com.lanmeria.common.util.ToastUtils;
import com.lanmeria.common.util.TokenUtils;
import com.lanmeria.common.widget.progressdialog.DelayedProgressDialog;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the alert-dialog click callback so one onClick handles confirmations for both
 * deleting the post and deleting a comment. It also implements the share fragment callbacks, which
 * report each completed share to the server.
 */
public class DynamicDetailsActivity extends BaseActivity implements IBaseActivity, CommonAlertDialogFragment.ClickListener, ShareFragment.OnFragmentInteractionListener {

    /**
     * Intent extra key for the post id; a missing extra leaves dynamicId at 0.
     */
    public static String DYNAMIC_ID = "dynamicId";
    /**
     * Index in the comment data list (header not counted) of the row last long-pressed;
     * deleteComment removes the row at this index.
     */
    private int currentPosition;
    private Context mContext;
    public static final int DIALOG_DELETE = 0;
    private ImageView ivHeadPhoto;
    private TextView tvName;
    private TextView tvTitle;
    private RecyclerView recyclePhoto;
    private TextView tvTopic;
    private RecyclerView recycleFlag;
    private TextView tvTime;
    private TextView tvSortType;
    private TextView tvCommentNum;
    /**
     * Post id used by every request on this screen; it serves as the dataId for the header,
     * comment, like and share calls.
     */
    private int dynamicId;
    /**
     * Data-type code sent with comment-list requests and with the post delete. Comment-level calls
     * send 2 instead.
     */
    private int typeDid = 1;
    /**
     * Comment sort code sent as the list request's status: 0 at start, toggled between 0 and 1 by
     * the sort label.
     */
    private int sortType = 0;
    /**
     * Page size for both the first-page and load-more requests.
     */
    private static final int MAX_PAGE_SIZE = 10;
    private DynamicPhotoAdapter photoAdapter;
    private CommonLabelsAdapter flagAdapter;
    private DetailCommentAdapter adapter;
    /**
     * 1-based page of the last comment page requested. Load-more raises it before the call and
     * lowers it again on any failure or past-the-end reply.
     */
    private int currentPage = 1;
    /**
     * Subscription of the load-more request still in flight, kept so a first-page reload can
     * dispose it.
     */
    private Disposable loadMoreDisposable;
    /**
     * Shared progress dialog handed to the header-load and post-delete observers. deleteComment
     * makes its own.
     */
    DelayedProgressDialog delayedProgressDialog = new DelayedProgressDialog();
    /**
     * 1 when the current user has liked the post, otherwise 0; set from the header response and
     * flipped by updateLike.
     */
    private int dynamicLikeStatus = 0;
    private int dynamicLikeNum;
    private int dynamicCommentCount;
    private String shareTitle;
    private String shareContent;
    @Inject
    AppApis apis;
    private String shareImgUrl;
    private String shareUrl;
    /**
     * Share channel code sent to shareDynamic. afterShare maps "wxfriend" to 0, "wxzone" to 1 and
     * "weibo" to 2.
     */
    private int shareType = 0;

    @Override
    public void initInject() {
        // Fills the @Inject field apis from the application's activity component; every network
        // call below goes through it.
        App.getInstance().getActivityComponent().inject(this);
    }

    @BindView(R.id.main_toolbar)
    CommonToolBar mainToolbar;
    @BindView(R.id.recyclerDynamicDetails)
    RecyclerView recyclerDynamicDetails;
    @BindView(R.id.layoutRefresh)
    SwipeRefreshLayout layoutRefresh;
    @BindView(R.id.heartImg)
    ImageView heartImg;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.commentEdt)
    EditText commentEdt;
    @BindView(R.id.btnSend)
    Button btnSend;
    @BindView(R.id.tvDynamicLikeNum)
    TextView tvDynamicLikeNum;
    @BindView(R.id.inputLayout)
    LinearLayout inputLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_details;
    }

    @Override
    public void initViewAndEvent() {
        // Order matters here: initRecycle must create the adapter before initHead adds the header
        // view to it, and getHeadData fills views that initHead looks up.
        mContext = this;
        dynamicId = getIntent().getIntExtra(DYNAMIC_ID, 0);
        mainToolbar.setup("动态详情", true);
        initRecycle();
        initHead();
        getHeadData();
        // Shows the spinner manually for the first load. The first-page observer hides it in
        // onComplete or onError.
        layoutRefresh.setRefreshing(true);
        loadCommentListData(sortType);

        commentEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A non-empty input swaps the like, share and like-count controls for the send
                // button. Clearing the text after a successful send swaps them back.
                if (s.length() > 0) {
                    heartImg.setVisibility(View.GONE);
                    ivShare.setVisibility(View.GONE);
                    tvDynamicLikeNum.setVisibility(View.GONE);
                    btnSend.setVisibility(View.VISIBLE);
                } else {
                    heartImg.setVisibility(View.VISIBLE);
                    ivShare.setVisibility(View.VISIBLE);
                    tvDynamicLikeNum.setVisibility(View.VISIBLE);
                    btnSend.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initRecycle() {
        adapter = new DetailCommentAdapter(this, R.layout.item_comment_list);
        recyclerDynamicDetails.setAdapter(adapter);
        // Pull-to-refresh reloads both the post header and comment page 1 with the current sort.
        layoutRefresh.setOnRefreshListener(new androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getHeadData();
                loadCommentListData(sortType);
            }
        });
        layoutRefresh.setColorSchemeResources(R.color.blue_theme);
        // The adapter calls this when the list nears its end, while load-more is still enabled.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreRequest(sortType);
            }
        }, recyclerDynamicDetails);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(DynamicDetailsActivity.this, CommentDetailActivity.class);
                // Item positions are indexes into the data list, so the header row is not counted;
                // the comment id goes to the detail screen under the "dataID" key.
                intent.putExtra("dataID", DynamicDetailsActivity.this.adapter.getData().get(position).getCommentId());
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the like icon inside a comment row is handled. The bean is passed along
                // with its position so the row can be redrawn after the toggle.
                if (view.getId() == R.id.ivLike) {
                    DetailsCommentOneListBean item = DynamicDetailsActivity.this.adapter.getItem(position);
                    updateLikeComment(item, position);
                }
            }
        });
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Saves the pressed comment and its index for onContextItemSelected and
                // deleteComment, which run later.
                oneCommentData = DynamicDetailsActivity.this.adapter.getData().get(position);
                currentPosition = position;
                view.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
                    @Override
                    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
                        // Menu item id 0 is copy and id 1 is delete; delete is offered only when
                        // the comment's deleteShowFlag is 1.
                        if (DynamicDetailsActivity.this.adapter.getData().get(position).getDeleteShowFlag() == 1) {
                            menu.add(Menu.NONE, 0, Menu.NONE, "复制");
                            menu.add(Menu.NONE, 1, Menu.NONE, "删除");
                        } else {
                            menu.add(Menu.NONE, 0, Menu.NONE, "复制");
                        }
                    }
                });
                // Returning false leaves the long press unconsumed, so the view goes on to show
                // the context menu whose listener was just attached.
                return false;
            }
        });
    }

    private DetailsCommentOneListBean oneCommentData;

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 0:
                copyComment(oneCommentData.getCommentContent());
                return true;
            case 1:
                CommonAlertDialogFragment.newInstance(oneCommentData.getCommentId(), "确认删除", "确认要删除吗？", "确认", "再想想").
                        show(getSupportFragmentManager(), "delete");
                return true;
            default:
                return super.onContextItemSelected(item);
        }
    }


    private void copyComment(String content) {
        // Replaces the primary clip with a plain-text clip that has no label, then confirms with a
        // toast.
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, content);
        clipboardManager.setPrimaryClip(clipData);
        ToastUtils.showShortToast("已复制到剪贴版");
    }


    /**
     * Requests comment page 1 for the post with the given sort and replaces the adapter's rows
     * with the reply. Status 1 is success. Status 401 clears the token and opens login. Any other
     * status or a network error shows the tap-to-retry error view.
     */
    private void loadCommentListData(int sortType) {
        DetailsCommentParams detailsCommentParams = new DetailsCommentParams();
        detailsCommentParams.setDataType(typeDid);
        detailsCommentParams.setStatus(sortType);
        detailsCommentParams.setDataId(dynamicId);
        detailsCommentParams.setCurrPage(1);
        detailsCommentParams.setPageSize(MAX_PAGE_SIZE);
        apis.getCommentList(detailsCommentParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<DetailsCommentVO>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<BaseResponse<DetailsCommentVO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<DetailsCommentVO> commentVOBaseResponse) {
                        if (commentVOBaseResponse.status == 1) {
                            // Cancels any load-more still in flight, so a stale later page is not
                            // appended to the freshly replaced list.
                            if (loadMoreDisposable != null) {
                                loadMoreDisposable.dispose();
                            }
                            // Resets paging so the next load-more asks for page 2.
                            currentPage = 1;
                            // An empty first page clears the old rows and shows the empty layout
                            // below the header.
                            if (commentVOBaseResponse.getData().getList().size() == 0) {
                                adapter.setNewData(commentVOBaseResponse.getData().getList());
                                setEmptyView();
                            } else {
                                adapter.setNewData(commentVOBaseResponse.getData().getList());
                                // Turns off load-more when the first page does not fill the
                                // screen; otherwise a short list would trigger paging at once.
                                adapter.disableLoadMoreIfNotFullPage();
                            }
                        } else if (commentVOBaseResponse.status == 401) {
                            ToastUtils.showShortToast("登录失效，请重新登录");
                            TokenUtils.cleanToken();
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            startActivity(intent);
                        } else {
                            setErrorView();

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (layoutRefresh != null && layoutRefresh.isRefreshing()) {
                            layoutRefresh.setRefreshing(false);
                        }
                        setErrorView();
                    }

                    @Override
                    public void onComplete() {
                        if (layoutRefresh != null && layoutRefresh.isRefreshing()) {
                            layoutRefresh.setRefreshing(false);
                        }

                    }
                });
    }

    /**
     * Fetches the next comment page and appends it. currentPage is raised first. Any rejection
     * rolls it back so the same page is retried next time.
     */
    private void loadMoreRequest(int sortType) {
        currentPage++;
        DetailsCommentParams detailsCommentParams = new DetailsCommentParams();
        detailsCommentParams.setDataType(typeDid);
        detailsCommentParams.setStatus(sortType);
        detailsCommentParams.setDataId(dynamicId);
        detailsCommentParams.setCurrPage(currentPage);
        detailsCommentParams.setPageSize(MAX_PAGE_SIZE);
        apis.getCommentList(detailsCommentParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<DetailsCommentVO>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<BaseResponse<DetailsCommentVO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the subscription so loadCommentListData can dispose it on refresh
                        // or re-sort.
                        loadMoreDisposable = d;
                    }

                    @Override
                    public void onNext(BaseResponse<DetailsCommentVO> commentVOBaseResponse) {
                        if (commentVOBaseResponse.status == 1) {
                            // Compares the server's total page count with the page just asked for.
                            // With pages = 3, requests for pages 2 and 3 append their rows. A
                            // request for page 4 rolls currentPage back to 3 and marks the end of
                            // the list.
                            if (commentVOBaseResponse.getData().getPages() >= currentPage) {
                                adapter.loadMoreComplete();
                                adapter.addData(commentVOBaseResponse.getData().getList());
                            } else {
                                currentPage--;
                                adapter.loadMoreEnd();
                            }
                        } else if (commentVOBaseResponse.status == 401) {
                            ToastUtils.showShortToast("登录失效，请重新登录");
                            TokenUtils.cleanToken();
                            Intent intent = new Intent(DynamicDetailsActivity.this, LoginActivity.class);
                            startActivity(intent);
                            currentPage--;
                            adapter.loadMoreFail();
                        } else {
                            currentPage--;
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        currentPage--;
                        adapter.loadMoreFail();
                        recyclerDynamicDetails.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {
                        recyclerDynamicDetails.setEnabled(true);
                    }
                });

    }

    private void initHead() {
        // Inflates the post header once and keeps its child views in fields for getHeadData to
        // fill. It becomes the adapter's header, so data positions and adapter positions differ by
        // the header count.
        View view = getLayoutInflater().inflate(R.layout.view_dynamic_details_head, null);
        ivHeadPhoto = view.findViewById(R.id.ivHeadPhoto);
        tvName = view.findViewById(R.id.tvName);
        tvTitle = view.findViewById(R.id.tvTitle);
        recyclePhoto = view.findViewById(R.id.recyclePhoto);
        tvTopic = view.findViewById(R.id.tvTopic);
        recycleFlag = view.findViewById(R.id.recycleFlag);
        tvTime = view.findViewById(R.id.tvTime);
        tvCommentNum = view.findViewById(R.id.tvCommentNum);
        tvSortType = view.findViewById(R.id.tvSortType);

        photoAdapter = new DynamicPhotoAdapter(R.layout.item_photo);
        // Photos are laid out three per row in a grid. Labels are shown in a horizontal single-row
        // list.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclePhoto.setLayoutManager(layoutManager);
        recyclePhoto.setAdapter(photoAdapter);

        flagAdapter = new CommonLabelsAdapter(R.layout.item_community_text);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recycleFlag.setLayoutManager(linearLayoutManager);
        recycleFlag.setAdapter(flagAdapter);

        adapter.addHeaderView(view);

        photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, MorePhotoActivity.class);
                // Opens the photo viewer on the tapped image with the whole photo list. The cast
                // requires the photo adapter's data to be an ArrayList.
                intent.putStringArrayListExtra(MorePhotoActivity.PHOTO_LIST, (ArrayList<String>) photoAdapter.getData());
                intent.putExtra(MorePhotoActivity.POSITION, position);
                startActivity(intent);
            }
        });

        tvSortType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips sortType between 0 and 1, updates the label and reloads page 1 with the
                // new sort. The spinner is turned on here because loadCommentListData turns it
                // off.
                if (sortType == 0) {
                    tvSortType.setText("按时间");
                    sortType = 1;
                    layoutRefresh.setRefreshing(true);
                    loadCommentListData(sortType);
                } else {
                    tvSortType.setText("按热度");
                    sortType = 0;
                    layoutRefresh.setRefreshing(true);
                    loadCommentListData(sortType);
                }
            }
        });

    }

    /**
     * Loads the post itself and fills the header. A null data payload means the post is gone, so
     * the screen shows a toast and closes. Until this succeeds, the share fields and like state
     * keep their initial values.
     */
    private void getHeadData() {
        delayedProgressDialog.show(getSupportFragmentManager(), "DynamicDetailsHeadData");
        DynamicDetailsParams params = new DynamicDetailsParams();
        params.setDynamicId(dynamicId);
        apis.getDynamic(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<DynamicDetailsVO>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver<DynamicDetailsVO>(mContext, delayedProgressDialog) {
                    @Override
                    protected void onSuccess(BaseResponse<DynamicDetailsVO> data) {

                        if (data.getData() != null) {
                            // Only when the server marks the post as deletable by this user does
                            // the toolbar get a delete action. Its dialog uses id 0, which onClick
                            // treats as the post itself.
                            if (data.getData().getDeleteShowFlag() == 1) {

                                mainToolbar.setRightText("删除", R.color.color_aaaaaa, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        CommonAlertDialogFragment.newInstance(0,
                                                "提示", "若删除动态，相应的内容及回复都会清空且不可恢复，确认要删除吗？", "确认", "再想想").
                                                show(getSupportFragmentManager(), "s");
                                    }
                                });
                            }
                            GlideApp.with(mContext)
                                    .load(ImageUtils.makeShortPicUrl(mContext, data.getData().getAccountHeadPath()))
                                    .circleCrop()
                                    .placeholder(R.mipmap.ic_default_head)
                                    .error(R.mipmap.ic_default_head)
                                    .into(ivHeadPhoto);

                            dynamicLikeStatus = data.getData().getDynamicLikeStatus();
                            if (dynamicLikeStatus == 1) {
                                heartImg.setImageResource(R.mipmap.ic_like_red);
                            } else {
                                heartImg.setImageResource(R.mipmap.ic_like_grey);
                            }
                            tvName.setText(data.getData().getAccountName());
                            tvTitle.setText(data.getData().getDynamicContent());
                            if (!TextUtils.isEmpty(data.getData().getTopicCategoryContent())) {
                                tvTopic.setText("#" + data.getData().getTopicCategoryContent());
                                tvTopic.setVisibility(View.VISIBLE);
                            } else {
                                tvTopic.setVisibility(View.GONE);
                            }
                            tvTime.setText(data.getData().getDynamicIssueTime());
                            dynamicCommentCount = data.getData().getDynamicCommentCount();
                            // Keeps a local copy of the comment count so saveComment can increment
                            // the header label without refetching.
                            tvCommentNum.setText(NumUtils.getTenThousandStr(data.getData().getDynamicCommentCount()) + "评论");
                            dynamicLikeNum = data.getData().getDynamicLikeCount();
                            tvDynamicLikeNum.setText(NumUtils.getTenThousandStr(dynamicLikeNum));
                            // Photos are shown only when the post's picture flag is 1; otherwise
                            // the grid is hidden and keeps any earlier data.
                            if (data.getData().getDynamicPictureDid() == 1) {
                                photoAdapter.setNewData(data.getData().getDynamicImagePathList());
                                recyclePhoto.setVisibility(View.VISIBLE);
                            } else {
                                recyclePhoto.setVisibility(View.GONE);
                            }
                            if (data.getData().getDynamicLabelList() != null && data.getData().getDynamicLabelList().size() > 0) {
                                recycleFlag.setVisibility(View.VISIBLE);
                                flagAdapter.setNewData(data.getData().getDynamicLabelList());
                            } else {
                                recycleFlag.setVisibility(View.GONE);
                            }

                            // The listener captures this response, so a topic tap opens the topic
                            // screen with the id, image and title from the most recent header
                            // load.
                            tvTopic.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(DynamicDetailsActivity.this, DynamicTopicDetailsActivity.class);
                                    intent.putExtra(DynamicTopicDetailsActivity.DYNAMIC_TOPIC_ID, data.getData().getDynamicTopicId());
                                    intent.putExtra(DynamicTopicDetailsActivity.TOPIC_IMG, data.getData().getTopicImagePath());
                                    intent.putExtra(DynamicTopicDetailsActivity.TOPIC_CATEGORY_CONTENT, data.getData().getTopicCategoryContent());
                                    startActivity(intent);
                                }
                            });
                            shareTitle = data.getData().getTitle();
                            shareContent = data.getData().getContent();
                            shareImgUrl = ImageUtils.makeShortPicUrl(mContext, data.getData().getImgUrl());
                            // The share link is the configured "html" base URL followed by the
                            // post's relative share path.
                            shareUrl = UrlLocal.getInstance(mContext).getUrl("html") + data.getData().getShareUrl();

                        } else {
                            ToastUtils.showShortToast("该动态已删除");
                            finish();
                        }

                    }
                });

    }

    /**
     * Deletes the post using typeDid as the data type. On success it posts DynamicDetailsRefresh
     * on the default EventBus so other screens can reload, then closes this one.
     */
    private void deleteDynamicDetailsData(int deleteDataId) {
        delayedProgressDialog.show(getSupportFragmentManager(), "deleteDynamicDetailsData");
        DeleteMyContentParams params = new DeleteMyContentParams();

        params.setTypeDid(typeDid);
        params.setDataId(deleteDataId);
        apis.deleteMyContent(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver(this, delayedProgressDialog) {
                    @Override
                    protected void onSuccess(BaseResponse data) {
                        EventBus.getDefault().post(new DynamicDetailsRefresh());
                        finish();
                    }
                });
    }

    // Dialog id 0 stands for the dynamic itself; any other id is a comment id.
    @Override
    public void onClick(int id, DialogInterface dialog, int which) {
        // Only the positive button acts. The post path returns right after the delete starts, so
        // it never also falls through to the comment delete.
        if (which == DialogInterface.BUTTON_POSITIVE && id == 0) {
            deleteDynamicDetailsData(dynamicId);
            return;
        } else if (which == DialogInterface.BUTTON_POSITIVE) {
            deleteComment(id);
        }

    }

    /**
     * Deletes the comment with the given id using data type 2, then removes the row at
     * currentPosition. The index is the one recorded at the long press that opened the dialog.
     */
    private void deleteComment(int id) {
        DelayedProgressDialog delayedProgressDialog = new DelayedProgressDialog();
        delayedProgressDialog.show(getSupportFragmentManager(), "comment");
        DeleteMyContentParams params = new DeleteMyContentParams();
        params.setDataId(id);
        params.setTypeDid(2);
        apis.deleteMyContent(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver(this, delayedProgressDialog) {
                    @Override
                    protected void onSuccess(BaseResponse data) {
                        ToastUtils.showShortToast("评论已删除");
                        adapter.getData().remove(currentPosition);
                        // Adapter positions include the header rows, so list index 2 with one
                        // header is notified as adapter position 3. The rows after it are then
                        // rebound, with the count taken from the already-shrunk list.
                        adapter.notifyItemRemoved(currentPosition + adapter.getHeaderLayoutCount());
                        // Removing the first comment triggers a full rebind instead of a range
                        // update.
                        if (currentPosition == 0) {
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.notifyItemRangeChanged(currentPosition + adapter.getHeaderLayoutCount(), adapter.getData().size() - currentPosition);
                        }

                    }
                });

    }

    private void setEmptyView() {
        // Keeps the post header visible above the empty view instead of letting the empty layout
        // replace the whole list.
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(R.layout.view_comment_page_empty, recyclerDynamicDetails);
    }

    private void setErrorView() {
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(R.layout.view_common_page_error, recyclerDynamicDetails);
        // Tapping the error layout retries comment page 1 with the current sort and shows the
        // spinner again.
        adapter.getEmptyView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutRefresh.setRefreshing(true);
                loadCommentListData(sortType);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch down, the keyboard is hidden when KeyboardUtils.isShouldHideKeyboard says
        // so for this touch relative to inputLayout. The event is always passed on, so the tap
        // still reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getWindow().getDecorView();
            if (KeyboardUtils.isShouldHideKeyboard(inputLayout, ev)) {
                KeyboardUtils.hideKeyboard(view.getWindowToken(), this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * ButterKnife routes taps on the like icon, share icon and send button to one handler that
     * dispatches on the view id.
     */
    @OnClick({R.id.heartImg, R.id.ivShare, R.id.btnSend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.heartImg:
                updateLike();
                break;
            case R.id.ivShare:
                // The share sheet offers four channels, built from the share fields filled by
                // getHeadData. Completed shares come back through afterShare.
                ShareFragment.newInstance(0, shareTitle, shareContent, shareImgUrl, shareUrl, new String[]{"wxfriend", "wxzone", "weibo", "copy"}, null, null, null, 0)
                        .show(getSupportFragmentManager(), "shareFragment");
                break;
            case R.id.btnSend:
                saveComment();
                break;

        }
    }

    /**
     * Posts the input text as a comment on this post with data type 1. On success it builds a list
     * row from the reply with a "just now" time label and inserts it at the top. It then bumps the
     * header count and clears the input, which restores the like and share controls through the
     * text watcher.
     */
    private void saveComment() {
        SaveCommentParams saveCommentParams = new SaveCommentParams();
        saveCommentParams.setCommentContent(commentEdt.getText().toString());
        saveCommentParams.setDataId(dynamicId);
        saveCommentParams.setDataType(1);
        apis.saveComment(saveCommentParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<Comment>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver<Comment>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<Comment> data) {
                        Comment commentData = data.getData();
                        DetailsCommentOneListBean commentOneData = new DetailsCommentOneListBean();
                        commentOneData.setCommentId(commentData.getCommentId());
                        commentOneData.setPersonHeadPath(commentData.getPersonHeadPath());
                        commentOneData.setPersonName(commentData.getPersonName());
                        commentOneData.setCommentContent(commentData.getCommentContent());
                        commentOneData.setCommentCreateTime("刚刚");
                        commentOneData.setDeleteShowFlag(commentData.getDeleteShowFlag());
                        adapter.addData(0, commentOneData);
                        // A full rebind follows the insert at index 0, so rows whose positions
                        // shifted are redrawn.
                        adapter.notifyDataSetChanged();
                        commentEdt.setText("");
                        dynamicCommentCount++;
                        tvCommentNum.setText(NumUtils.getTenThousandStr(dynamicCommentCount) + "评论");
                        KeyboardUtils.hideSoftWindow(commentEdt);


                    }
                });

    }

    /**
     * Sends the opposite of the current like state: 1 to like when dynamicLikeStatus is 0, and 0
     * to unlike. Local state, icon and count change only after the server accepts. Here the count
     * is shown with String.valueOf rather than NumUtils.
     */
    private void updateLike() {
        UpdateLikeParams updateLikeParams = new UpdateLikeParams();
        updateLikeParams.setDataId(dynamicId);
        updateLikeParams.setTypeDid(1);
        updateLikeParams.setStatus(dynamicLikeStatus == 0 ? 1 : 0);
        apis.updateLike(updateLikeParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver(this) {
                    @Override
                    protected void onSuccess(BaseResponse data) {
                        if (dynamicLikeStatus == 0) {
                            dynamicLikeStatus = 1;
                            heartImg.setImageResource(R.mipmap.ic_like_red);
                            dynamicLikeNum++;
                            tvDynamicLikeNum.setText(String.valueOf(dynamicLikeNum));
                        } else {
                            dynamicLikeStatus = 0;
                            heartImg.setImageResource(R.mipmap.ic_like_grey);
                            dynamicLikeNum--;
                            tvDynamicLikeNum.setText(String.valueOf(dynamicLikeNum));
                        }

                    }
                });
    }

    /**
     * Toggles the like on one comment using data type 2, reading the bean's current status to pick
     * the request. On success the same bean is updated in place and set back at its position so
     * its row redraws.
     */
    private void updateLikeComment(DetailsCommentOneListBean detailsCommentOneListBean, int commentListItemClickPosition) {
        UpdateLikeParams updateLikeParams = new UpdateLikeParams();
        updateLikeParams.setDataId(detailsCommentOneListBean.getCommentId());
        updateLikeParams.setTypeDid(2);
        updateLikeParams.setStatus(detailsCommentOneListBean.getCommentLikeStatus() == 0 ? 1 : 0);
        apis.updateLike(updateLikeParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver(this) {
                    @Override
                    protected void onSuccess(BaseResponse data) {
                        // Re-reads the bean's status here instead of trusting the value sent, then
                        // flips it and moves the like count by one in the matching direction.
                        if (detailsCommentOneListBean.getCommentLikeStatus() == 1) {
                            detailsCommentOneListBean.setCommentLikeStatus(0);
                            detailsCommentOneListBean.setCommentLikeCount(detailsCommentOneListBean.getCommentLikeCount() - 1);

                        } else {
                            detailsCommentOneListBean.setCommentLikeStatus(1);
                            detailsCommentOneListBean.setCommentLikeCount(detailsCommentOneListBean.getCommentLikeCount() + 1);
                        }
                        adapter.setData(commentListItemClickPosition, detailsCommentOneListBean);

                    }
                });

    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    @Override
    public void afterShare(int code, String type) {
        // Any other type, such as "copy", leaves shareType at its last value, which starts at 0.
        switch (type) {
            case "wxfriend":
                shareType = 0;
                break;
            case "wxzone":
                shareType = 1;
                break;
            case "weibo":
                shareType = 2;
                break;
        }
        // Reports the completed share to the server. The reply is not used.
        ShareDynamicParams shareDynamicParams = new ShareDynamicParams();
        shareDynamicParams.setDynamicId(dynamicId);
        shareDynamicParams.setShareType(shareType);
        apis.shareDynamic(shareDynamicParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver(this) {
                    @Override
                    protected void onSuccess(BaseResponse response) {

                    }
                });

    }
}
