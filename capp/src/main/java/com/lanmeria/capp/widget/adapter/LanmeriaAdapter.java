/*
 * Provides a base RecyclerView adapter that puts a load-more footer row after the subclass's data
 * rows, or a single empty-view row when there is no data, and asks for the next page when
 * scrolling stops near the end. Subclasses supply getDataCount and onCreateLanmeriaViewHolder. The
 * constructor attaches a scroll listener that sets the status to LOADING and calls
 * PageListener.onNextPage(curPage + 1). The caller then reports the outcome through
 * updatePageCount or setLoadMore, which update the footer's spinner and text. Status changes made
 * before the footer is inflated are only recorded in mStatus.
 */
package com.lanmeria.capp.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmeria.capp.R;

public abstract class LanmeriaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    private RecyclerView mRecyclerView;

    private PageListener mPageListener;

    /**
     * View type for the footer row; no data row may use this value, or onCreateViewHolder would
     * build a footer for it.
     */
    private int TYPE_FOOTER = 999;

    private int TYPE_EMPTY = 998;

    private View mLoadingView;

    /**
     * Page paging starts at; the scroll listener requests curPage + 1 while curPage <= totalPage.
     */
    private int curPage = 1;

    /**
     * Only stored for callers; the adapter's own logic never reads it, and clear sets it to 10.
     */
    private int perPageCount = 100;

    private int totalCount = 0;

    private int totalPage = 1;

    private static final int LOADING = 0;

    private static final int FINISH = 1;

    private static final int IDLE = 2;

    private static final int ERROR = 3;

    /**
     * While LOADING, the scroll listener issues no further requests until updatePageCount, clear
     * or setLoadMore moves the status away from LOADING.
     */
    private int mStatus = IDLE;

    public LanmeriaAdapter(Context mContext, RecyclerView mRecyclerView) {

        this.mContext = mContext;

        this.mRecyclerView = mRecyclerView;

        // Runs in the constructor, so the RecyclerView passed in must not be null.
        initLoadMore();

    }

    public PageListener getPageListener() {
        return mPageListener;
    }

    public void setPageListener(PageListener mPageListener) {

        this.mPageListener = mPageListener;

    }

    public int getCurPage() {
        return curPage;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public int getPerPageCount() {
        return perPageCount;
    }

    public void setPerPageCount(int perPageCount) {
        this.perPageCount = perPageCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    protected abstract int getDataCount();

    public Context getContext() {
        return mContext;
    }

    protected abstract RecyclerView.ViewHolder onCreateLanmeriaViewHolder(ViewGroup parent, int viewType);

    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_FOOTER) {

            LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Each footer holder inflates a new view, and mLoadingView keeps the latest one, which
            // is the view setLoadMore updates.
            mLoadingView = layoutInflater.inflate(R.layout.widget_smarteeadapter_footer, parent, false);

            return new FooterHolder(mLoadingView);

        }

        if (viewType == TYPE_EMPTY) {

            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass;
            // onBindViewHolder leaves this row alone.
            return new RecyclerView.ViewHolder(onCreateEmptyView(parent)) {
            };

        }

        return onCreateLanmeriaViewHolder(parent, viewType);

    }

    /**
     * Overridable hook; the default inflates the shared empty layout without attaching it, and
     * RecyclerView attaches it.
     */
    protected View onCreateEmptyView(ViewGroup parent) {

        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        return layoutInflater.inflate(R.layout.widget_smarteeadapter_empty, parent, false);

    }

    @Override

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Only the footer is bound here, so a subclass that binds its own rows should call super
        // to keep the footer's FINISH check.
        if (holder instanceof FooterHolder) {

            ((FooterHolder) holder).bind();

        }

    }

    public void setLoadMore(int status) {

        // The status is stored before the null check, so the scroll listener's LOADING guard works
        // even before any footer exists.
        mStatus = status;

        if (mLoadingView == null) return;

        TextView textTips = mLoadingView.findViewById(R.id.textTips);

        ProgressBar progressBar2 = mLoadingView.findViewById(R.id.progressBar2);

        // IDLE also shows the spinner, so the footer shows progress in every state except FINISH
        // and ERROR.
        if (mStatus == LOADING || mStatus == IDLE) {

            progressBar2.setVisibility(View.VISIBLE);

            textTips.setVisibility(View.GONE);

        }

        if (mStatus == FINISH) {

            progressBar2.setVisibility(View.GONE);

            textTips.setVisibility(View.VISIBLE);

            textTips.setText("没有更多数据了");

        }

        if (mStatus == ERROR) {

            progressBar2.setVisibility(View.GONE);

            textTips.setVisibility(View.VISIBLE);

            textTips.setText("网络出错，请重试");

        }

    }

    public class FooterHolder extends RecyclerView.ViewHolder {

        ProgressBar mProgressBar;

        TextView mTextTips;

        public FooterHolder(View itemView) {

            super(itemView);

            mProgressBar = itemView.findViewById(R.id.progressBar2);

            mTextTips = itemView.findViewById(R.id.textTips);

        }

        public void bind() {

            // On every bind, once the last page is loaded the footer is forced to FINISH.
            // Otherwise the footer keeps its current state.
            if (curPage > totalPage) {

                setLoadMore(LanmeriaAdapter.FINISH);

            }

        }

    }

    @Override

    public int getItemCount() {

        // With 0 data rows there is one row, the empty view; with 5 data rows there are 6, and the
        // footer sits at position 5.
        if (getDataCount() == 0) {

            return 1;

        } else {

            return getDataCount() + 1;

        }

    }

    @Override

    public int getItemViewType(int position) {

        // With 5 data rows, position 5 is the footer; with none, position 0 is the empty row.
        if (position == getDataCount() && getDataCount() != 0) {

            return TYPE_FOOTER;

        } else if (getDataCount() == 0) {

            return TYPE_EMPTY;

        }

        // All data rows report the default type 0 to onCreateLanmeriaViewHolder.
        return super.getItemViewType(position);

    }

    private void initLoadMore() {

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override

            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);

            }

            @Override

            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    // The cast needs a LinearLayoutManager or a subclass of it; any other layout
                    // manager throws here.
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();

                    int lastVisibleItem = manager.findLastVisibleItemPosition();

                    // Fires when the last visible row is at most one before the final data row.
                    // With 20 rows (0–19), a last visible row of 18 gives 20 >= 20 and loads,
                    // while 17 does not. With no data the check always passes.
                    if (lastVisibleItem + 1 + 1 >= getDataCount() && mPageListener != null) {

                        //entry into next page

                        if (curPage <= totalPage) {

                            // ERROR and IDLE both let the next idle scroll try again.
                            if (mStatus != LOADING) {

                                setLoadMore(LOADING);

                                mPageListener.onNextPage(curPage + 1);

                            }

                        }

                    }

                }

            }

        });

    }

    /**
     * The status depends only on the page numbers passed in. With totalPage 3, passing 3 sets
     * IDLE, and a later scroll still asks for page 4; passing 4 sets FINISH, and the scroll
     * listener stops asking.
     */
    public void updatePageCount(int curpage, int totalPage) {

        if (curpage > totalPage) {

            setLoadMore(LanmeriaAdapter.FINISH);

        } else {

            setLoadMore(LanmeriaAdapter.IDLE);

        }

        this.curPage = curpage;

        this.totalPage = totalPage;

    }

    /**
     * Resets only the paging state and the footer. The subclass's data and any change notification
     * are handled separately.
     */
    public void clear() {

        this.curPage = 1;

        this.perPageCount = 10;

        this.totalCount = 0;

        this.totalPage = 1;

        setLoadMore(LanmeriaAdapter.IDLE);

    }

    public interface PageListener {

        /**
         * Receives the page to fetch, which is always curPage + 1.
         */
        void onNextPage(int curpage);

    }

}
