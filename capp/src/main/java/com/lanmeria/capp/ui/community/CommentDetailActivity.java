/*
 * Shows one comment with its paged replies, and lets the user reply, like, copy or delete them.
 * loadData fetches the main comment and puts it first in the adapter, then loadSecComment appends
 * reply pages, and later pages come through onNextPage. mSaveData holds the current reply target:
 * loadData sets it to the main comment, row taps change it, and saveComment reads it. A long press
 * stores the row index in the adapter's longPressPosition, which the context menu,
 * onContextItemSelected and deleteComment all read later. Deletion runs only after the confirm
 * dialog reports back through onClick.
 */
package com.lanmeria.capp.ui.community;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.community.model.Comment;
import com.lanmeria.capp.ui.community.model.MyCommentListVO;
import com.lanmeria.capp.ui.community.model.request.DeleteMyContentParams;
import com.lanmeria.capp.ui.community.model.request.GetCommentParams;
import com.lanmeria.capp.ui.community.model.request.GetSecondCommentListParams;
import com.lanmeria.capp.ui.community.model.request.SaveCommentParams;
import com.lanmeria.capp.ui.community.model.request.UpdateLikeParams;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.capp.widget.LoadingView;
import com.lanmeria.capp.widget.MidDividerItemDecoration;
import com.lanmeria.capp.widget.adapter.LanmeriaAdapter;
import com.lanmeria.capp.widget.dialog.CommonAlertDialogFragment;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;
import com.lanmeria.common.util.ImageLoader;
import com.lanmeria.common.util.SystemUtil;
import com.lanmeria.common.widget.progressdialog.DelayedProgressDialog;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the adapter's page listener and as the click listener of the delete-confirmation dialog.
 */
public class CommentDetailActivity extends BaseActivity implements IBaseActivity, LanmeriaAdapter.PageListener, CommonAlertDialogFragment.ClickListener {

