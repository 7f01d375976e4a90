// Stand-in for BaseRecyclerViewAdapterHelper 2.x's com.chad.library.adapter.base.BaseQuickAdapter.
// Rows, in order: one header row (a vertical LinearLayout holding the header views), the data rows
// (convert is called for each), and a load-more row. With no data and an empty view set, the
// adapter shows only the empty view (after the header row when setHeaderAndEmpty(true)).
// The load-more row is a plain TextView: binding it in the idle state asks the listener for the
// next page (posted to the RecyclerView); loadMoreComplete/End/Fail set its state, and a tap on
// the failed row asks again. Holders of type K are created reflectively; a K that is a non-static
// inner class gets the adapter as its outer instance, and where K can't be built for a row (for
// example K binds views the header or empty layout lacks) a plain BaseViewHolder is used.
// openLoadAnimation() is accepted without animating.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public static final int HEADER_VIEW = 0x00000111;
    public static final int LOADING_VIEW = 0x00000222;
    public static final int EMPTY_VIEW = 0x00000555;

    private static final int LOAD_IDLE = 0;
    private static final int LOAD_LOADING = 1;
    private static final int LOAD_FAIL = 2;
    private static final int LOAD_END = 3;

    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;

    private LinearLayout mHeaderLayout;
    private FrameLayout mEmptyLayout;
    private boolean mHeadAndEmptyEnable;
    private RecyclerView mRecyclerView;

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;

    private RequestLoadMoreListener mRequestLoadMoreListener;
    private boolean mLoadMoreEnable;
    private int mLoadMoreStatus = LOAD_IDLE;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        if (layoutResId != 0) {
            mLayoutResId = layoutResId;
        }
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    // ---- data ----

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        if (mRequestLoadMoreListener != null) {
            mLoadMoreEnable = true;
            mLoadMoreStatus = LOAD_IDLE;
        }
        notifyDataSetChanged();
    }

    /**
     * In this stub, addData(Collection), addData(int, T) and remove refresh the whole list with
     * notifyDataSetChanged. The library sends range notifications instead
     * (notifyItemRangeInserted, notifyItemRemoved), so item animations for these changes don't
     * play here.
     */
    public void addData(Collection<? extends T> newData) {
        mData.addAll(newData);
        notifyDataSetChanged();
    }

    public void addData(int position, T data) {
        mData.add(position, data);
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void remove(int position) {
        mData.remove(position);
        notifyDataSetChanged();
    }

    public void setData(int index, T data) {
        mData.set(index, data);
        notifyItemChanged(index + getHeaderLayoutCount());
    }

    // ---- header and empty views ----

    public void addHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mHeaderLayout.addView(header);
        notifyDataSetChanged();
    }

    /** Replaces the first header view, or adds it when there is none. */
    public void setHeaderView(View header) {
        if (mHeaderLayout != null && mHeaderLayout.getChildCount() > 0) {
            mHeaderLayout.removeViewAt(0);
            mHeaderLayout.addView(header, 0);
            notifyDataSetChanged();
        } else {
            addHeaderView(header);
        }
    }

    public int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
        }
        ViewGroup.LayoutParams params = emptyView.getLayoutParams();
        int height = params != null ? params.height : ViewGroup.LayoutParams.MATCH_PARENT;
        if (mEmptyLayout.getLayoutParams() == null) {
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            // keeps the RecyclerView's own params (and its holder) while the layout is shown
            mEmptyLayout.getLayoutParams().height = height;
        }
        mEmptyLayout.removeAllViews();
        mEmptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    public void setEmptyView(int layoutResId, ViewGroup viewGroup) {
        setEmptyView(LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, viewGroup, false));
    }

    /** The container of the empty view: a click listener on it covers the whole empty area. */
    public View getEmptyView() {
        return mEmptyLayout;
    }

    /** Whether the header row stays above the empty view. */
    public void setHeaderAndEmpty(boolean isHeadAndEmpty) {
        mHeadAndEmptyEnable = isHeadAndEmpty;
        notifyDataSetChanged();
    }

    private boolean showsEmptyView() {
        return mEmptyLayout != null && mEmptyLayout.getChildCount() > 0 && mData.isEmpty();
    }

    // ---- listeners ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    // ---- load more ----

    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener, RecyclerView recyclerView) {
        mRequestLoadMoreListener = requestLoadMoreListener;
        mRecyclerView = recyclerView;
        mLoadMoreEnable = true;
        mLoadMoreStatus = LOAD_IDLE;
        notifyDataSetChanged();
    }

    /** As above, with the RecyclerView the adapter is attached to. */
    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener) {
        setOnLoadMoreListener(requestLoadMoreListener, mRecyclerView);
    }

    public void loadMoreComplete() {
        setLoadMoreStatus(LOAD_IDLE);
    }

    public void loadMoreEnd() {
        setLoadMoreStatus(LOAD_END);
    }

    public void loadMoreFail() {
        setLoadMoreStatus(LOAD_FAIL);
    }

    /**
     * Turns load-more off until setNewData, unless the rows already fill the RecyclerView (laid out
     * by a LinearLayoutManager, a GridLayoutManager or a StaggeredGridLayoutManager).
     */
    public void disableLoadMoreIfNotFullPage() {
        mLoadMoreEnable = false;
        notifyDataSetChanged();
        RecyclerView.LayoutManager manager = mRecyclerView == null ? null : mRecyclerView.getLayoutManager();
        if (!(manager instanceof LinearLayoutManager) && !(manager instanceof StaggeredGridLayoutManager)) {
            return;
        }
        mRecyclerView.post(() -> {
            int first;
            int last;
            if (manager instanceof LinearLayoutManager) {
                first = ((LinearLayoutManager) manager).findFirstCompletelyVisibleItemPosition();
                last = ((LinearLayoutManager) manager).findLastCompletelyVisibleItemPosition();
            } else {
                // one position per column (NO_POSITION, -1, for a column without one): the
                // smallest first and the largest last
                first = -1;
                last = -1;
                for (int p : ((StaggeredGridLayoutManager) manager).findFirstCompletelyVisibleItemPositions(null)) {
                    first = p >= 0 && (first < 0 || p < first) ? p : first;
                }
                for (int p : ((StaggeredGridLayoutManager) manager).findLastCompletelyVisibleItemPositions(null)) {
                    last = Math.max(last, p);
                }
            }
            if (first > 0 || last + 1 < getItemCount()) {
                mLoadMoreEnable = true;
                notifyDataSetChanged();
            }
        });
    }

    private void setLoadMoreStatus(int status) {
        mLoadMoreStatus = status;
        if (getLoadMoreViewCount() == 1) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    private int getLoadMoreViewCount() {
        return mRequestLoadMoreListener != null && mLoadMoreEnable && !mData.isEmpty() ? 1 : 0;
    }

    // ---- expandable items ----

    /** Inserts the sub-items of the expandable item at this adapter position below it. */
    public int expand(int position) {
        return expandAt(position - getHeaderLayoutCount());
    }

    /** Removes the rows that expand() inserted below the item at this adapter position. */
    public int collapse(int position) {
        int index = position - getHeaderLayoutCount();
        T item = getItem(index);
        if (!(item instanceof AbstractExpandableItem) || !((AbstractExpandableItem<?>) item).isExpanded()) {
            return 0;
        }
        int count = shownDescendants((AbstractExpandableItem<?>) item);
        mData.subList(index + 1, index + 1 + count).clear();
        ((AbstractExpandableItem<?>) item).setExpanded(false);
        notifyDataSetChanged();
        return count;
    }

    public void expandAll() {
        for (int i = mData.size() - 1; i >= 0; i--) {
            expandAt(i);
        }
    }

    @SuppressWarnings("unchecked")
    private int expandAt(int index) {
        T item = getItem(index);
        if (!(item instanceof AbstractExpandableItem)) {
            return 0;
        }
        AbstractExpandableItem<T> expandable = (AbstractExpandableItem<T>) item;
        List<T> subItems = expandable.getSubItems();
        if (expandable.isExpanded() || subItems == null || subItems.isEmpty()) {
            return 0;
        }
        expandable.setExpanded(true);
        mData.addAll(index + 1, subItems);
        for (int k = subItems.size() - 1; k >= 0; k--) {
            expandAt(index + 1 + k);
        }
        notifyDataSetChanged();
        return subItems.size();
    }

    private int shownDescendants(AbstractExpandableItem<?> item) {
        int count = 0;
        if (item.getSubItems() != null) {
            for (Object sub : item.getSubItems()) {
                count++;
                if (sub instanceof AbstractExpandableItem && ((AbstractExpandableItem<?>) sub).isExpanded()) {
                    count += shownDescendants((AbstractExpandableItem<?>) sub);
                }
            }
        }
        return count;
    }

    // ---- RecyclerView wiring ----

    public void openLoadAnimation() {
    }

    public void bindToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    /**
     * Unlike the library, attaching sets no span-size lookup for a GridLayoutManager and no full
     * span for a StaggeredGridLayoutManager. The header, empty and load-more rows therefore take
     * one span here, not the full width.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        if (showsEmptyView()) {
            return mHeadAndEmptyEnable && getHeaderLayoutCount() == 1 ? 2 : 1;
        }
        return getHeaderLayoutCount() + mData.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmptyView()) {
            return position == 0 && mHeadAndEmptyEnable && getHeaderLayoutCount() == 1 ? HEADER_VIEW : EMPTY_VIEW;
        }
        int index = position - getHeaderLayoutCount();
        if (index < 0) {
            return HEADER_VIEW;
        }
        return index < mData.size() ? getDefItemViewType(index) : LOADING_VIEW;
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        K holder;
        switch (viewType) {
            case HEADER_VIEW:
                holder = createBaseViewHolder(detached(mHeaderLayout));
                break;
            case EMPTY_VIEW:
                holder = createBaseViewHolder(detached(mEmptyLayout));
                break;
            case LOADING_VIEW:
                holder = createLoadMoreHolder();
                break;
            default:
                holder = onCreateDefViewHolder(parent, viewType);
                bindViewClickListener(holder);
        }
        holder.setAdapter(this);
        return holder;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(mLayoutInflater.inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
            case EMPTY_VIEW:
                break;
            case LOADING_VIEW:
                bindLoadMore((TextView) holder.itemView);
                break;
            default:
                convert(holder, mData.get(position - getHeaderLayoutCount()));
        }
    }

    /**
     * The library sets these item listeners only when an item click or long-click listener already
     * exists as the holder is created. This stub always sets both and checks for a listener on
     * each tap, so data rows are always clickable.
     */
    private void bindViewClickListener(K holder) {
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(this, v, holder.getLayoutPosition() - getHeaderLayoutCount());
            }
        });
        holder.itemView.setOnLongClickListener(v -> mOnItemLongClickListener != null
                && mOnItemLongClickListener.onItemLongClick(this, v, holder.getLayoutPosition() - getHeaderLayoutCount()));
    }

    @SuppressWarnings("unchecked")
    private K createLoadMoreHolder() {
        TextView view = new TextView(mContext);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(v -> {
            if (mLoadMoreStatus == LOAD_FAIL) {
                setLoadMoreStatus(LOAD_IDLE);
            }
        });
        return (K) new BaseViewHolder(view);
    }

    private void bindLoadMore(TextView view) {
        switch (mLoadMoreStatus) {
            case LOAD_FAIL:
                view.setText("加载失败，点击重试");
                break;
            case LOAD_END:
                view.setText("没有更多了");
                break;
            default:
                view.setText("正在加载...");
        }
        if (mLoadMoreStatus == LOAD_IDLE && mRequestLoadMoreListener != null) {
            mLoadMoreStatus = LOAD_LOADING;
            View target = mRecyclerView != null ? mRecyclerView : view;
            target.post(() -> mRequestLoadMoreListener.onLoadMoreRequested());
        }
    }

    private static View detached(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    /** Builds a K for the row; see the file header. */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        Class<?> holderClass = findHolderClass();
        if (holderClass != null && holderClass != BaseViewHolder.class) {
            try {
                Constructor<?> constructor;
                Object holder;
                if (holderClass.isMemberClass() && !Modifier.isStatic(holderClass.getModifiers())) {
                    constructor = holderClass.getDeclaredConstructor(holderClass.getEnclosingClass(), View.class);
                    constructor.setAccessible(true);
                    holder = constructor.newInstance(this, view);
                } else {
                    constructor = holderClass.getDeclaredConstructor(View.class);
                    constructor.setAccessible(true);
                    holder = constructor.newInstance(view);
                }
                return (K) holder;
            } catch (ReflectiveOperationException | IllegalArgumentException e) {
                // falls back to a plain holder below
            }
        }
        return (K) new BaseViewHolder(view);
    }

    /** The class bound to K by the adapter's class or one of its superclasses. */
    private Class<?> findHolderClass() {
        for (Class<?> type = getClass(); type != null && type != BaseQuickAdapter.class; type = type.getSuperclass()) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
                    Type raw = argument instanceof ParameterizedType ? ((ParameterizedType) argument).getRawType() : argument;
                    if (raw instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) raw)) {
                        return (Class<?>) raw;
                    }
                }
            }
        }
        return null;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
