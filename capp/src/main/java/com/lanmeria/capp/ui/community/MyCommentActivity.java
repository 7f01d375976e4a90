/*
 * Shows the user's own comments in a paged, pull-to-refresh list and lets the user delete one from
 * a long-press context menu. Each page is fetched from AppApis on an IO thread and appended to the
 * inner adapter's list, and the adapter's page number drives the next request. A long press stores
 * the row position in the adapter. The context menu then opens a confirmation dialog keyed by the
 * comment id, and a confirmed delete calls the API and removes the row at that stored position.
 * Tapping a row opens a detail screen or web page chosen by the comment's data type.
 */
package com.lanmeria.capp.ui.community;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.module.event.TabSelectedEvent;
import com.lanmeria.capp.ui.community.model.Comment;
import com.lanmeria.capp.ui.community.model.MyCommentListVO;
import com.lanmeria.capp.ui.community.model.request.DeleteMyContentParams;
import com.lanmeria.capp.ui.community.model.request.MyCommentParams;
import com.lanmeria.capp.ui.main.MainActivity;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.util.WebViewUtils;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.capp.widget.LoadingView;
import com.lanmeria.capp.widget.adapter.LanmeriaAdapter;
import com.lanmeria.capp.widget.dialog.CommonAlertDialogFragment;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;
import com.lanmeria.common.util.ImageLoader;
import com.lanmeria.common.widget.progressdialog.DelayedProgressDialog;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements PageListener so the adapter can ask for the next page through onNextPage, and
 * ClickListener so the delete confirmation dialog reports its button back through onClick.
 */
public class MyCommentActivity extends BaseActivity implements IBaseActivity, LanmeriaAdapter.PageListener, CommonAlertDialogFragment.ClickListener {
    /**
     * Filled by initInject; it must be set before initViewAndEvent calls loadData.
     */
    @Inject
    AppApis mApi;
    /**
     * Created in initViewAndEvent and handed to every list request's observer, so page loads
     * report their state through it.
     */
    private LoadingView mLoadingView;
    @BindView(R.id.main_toolbar)
    CommonToolBar commonToolBar;
    /**
     * Owns both the loaded comment list and the position of the last long-pressed row, which the
     * context menu and delete flow read back.
     */
    MyCommentAdapter myCommentAdapter;
    @BindView(R.id.recyclerViewComment)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipRefreshLayout;

    @Override
    public void initInject() {
        // Runs the injection that assigns mApi; loadData dereferences mApi, so this has to happen
        // first.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_comment;
    }