    /**
     * Intent extra key for the id of the comment to show; if the extra is absent, getIntExtra
     * yields 0.
     */
    public static final String DATA_ID = "dataID";
    @Inject
    AppApis mApi;
    @BindView(R.id.main_toolbar)
    CommonToolBar commonToolBar;
    @BindView(R.id.btnSend)
    Button mBtnSend;
    @BindView(R.id.editComment)
    EditText mEditComment;
    @BindView(R.id.recyclerViewComment)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Holds the main comment at index 0, with replies after it.
     */
    CommentDetailAdapter mCommentDetailAdapter;
    private LoadingView mLoadingView;
    /**
     * Set only after loadData succeeds; setDefaultReplayPerson reads it, so it must not run before
     * the first load completes.
     */
    private Comment mMainCommentData;
    /**
     * The id and author that the next saveComment replies to.
     */
    private SaveData mSaveData;
    /**
     * The id is kept here so that pull-to-refresh and paging can reload the same comment.
     */
    private int mDataId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_detail;
    }

    @Override
    public void initInject() {
        App.getInstance()
                .getActivityComponent()
                .inject(this);
    }

    @Override
    public void initViewAndEvent() {
        commonToolBar.setup("评论详情", true);

        mEditComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send button is visible only while the box has text, so an empty comment
                // cannot be sent from the button.
                if (mEditComment.getText().length() > 0) {
                    mBtnSend.setVisibility(View.VISIBLE);
                } else {
                    mBtnSend.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCommentDetailAdapter = new CommentDetailAdapter(this, mRecyclerView);
        mCommentDetailAdapter.setPageListener(this);
        mRecyclerView.setAdapter(mCommentDetailAdapter);
        // MidDividerItemDecoration is used through the DividerItemDecoration API, and the divider
        // drawable is swapped for divider_e0.
        DividerItemDecoration itemDecoration = new MidDividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getDrawable(R.drawable.divider_e0));
        mRecyclerView.addItemDecoration(itemDecoration);

        mDataId = getIntent().getIntExtra(DATA_ID, 0);
        // The fetch is asynchronous, and its result is delivered on the main thread after this
        // method returns, so mSaveData below exists before the success callback uses it.
        loadData(getIntent().getIntExtra(DATA_ID, 0));

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is cleared first so that the reloaded main comment lands at index 0
                // again and is not appended after stale rows.
                mCommentDetailAdapter.clear();
                loadData(mDataId);
            }
        });

        // This view is later handed to the reply-list observer in loadSecComment; reload re-reads
        // the intent id, which equals mDataId.
        mLoadingView = new LoadingView(this);
        mLoadingView.show(new LoadingView.LoadingViewListener() {
            @Override
            public void onReload() {
                mCommentDetailAdapter.clear();
                loadData(getIntent().getIntExtra(DATA_ID, 0));
            }

            @Override
            public void onBack() {
                finish();
            }
        });
        mSaveData = new SaveData();

        // Each item view sets the adapter as its context-menu listener, so the adapter builds the
        // menu entries and this activity handles the selection.
        registerForContextMenu(mRecyclerView);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Uses the index recorded by the row's long-click listener, which runs before the context
        // menu opens.
        Comment commentItem = mCommentDetailAdapter.getCommentByPosition();
        switch (item.getItemId()) {
            // Ids 0 and 1 match the items that the adapter's onCreateContextMenu adds; id 1 exists
            // only when the comment's deleteShowFlag is 1.
            case 0:
                copyComment(commentItem.getCommentContent());
                return true;
            case 1:
                // The comment id is passed as the dialog tag and comes back as the tag argument of
                // onClick, which hands it to deleteComment.
                CommonAlertDialogFragment alertDialogFragment = CommonAlertDialogFragment.newInstance(commentItem.getCommentId(), "确认删除", "确认要删除吗？", "确认", "再想想");
                alertDialogFragment.show(getSupportFragmentManager(), "delete");
                return true;
            default:
                return super.onContextItemSelected(item);
        }
    }

    private void copyComment(String commentContent) {
        SystemUtil.copyToClipBoard(this,commentContent);
        Toast.makeText(this, commentContent + " 已复制到剪贴板", Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows a progress dialog, which is passed to the observer, and asks the server to delete the
     * comment with the given id.
     */
    private void deleteComment(int dataId) {
        DelayedProgressDialog dialog = new DelayedProgressDialog();
        dialog.show(getSupportFragmentManager(), "comment");

        DeleteMyContentParams params = new DeleteMyContentParams();
        params.setDataId(dataId);
        params.setTypeDid(2);
        mApi.deleteMyContent(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver(this, dialog) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        Toast.makeText(CommentDetailActivity.this, "评论已删除", Toast.LENGTH_SHORT).show();
                        // Removes the row at longPressPosition, the same row whose comment id was
                        // sent.
                        mCommentDetailAdapter.deleteDataByPosition();
                        // Index 0 is the main comment; once it is deleted, the screen has no
                        // parent to show, so it closes.
                        if (mCommentDetailAdapter.longPressPosition ==0){
                            finish();
                        }
                    }
                });
    }

    private void loadData(int dataId) {
        GetCommentParams params = new GetCommentParams();
        params.setDataId(dataId);
        mApi.getComment(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver<Comment>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<Comment> response) {
                        // A missing comment ends the screen with a toast and no list update.
                        if (response.data == null) {
                            Toast.makeText(CommentDetailActivity.this, "评论已被删除", Toast.LENGTH_SHORT).show();
                            finish();
                            return;
                        }
                        // A nonzero noExist closes the screen; values 1 and 2 show their own toast
                        // first, and any other nonzero value closes it silently.
                        if (response.data.getNoExist() != 0) {
                            if (response.data.getNoExist() == 1) {
                                Toast.makeText(CommentDetailActivity.this, "所在日记被删除或者封禁", Toast.LENGTH_SHORT).show();
                            }
                            if (response.data.getNoExist() == 2) {
                                Toast.makeText(CommentDetailActivity.this, "所在动态被删除或者屏蔽", Toast.LENGTH_SHORT).show();
                            }
                            finish();
                            return;
                        }

                        // Because the list was cleared before every reload, addData places this
                        // comment at index 0.
                        mMainCommentData = response.data;
                        mCommentDetailAdapter.addData(response.data);
                        mCommentDetailAdapter.notifyDataSetChanged();
                        // Replies are requested only after the main comment succeeds, so appended
                        // replies always follow index 0.
                        loadSecComment(dataId);

                        // The default reply target is the main comment itself: the requested id
                        // and its author.
                        mSaveData.setDataId(dataId);
                        mSaveData.setPersonId(response.data.getPersonId());
                        mSaveData.setPersonType(response.data.getPersonType());
                    }
                });
    }

    private void loadSecComment(int dataId) {
        GetSecondCommentListParams params = new GetSecondCommentListParams();
        // The page number comes from the adapter, which updatePageCount advances after each page.
        params.setCurrPage(mCommentDetailAdapter.getCurPage());
        params.setDataId(dataId);
        mApi.getSecondCommentList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver<MyCommentListVO>(this, mLoadingView) {

                    @Override
                    protected void onSuccess(BaseResponse<MyCommentListVO> response) {
                        // Replies are appended in server order after any rows already loaded.
                        mCommentDetailAdapter.appendData(response.data.getList());
                        mCommentDetailAdapter.notifyDataSetChanged();

                        // Example: a response of currPage 1 with pages 3 tells the adapter that
                        // the next page is 2 of 3.
                        mCommentDetailAdapter.updatePageCount(response.data.getCurrPage() + 1, response.data.getPages());
                        // Stops the pull-to-refresh spinner once a reply page has arrived.
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onNextPage(int page) {
        // The page argument is unused; loadSecComment reads the current page from the adapter
        // instead.
        loadSecComment(mDataId);
    }

    @Override
    public void onClick(int tag, DialogInterface dialog, int which) {
        // Only the positive button deletes; any other button leaves the comment in place.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            deleteComment(tag);
        }
    }

    /**
     * Points the next reply at the given comment and author, and shows the author's name in the
     * input hint.
     */
    private void setReplyPerson(int dataId, int personId, int personType, String personName) {
        mSaveData.setDataId(dataId);
        mSaveData.setPersonId(personId);
        mSaveData.setPersonType(personType);
        mEditComment.setHint("回复@" + personName + ":");
    }

    /**
     * Resets the reply target to the main comment and restores the default hint.
     */
    private void setDefaultReplayPerson() {
        mSaveData.setDataId(mMainCommentData.getCommentId());
        mSaveData.setPersonId(mMainCommentData.getPersonId());
        mSaveData.setPersonType(mMainCommentData.getPersonType());
        mEditComment.setHint("添加你的评论");
    }

    @OnClick(R.id.btnSend)
    public void onSaveCommentClick(View view) {
        saveComment();
    }

    /**
     * Sends the typed text to the target in mSaveData. On success, the new comment is inserted
     * just under the main comment, the box is cleared, the keyboard closes and the list scrolls to
     * the top.
     */
    public void saveComment() {
        SaveCommentParams commentParams = new SaveCommentParams();
        commentParams.setCommentContent(mEditComment.getText().toString());
        commentParams.setDataId(mSaveData.getDataId());
        commentParams.setDataType(2);
        commentParams.setCommentPassivePersonId(mSaveData.getPersonId());
        commentParams.setCommentPassivePersonType(mSaveData.getPersonType());

        mApi.saveComment(commentParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver<Comment>(this) {

                    @Override
                    protected void onSuccess(BaseResponse<Comment> response) {
                        Comment comment = response.data;
                        // addDataToFront does nothing while the list is empty.
                        mCommentDetailAdapter.addDataToFront(comment);
                        // Clearing the text triggers the TextWatcher, which hides the send button
                        // again.
                        mEditComment.setText("");

                        mCommentDetailAdapter.notifyDataSetChanged();
                        hideKeyboard(mEditComment);
                        mRecyclerView.scrollToPosition(0);
                    }
                });
    }

    /**
     * After hiding the keyboard, restartInput restarts the input method's connection to the view.
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            imm.restartInput(view);
        }
    }

    public static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Focus is requested first, because showSoftInput acts on the view that is taking
            // input.
            view.requestFocus();
            imm.showSoftInput(view, 0);
        }
    }

    @OnClick(R.id.recyclerViewComment)
    public void onRecyclerViewCommentClick(View view) {
        hideKeyboard(view);
    }

    /**
     * Keeps the comments in a local list and reports its size through getDataCount. It also
     * records which row was long-pressed, so that the context menu, copy and delete all act on
     * that row.
     */
    class CommentDetailAdapter extends LanmeriaAdapter implements View.OnCreateContextMenuListener {

        private List<Comment> data = new ArrayList<>();

        public CommentDetailAdapter(Context context, RecyclerView recyclerView) {
            super(context, recyclerView);
        }

        @Override
        public void clear() {
            super.clear();
            data.clear();
        }

        /**
         * Written by each row's long-click listener; read by onCreateContextMenu,
         * getCommentByPosition and deleteDataByPosition.
         */
        private int longPressPosition;

        /**
         * Example: with 5 rows, deleting index 2 leaves 4 rows, so rows 2 and 3 are rebound
         * because their positions shifted.
         */
        private void deleteDataByPosition(){
            data.remove(longPressPosition);
            notifyItemRemoved(longPressPosition);
            notifyItemRangeChanged(longPressPosition,data.size()-longPressPosition);
        }

        public void appendData(List<Comment> list) {
            data.addAll(list);
        }

        public void addData(Comment comment) {
            data.add(comment);
        }

        /**
         * Does nothing while the main comment is absent, since adding at index 1 of an empty list
         * throws.
         */
        public void addDataToFront(Comment comment) {
            if (data.isEmpty()) {
                return;
            }
            // Index 1 keeps the main comment first: [main, r1, r2] becomes [main, new, r1, r2].
            data.add(1, comment);
        }

        @Override
        protected RecyclerView.ViewHolder onCreateLanmeriaViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.listlitem_commit_detial, parent, false);
            // Every row shares this adapter as its context-menu listener, and the entries are
            // chosen from longPressPosition.
            view.setOnCreateContextMenuListener(this);
            return new CommentDetailHolder(view);
        }

        @Override
        protected int getDataCount() {
            return data.size();
        }

        private Comment getCommentByPosition(){
            return data.get(longPressPosition);
        }

        @Override
        public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
            // A comment whose deleteShowFlag is 1 offers copy and delete; any other value offers
            // copy only.
            if (data.get(longPressPosition).getDeleteShowFlag() == 1) {
                menu.add(0,0,0,"复制");
                menu.add(0,1,0,"删除");
            }else{
                menu.add(0,0,0,"复制");
            }
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            if (holder instanceof CommentDetailHolder) {
                CommentDetailHolder commentHolder = (CommentDetailHolder) holder;
                Comment comment = data.get(position);

                // Row 0, the main comment, gets a white background and replies get a light grey
                // one; the like views are then overridden by likeShowFlag below.
                if (position == 0) {
                    commentHolder.mLayoutCommentDetail.setBackgroundColor(Color.WHITE);
                    commentHolder.mImageFav.setVisibility(View.VISIBLE);
                    commentHolder.mTextFavCount.setVisibility(View.VISIBLE);

                    commentHolder.mTextFavCount.setText(comment.getCommentLikeCount() + "");

                    // A like status of 0 shows the grey icon, and any other value shows the red
                    // one.
                    commentHolder.mImageFav.setImageResource(comment.getCommentLikeStatus() == 0 ? R.mipmap.ic_like_grey : R.mipmap.ic_like_red);
                } else {
                    commentHolder.mLayoutCommentDetail.setBackgroundColor(Color.parseColor("#F9F9F9"));
                    commentHolder.mImageFav.setVisibility(View.VISIBLE);
                    commentHolder.mTextFavCount.setVisibility(View.VISIBLE);

                    commentHolder.mTextFavCount.setText(comment.getCommentLikeCount() + "");
                    commentHolder.mImageFav.setImageResource(comment.getCommentLikeStatus() == 0 ? R.mipmap.ic_like_grey : R.mipmap.ic_like_red);
                }

                // likeShowFlag has the final say; INVISIBLE hides the like views but keeps their
                // space, so the rows stay aligned.
                if(comment.getLikeShowFlag()==1){
                    commentHolder.mTextFavCount.setVisibility(View.VISIBLE);
                    commentHolder.mImageFav.setVisibility(View.VISIBLE);
                }else {
                    commentHolder.mTextFavCount.setVisibility(View.INVISIBLE);
                    commentHolder.mImageFav.setVisibility(View.INVISIBLE);
                }

                commentHolder.mTextName.setText(comment.getPersonName());
                // Replies to a named person get that person's name as a prefix before the content.
                if (TextUtils.isEmpty(comment.getPassivePersonName())) {
                    commentHolder.mTextComment.setText(comment.getCommentContent());
                } else {
                    commentHolder.mTextComment.setText("回复@" + comment.getPassivePersonName() + "：" + comment.getCommentContent());
                }
                commentHolder.mTextDate.setText(comment.getCommentCreateTime());

                ImageLoader.loadCirle(CommentDetailActivity.this,
                        ImageUtils.makeShortPicUrl(CommentDetailActivity.this, comment.getPersonHeadPath()),
                        commentHolder.mImageHead);

                commentHolder.mImageFav.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UpdateLikeParams updateLikeParams = new UpdateLikeParams();
                        updateLikeParams.setDataId(comment.getCommentId());
                        updateLikeParams.setTypeDid(2);
                        // Requests the opposite of the current state: a status of 0 sends 1, and
                        // any other value sends 0.
                        updateLikeParams.setStatus(comment.getCommentLikeStatus() == 0 ? 1 : 0);

                        mApi.updateLike(updateLikeParams)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                                .subscribe(new LanmeriaObserver(CommentDetailActivity.this) {
                                    @Override
                                    protected void onSuccess(BaseResponse response) {
                                        // The count is changed locally only after the server
                                        // succeeds. Example: 4 likes while not liked becomes
                                        // status 1 and 5 likes.
                                        comment.setCommentLikeStatus(updateLikeParams.getStatus());
                                        if (updateLikeParams.getStatus() == 1) {
                                            comment.setCommentLikeCount(comment.getCommentLikeCount() + 1);
                                        } else {
                                            comment.setCommentLikeCount(comment.getCommentLikeCount() - 1);
                                        }
                                        notifyDataSetChanged();
                                    }
                                });
                    }
                });

                commentHolder.mLayoutCommentDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap closes an open keyboard and resets the target to the main comment;
                        // otherwise it opens the keyboard and targets this row's comment and
                        // author.
                        if (isSoftShowing()) {
                            hideKeyboard(mEditComment);
                            setDefaultReplayPerson();
                        } else {
                            showKeyboard(mEditComment);
                            setReplyPerson(comment.getCommentId(), comment.getPersonId(), comment.getPersonType(), comment.getPersonName());
                        }
                    }
                });

                commentHolder.mLayoutCommentDetail.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Returning false leaves the long press unconsumed, so the context menu
                        // still opens after the position is stored.
                        longPressPosition = position;
                        return false;
                    }
                });
            }

        }
    }

    /**
     * Treats the keyboard as open when the visible frame ends above two thirds of the decor
     * height. Example: height 1800 gives a threshold of 1200, and a visible bottom of 1100 returns
     * true.
     */
    private boolean isSoftShowing() {
        //获取当屏幕内容的高度
        int screenHeight = getWindow().getDecorView().getHeight();
        //获取View可见区域的bottom
        Rect rect = new Rect();
        //DecorView即为activity的顶级view
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        //选取screenHeight*2/3进行判断
        return screenHeight * 2 / 3 > rect.bottom;
    }

    /**
     * Looks up each row's views once, so that binding does not search the layout again.
     */
    class CommentDetailHolder extends RecyclerView.ViewHolder {

        private ImageView mImageHead;
        private TextView mTextName;
        private TextView mTextDate;
        private TextView mTextComment;
        private ImageView mImageFav;
        private TextView mTextFavCount;
        private ViewGroup mLayoutCommentDetail;

        public CommentDetailHolder(View itemView) {
            super(itemView);

            mImageHead = itemView.findViewById(R.id.imageView30);
            mTextName = itemView.findViewById(R.id.textView55);
            mTextDate = itemView.findViewById(R.id.textView56);
            mTextComment = itemView.findViewById(R.id.textView57);
            mImageFav = itemView.findViewById(R.id.imageView31);
            mTextFavCount = itemView.findViewById(R.id.textView58);
            mLayoutCommentDetail = itemView.findViewById(R.id.layoutCommentDetail);
        }
    }

    /**
     * Holds the reply target for saveComment; all three ints stay 0 until loadData or a row tap
     * sets them.
     */
    class SaveData {
        private int dataId;
        private int personId;
        private int personType;

        public int getDataId() {
            return dataId;
        }

        public void setDataId(int dataId) {
            this.dataId = dataId;
        }

        public int getPersonId() {
            return personId;
        }

        public void setPersonId(int personId) {
            this.personId = personId;
        }

        public int getPersonType() {
            return personType;
        }

        public void setPersonType(int personType) {
            this.personType = personType;
        }
    }
}
