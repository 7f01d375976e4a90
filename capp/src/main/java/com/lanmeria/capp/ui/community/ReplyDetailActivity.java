/*
 * Shows the comment thread for one piece of content and reads its data id and type from the
 * launching intent. The user can pull to reload, copy or delete a comment from a long-press menu,
 * and post a reply. Each server call runs on an IO thread, returns to the main thread and is
 * disposed when the activity is destroyed. The inner adapter owns the comment list and remembers
 * the row that was last long-pressed. The context menu, the delete dialog callback and the delete
 * success handler all read that position, so a long press must come before them.
 */
package com.lanmeria.capp.ui.community;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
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
import com.lanmeria.capp.ui.community.model.request.GetPassiveCommentParams;
import com.lanmeria.capp.ui.community.model.request.SaveCommentParams;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.capp.widget.LoadingView;
import com.lanmeria.capp.widget.dialog.CommonAlertDialogFragment;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;
import com.lanmeria.common.util.ImageLoader;
import com.lanmeria.common.util.SystemUtil;
import com.lanmeria.common.widget.progressdialog.DelayedProgressDialog;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReplyDetailActivity extends BaseActivity implements IBaseActivity, CommonAlertDialogFragment.ClickListener {

    /**
     * Intent extra keys read in initViewAndEvent; both values are ints and fall back to 0 when the
     * extra is missing.
     */
    public static final String MESSAGE_TYPE = "messageType";
    public static final String MESSAGE_DATA_ID = "messageDataId";

    @BindView(R.id.main_toolbar)
    CommonToolBar commonToolBar;

    @BindView(R.id.recyclerViewReply)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipRefreshLayout;

    @BindView(R.id.btnSend)
    Button mBtnSend;

    @BindView(R.id.editComment)
    EditText mEditComment;

    @Inject
    AppApis mApi;

    private ReplyDetailAdapter mReplyDetailAdapter;

    private int mDataId;
    private int mMessageType;
    /**
     * Name of the author of the first loaded comment. saveComment labels each new reply as
     * addressed to this name, and it stays empty until a non-empty list has loaded.
     */
    private String mCommentName = "";

    private LoadingView mLoadingView;

    @Override
    public void initInject() {
        // Fills the @Inject field mApi from the app's activity component; mApi stays null until
        // this has run.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reply_detail;
    }

    @Override
    public void initViewAndEvent() {
        commonToolBar.setup("回复详情", true);
        mEditComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The send button shows only while the box holds text, so an empty reply can't be
                // sent by tapping. Clearing the box after a post hides the button again.
                if(mEditComment.getText().length() > 0){
                    mBtnSend.setVisibility(View.VISIBLE);
                }else {
                    mBtnSend.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mMessageType = getIntent().getIntExtra(MESSAGE_TYPE, 0);
        mDataId = getIntent().getIntExtra(MESSAGE_DATA_ID, 0);
        mReplyDetailAdapter = new ReplyDetailAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mReplyDetailAdapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getDrawable(R.drawable.divider_e0));
        mRecyclerView.addItemDecoration(itemDecoration);
        //注册上下文菜单
        registerForContextMenu(mRecyclerView);
        //刷新事件
        mSwipRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // loadData appends to the adapter, so the old rows are dropped first; without
                // this, every pull would duplicate the list.
                mReplyDetailAdapter.clear();
                loadData();
            }
        });
        mLoadingView = new LoadingView(this);
        mLoadingView.init();
        // Shows the loading state; reload retries loadData and back closes the screen.
        mLoadingView.show(new LoadingView.LoadingViewListener() {
            @Override
            public void onReload() {
                loadData();
            }

            @Override
            public void onBack() {
                finish();
            }
        });
        loadData();
    }

    /**
     * Fetches the comments for mDataId and mMessageType and appends them through updateUI.
     * bindUntilEvent(DESTROY) disposes the request when the activity is destroyed, so no callback
     * touches released views.
     */
    public void loadData(){
        GetPassiveCommentParams params = new GetPassiveCommentParams();
        params.setDataId(mDataId);
        params.setDataType(mMessageType);
        mApi.getPassiveComment(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<MyCommentListVO>>bindUntilEvent(ActivityEvent.DESTROY))
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        mSwipRefreshLayout.setRefreshing(false);
                    }
                })
                .subscribe(new LanmeriaObserver<MyCommentListVO>(this, mLoadingView) {
                    @Override
                    protected void onSuccess(BaseResponse<MyCommentListVO> response) {
                        updateUI(response.data);
                        // The refresh spinner is stopped here, and again whenever the request ends.
                        mSwipRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    protected void onFail(BaseResponse<MyCommentListVO> response) {
                        super.onFail(response);
                        // After the observer's default failure handling, response code 2001 also
                        // closes the screen.
                        if(response.getCode() == 2001){
                            finish();
                        }
                    }
                });
    }

    /**
     * A null list is ignored. Otherwise the rows are appended and the first row's person name is
     * kept for replies. For example, a page whose row 0 is by userA makes each new reply render as
     * 回复@userA：text.
     */
    private void updateUI(MyCommentListVO data) {
        if(data.getList() != null){
            mReplyDetailAdapter.appendData(data.getList());
            if (!data.getList().isEmpty()) {
                this.mCommentName = data.getList().get(0).getPersonName();
            }
        }
    }

    /**
     * Built when a long press on a row reaches the RecyclerView registered for context menus, and
     * reads the row stored by that row's long-click listener. Copy (id 0) is always offered;
     * delete (id 1) appears only when the comment's deleteShowFlag is 1.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo){
        super.onCreateContextMenu(menu, v, menuInfo);
        //添加菜单选项，可删除时才显示删除
        if (mReplyDetailAdapter.getCommentByPosition().getDeleteShowFlag() == 1) {
            menu.add(0, 0, 0, "复制");
            menu.add(0, 1, 0, "删除");
        } else {
            menu.add(0, 0, 0, "复制");
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item){
        // The same long-pressed row that built the menu.
        Comment comment = mReplyDetailAdapter.getCommentByPosition();
        switch (item.getItemId()) {
            case 0:
               copyComment(comment.getCommentContent());
               return true;
           case 1:
               // The comment id is handed to the dialog. onClick below receives a comment id and
               // deletes only when the positive button was pressed.
               CommonAlertDialogFragment deleteDialog = CommonAlertDialogFragment.newInstance(comment.getCommentId(), "确认删除", "确认要删除吗？", "确认", "再想想");
               deleteDialog.show(getSupportFragmentManager(), "delete");
               return true;
            default:
                return super.onContextItemSelected(item);
        }
    }

    //复制到剪贴版
    private void copyComment(String commentContent) {
        SystemUtil.copyToClipBoard(this, commentContent);
        Toast.makeText(this, commentContent + " 已复制到剪贴版", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(int commentId, DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            deleteComment(commentId);
        }
    }
    /**
     * Deletes with type 2 while a progress dialog is shown, and that dialog is handed to the
     * observer. On success the adapter removes the row at its stored long-press position, so that
     * position must still name the comment that was confirmed.
     */
    private void deleteComment(int commentId) {

        DelayedProgressDialog loadingDialog = new DelayedProgressDialog();
        loadingDialog.show(getSupportFragmentManager(), "comment");

        DeleteMyContentParams params = new DeleteMyContentParams();
        params.setDataId(commentId);
        params.setTypeDid(2);
        mApi.deleteMyContent(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver(this, loadingDialog) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        Toast.makeText(ReplyDetailActivity.this, "评论已删除", Toast.LENGTH_SHORT).show();
                        mReplyDetailAdapter.deleteDataByPosition();
                    }
                });
    }

    @OnClick(R.id.btnSend)
    public void onSaveCommentClick(View view) {
        saveComment();
    }

    /**
     * Posts the box text as a type 2 comment on mDataId. The returned comment is marked type 2 and
     * given mCommentName, so the adapter renders it as a reply. addDataToFront does not notify,
     * which is why notifyDataSetChanged follows it. Clearing the text also hides the send button
     * through the watcher, and the list then scrolls to the top to show the new row.
     */
    public void saveComment(){
        SaveCommentParams saveParams = new SaveCommentParams();
        saveParams.setCommentContent(mEditComment.getText().toString());
        saveParams.setDataId(mDataId);
        saveParams.setDataType(2);
        mApi.saveComment(saveParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<Comment>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver<Comment>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<Comment> response) {
                        Comment comment = response.data;
                        comment.setCommentDataType(2);
                        comment.setPassivePersonName(mCommentName);
                        mReplyDetailAdapter.addDataToFront(comment);
                        mEditComment.setText("");
                        mReplyDetailAdapter.notifyDataSetChanged();
                        hideKeyboard(mEditComment);
                        mRecyclerView.scrollToPosition(0);
                    }
                });
    }

    /**
     * 收起键盘
     */
    public static void hideKeyboard(View view) {
        // Uses the view's own window token; restartInput then resets the input method's state for
        // that view. If no InputMethodManager is available, the keyboard is left as it is.
        Context context = view.getContext();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // 隐藏软键盘
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            imm.restartInput(view);
        }
    }

    /**
     * Holds the comment rows and the position of the row last long-pressed; that position starts
     * at 0 and changes only on a long press.
     */
    class ReplyDetailAdapter extends  RecyclerView.Adapter<RecyclerView.ViewHolder>{

        private List<Comment> mData = new ArrayList<>();
        private int longClickPosition;

        public void appendData(List<Comment> data){
            mData.addAll(data);
            notifyDataSetChanged();
        }

        public void clear(){
            mData.clear();
            notifyDataSetChanged();
        }

        //将评论数据添加到列表第二行
        public void addDataToFront(Comment comment){
            // Index 1 keeps row 0 in place at the top. An empty list takes it at index 0.
            mData.add(Math.min(1, mData.size()), comment);
        }

        /**
         * Reads the stored long-press position; ArrayList.get throws if that index is past the end
         * of the list.
         */
        private Comment getCommentByPosition() {
            return mData.get(longClickPosition);
        }

        /**
         * Later rows shift up by one, and each bound long-click listener holds the position it was
         * bound with. The rows from the removed index onward are therefore rebound to refresh
         * those positions. Example: with five rows, deleting index 1 removes row 1 and then
         * rebinds 4 - 1 = 3 rows starting at index 1.
         */
        private void deleteDataByPosition(){
            mData.remove(longClickPosition);
            notifyItemRemoved(longClickPosition);
            notifyItemRangeChanged(longClickPosition, mData.size() - longClickPosition);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = getLayoutInflater().inflate(R.layout.listitem_reply_detail, parent, false);
            return new ReplyDetailHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            final Comment comment = mData.get(position);
            ReplyDetailHolder replyDetailHolder = (ReplyDetailHolder) holder;
            replyDetailHolder.mTextUserName.setText(comment.getPersonName());
            replyDetailHolder.mTextCreateDate.setText(comment.getCommentCreateTime());
            ImageLoader.loadCirle(ReplyDetailActivity.this, ImageUtils.makeShortPicUrl(ReplyDetailActivity.this, comment.getPersonHeadPath()), replyDetailHolder.mImageUserHead);
            if(comment.getCommentDataType() == 0){
                replyDetailHolder.mTextCommentContent.setText(comment.getCommentContent());
            }else if(comment.getCommentDataType() == 1){
                replyDetailHolder.mTextCommentContent.setText(comment.getCommentContent() + "//@"+ comment.getPassivePersonName() + "：" + comment.getPassiveCommentContent());
            }else if(comment.getCommentDataType() == 2){
                replyDetailHolder.mTextCommentContent.setText("回复@"+ comment.getPassivePersonName() + "：" + comment.getCommentContent());
            }

            // Returning false leaves the long press unconsumed, so it goes on to open the context
            // menu after the position has been stored for onCreateContextMenu.
            replyDetailHolder.mLayoutReplyDetail.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    longClickPosition = position;
                    return false;
                }
            });
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }
    }

    /**
     * Looks up the row's avatar, name, date, content and container views once, when the holder is
     * created.
     */
    class ReplyDetailHolder extends  RecyclerView.ViewHolder{

        private ImageView mImageUserHead;
        private TextView mTextUserName;
        private TextView mTextCreateDate;
        private TextView mTextCommentContent;
        private ViewGroup mLayoutReplyDetail;

        public ReplyDetailHolder(View itemView) {
            super(itemView);
            mImageUserHead = itemView.findViewById(R.id.imageView32);
            mTextUserName = itemView.findViewById(R.id.textView59);;
            mTextCreateDate = itemView.findViewById(R.id.textView60);;
            mTextCommentContent = itemView.findViewById(R.id.textView61);;
            mLayoutReplyDetail = itemView.findViewById(R.id.layout_reply);
        }
    }

}