    @Override
    public void initViewAndEvent() {
        commonToolBar.setup("我的互动", true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the RecyclerView as well as the context, and registering this activity
        // as page listener lets the base adapter request further pages.
        myCommentAdapter = new MyCommentAdapter(this, mRecyclerView);
        myCommentAdapter.setPageListener(this);
        mRecyclerView.setAdapter(myCommentAdapter);

        // The loading view is shown before the first request; its reload callback repeats the
        // request and its back callback closes the screen.
        mLoadingView = new LoadingView(this);
        mLoadingView.init();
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

        // The first request uses whatever page the freshly built adapter reports as current.
        loadData();

        mSwipRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing first keeps the refreshed results from being appended after the rows
                // already shown.
                myCommentAdapter.clear();
                loadData();
            }
        });
        // Without this registration a long press on a row would not build the menu from
        // onCreateContextMenu.
        registerForContextMenu(mRecyclerView);

    }


    /**
     * Requests one page and appends it through updateUI; the same method serves first load,
     * reload, refresh and paging.
     */
    private void loadData() {
        MyCommentParams param = new MyCommentParams();
        // The page number comes from adapter state, which updateUI advances after each response,
        // not from a parameter.
        param.setCurrPage(myCommentAdapter.getCurPage());
        mApi.getMyCommentList(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        mSwipRefreshLayout.setRefreshing(false);
                    }
                })
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver<MyCommentListVO>(this,mLoadingView) {
                    @Override
                    protected void onSuccess(BaseResponse<MyCommentListVO> data) {
                        MyCommentActivity.this.updateUI(data);
                    }
                });
    }

    /**
     * Appends the page's rows, then tells the adapter the next page and the total; for a response
     * with currPage 2 and pages 5 the adapter is given 3 and 5.
     */
    public void updateUI(BaseResponse<MyCommentListVO> response){

        // If the adapter is null, the rows are dropped but the spinner is still stopped below.
        if (myCommentAdapter != null){
            myCommentAdapter.appendData(response.data);
            myCommentAdapter.updatePageCount(response.data.getCurrPage() + 1, response.data.getPages());
        }
        mSwipRefreshLayout.setRefreshing(false);

    }


    @Override
    public void onNextPage(int nextPage) {
        loadData();
    }

    @Override
    public void onClick(int dataId, DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            deleteComment(dataId);
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Adds a single delete item with id 0, the id onContextItemSelected tests for.
        menu.add(0, 0, 0, "删除");
    }

    @Override
    public boolean onContextItemSelected(final MenuItem item) {
        // The comment is looked up by the position the row's long-click listener stored just
        // before the menu opened.
        Comment comment = myCommentAdapter.getCommentByPosition();
        if (item.getItemId() == 0) {
            // The comment id travels inside the dialog fragment and comes back to onClick as
            // dataId.
            CommonAlertDialogFragment.newInstance(comment.getCommentId(), "确认删除", "确认要删除吗？", "确认", "再想想")
                    .show(getSupportFragmentManager(), "delete");
        }
        // The superclass result is returned whichever item was chosen.
        return super.onContextItemSelected(item);

    }

    /**
     * Shows a progress dialog that the observer receives, sends the id with type value 2, and on
     * success shows a toast and removes the row.
     */
    private void deleteComment(int id) {
        DelayedProgressDialog progressDialog = new DelayedProgressDialog();
        progressDialog.show(getSupportFragmentManager(), "comment");
        DeleteMyContentParams req = new DeleteMyContentParams();
        req.setDataId(id);
        req.setTypeDid(2);
        mApi.deleteMyContent(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver(this, progressDialog) {
                    @Override
                    protected void onSuccess(BaseResponse ret) {
                        Toast.makeText(MyCommentActivity.this, "评论已删除", Toast.LENGTH_SHORT).show();
                        // The row is removed by the stored long-press position, not by searching
                        // for the id, so that position must still point at the deleted comment
                        // when the response arrives.
                        myCommentAdapter.deleteDataByPosition();
                    }
                });
    }

    /**
     * Keeps the rows in mData and the last long-pressed position, while LanmeriaAdapter supplies
     * paging and the empty view, using getDataCount for the row count.
     */
    class MyCommentAdapter extends LanmeriaAdapter {

        /**
         * Each of these five values is matched against getCommentDataType in onBindViewHolder and
         * gives a row its label, colours and tap target.
         */
        public static final int TYPE_ARTICAL = 3;
        public static final int TYPE_COMMENT = 2;

        public static final int TYPE_DAILY = 0;

        public static final int TYPE_DYN = 1;

        public static final int TYPE_VIDEO = 4;

        /**
         * Starts with an empty list, so getDataCount is 0 until the first page arrives.
         */
        private MyCommentListVO mData = new MyCommentListVO();

        /**
         * Written by each row's long-click listener and read by getCommentByPosition and
         * deleteDataByPosition; it is 0 until a row is long-pressed.
         */
        private int mLongClickPosition;

        public MyCommentAdapter(Context context, RecyclerView recyclerView) {
            super(context,recyclerView);
        }

        /**
         * New rows go after existing ones, and the whole list is redrawn.
         */
        public void appendData(MyCommentListVO data) {
            mData.getList().addAll(data.getList());
            notifyDataSetChanged();
        }

        @Override
        public void clear() {
            // The base adapter's own state is cleared before the row list is emptied.
            super.clear();
            mData.getList().clear();
        }

        @Override
        protected View onCreateEmptyView(ViewGroup parent) {
            // Inflates the empty-state layout shown in place of rows.
            View v = ((LayoutInflater) MyCommentActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.widget_smarteeadapter_empty2, parent, false);

            v.findViewById(R.id.tvGo).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button posts a tab-selection event for MainActivity.THIRD on the default
                    // EventBus, then closes this screen.
                    TabSelectedEvent e = new TabSelectedEvent(MainActivity.THIRD);
                    EventBus.getDefault().post(e);
                    finish();
                }
            });

            return v;
        }

        private Comment getCommentByPosition() {
            return mData.getList().get(mLongClickPosition);
        }

        /**
         * Rebinds the rows after the removed one because each bound row's listeners hold the
         * position it was bound at.
         */
        private void deleteDataByPosition() {
            mData.getList().remove(mLongClickPosition);
            // With 5 rows and position 1, the list drops to 4 and count is 4 - 1 = 3, so positions
            // 1 to 3 are rebound.
            int count = mData.getList().size() - mLongClickPosition;
            notifyItemRemoved(mLongClickPosition);
            notifyItemRangeChanged(mLongClickPosition, count);
        }

        @Override
        protected RecyclerView.ViewHolder onCreateLanmeriaViewHolder(ViewGroup parent, int viewType) {
            View v = ((LayoutInflater) MyCommentActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_comment, parent, false);
            return new MyCommentHolder(v);
        }

        @Override
        protected int getDataCount() {
            return mData.getList().size();
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            // The base adapter binds first; this method only adds comment data.
            super.onBindViewHolder(holder, position);


            // Holders of other types are left to the base adapter; only comment rows index into
            // mData.
            if (holder instanceof MyCommentHolder) {
                // The position is captured in final locals and closures here, which is why
                // deleteDataByPosition must rebind shifted rows.
                final Comment comment = mData.getList().get(position);
                MyCommentHolder commentHolder = (MyCommentHolder) holder;
                commentHolder.textComment.setText(comment.getCommentContent());
                commentHolder.textTime.setText(comment.getCommentCreateTime());
                commentHolder.textFav.setText(comment.getCommentLikeCount() + "喜欢");

                // Loads the passive person's head image as a circle from a shortened URL, with the
                // default head drawable as placeholder and on failure.
                ImageLoader.loadCirle(MyCommentActivity.this, ImageUtils.makeShortPicUrl(getContext(), comment.getPassivePersonHeadPath()),
                        commentHolder.imgHead, R.drawable.ic_default_head, R.drawable.ic_default_head);
                // A recycled holder may still carry a listener from an earlier row; clearing it
                // leaves a row with an unmatched data type not clickable.
                commentHolder.layoutComment.setOnClickListener(null);
                switch (comment.getCommentDataType()) {
                    case TYPE_DAILY:
                        commentHolder.textLabel.setText("日记");
                        commentHolder.textLabel.setBackgroundColor(Color.parseColor("#F0F9FF"));
                        commentHolder.textLabel.setTextColor(Color.parseColor("#6AC0FF"));
                        commentHolder.layoutComment.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(MyCommentActivity.this, DiaryDetailActivity.class);
                                // The diary id is sent as a String under this exact key.
                                intent.putExtra("dirayId", String.valueOf(comment.getCommentDataId()));
                                startActivity(intent);
                            }
                        });
                        break;
                    case TYPE_COMMENT:
                        commentHolder.textLabel.setText("评论");
                        commentHolder.textLabel.setBackgroundColor(Color.parseColor("#F4EFFF"));
                        commentHolder.textLabel.setTextColor(Color.parseColor("#B283FF"));
                        commentHolder.layoutComment.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(MyCommentActivity.this, CommentDetailActivity.class);
                                // Comment rows open the detail of the parent comment, so the
                                // parent id is sent, not the data id.
                                intent.putExtra("dataID", comment.getCommentParentId());
                                startActivity(intent);
                            }
                        });
                        break;
                    case TYPE_DYN:
                        commentHolder.textLabel.setText("动态");
                        commentHolder.textLabel.setBackgroundColor(Color.parseColor("#FFF7F1"));
                        commentHolder.textLabel.setTextColor(Color.parseColor("#FFA76C"));
                        commentHolder.layoutComment.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(MyCommentActivity.this, DynamicDetailsActivity.class);
                                intent.putExtra(DynamicDetailsActivity.DYNAMIC_ID, comment.getCommentDataId());
                                startActivity(intent);
                            }
                        });
                        break;
                    case TYPE_ARTICAL:
                        commentHolder.textLabel.setText("文章");
                        commentHolder.textLabel.setBackgroundColor(Color.parseColor("#E9FDFF"));
                        commentHolder.textLabel.setTextColor(Color.parseColor("#4DE5F5"));
                        commentHolder.layoutComment.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A delete flag of 1 or a status of 0 shows a toast instead of
                                // opening the article; otherwise its path opens in a web view.
                                if(comment.getArticleDeleteDid() == 1){
                                    Toast.makeText(MyCommentActivity.this,"该文章已被删除",Toast.LENGTH_SHORT).show();
                                }else {
                                    if(comment.getArticleStatusDid() == 0 ){
                                        Toast.makeText(MyCommentActivity.this,"该文章已被下架",Toast.LENGTH_SHORT).show();
                                    }else{
                                        WebViewUtils.gotoH5(MyCommentActivity.this, comment.getArticlePath(), true);
                                    }
                                }
                            }
                        });
                        break;
                    case TYPE_VIDEO:
                        commentHolder.textLabel.setText("视频");
                        commentHolder.textLabel.setBackgroundColor(Color.parseColor("#F1F1FF"));
                        commentHolder.textLabel.setTextColor(Color.parseColor("#7779FF"));
                        commentHolder.layoutComment.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The video row follows the same checks: delete flag 1, then
                                // status 0, block opening; otherwise the video path opens in a web
                                // view.
                                if(comment.getVideoDeleteDid() == 1){
                                    Toast.makeText(MyCommentActivity.this,"该视频已被删除",Toast.LENGTH_SHORT).show();
                                }else{
                                    if(comment.getVideoStatusDid() == 0 ){
                                        Toast.makeText(MyCommentActivity.this,"该视频已被下架",Toast.LENGTH_SHORT).show();
                                    }else{
                                        WebViewUtils.gotoH5(MyCommentActivity.this, comment.getVideoPath(), true);
                                    }
                                }
                            }
                        });
                        break;
                }

                commentHolder.layoutComment.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Returning false leaves the long press unconsumed so the registered
                        // context menu can still open, with this position already stored for it.
                        mLongClickPosition = position;
                        return false;
                    }
                });
            }
        }
    }

    /**
     * Holds the row's views, looked up once by id when the holder is created so binding does not
     * search the layout again.
     */
    class MyCommentHolder extends RecyclerView.ViewHolder {

        TextView textComment,
                textTime,
                textFav,
                textLabel;
        ImageView imgHead;
        ViewGroup layoutComment;

        public MyCommentHolder(View itemView) {
            super(itemView);

            textComment = itemView.findViewById(R.id.textView50);
            textTime = itemView.findViewById(R.id.textView51);
            textFav = itemView.findViewById(R.id.textView52);
            textLabel = itemView.findViewById(R.id.textView54);
            imgHead = itemView.findViewById(R.id.imageView29);
            layoutComment = itemView.findViewById(R.id.layoutComment);
        }
    }
}
