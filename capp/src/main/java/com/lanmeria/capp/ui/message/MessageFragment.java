/*
 * Runs a message centre screen that pages the signed-in user's messages into a list, routes a
 * tapped message to a screen chosen by its type, and sends a read request and a delete request for
 * single messages. initViewAndEvent builds the adapter and its listeners, then onEnterAnimationEnd
 * fires the first page load. Swipe-to-refresh and the adapter's load-more callback share
 * currentPage and loadMoreDisposable, so a refresh can cancel a pending load-more and restart
 * paging from page 1. List requests are disposed when the fragment pauses, while read and delete
 * requests run until it is destroyed.
 */
package com.lanmeria.capp.ui.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.module.event.TabSelectedEvent;
import com.lanmeria.capp.ui.article.ArticleMoreActivity;
import com.lanmeria.capp.ui.community.DiaryDetailActivity;
import com.lanmeria.capp.ui.community.DynamicDetailsActivity;
import com.lanmeria.capp.ui.community.DynamicTopicDetailsActivity;
import com.lanmeria.capp.ui.community.ReplyDetailActivity;
import com.lanmeria.capp.ui.community.TopicDetailActivity;
import com.lanmeria.capp.ui.community.model.TopicBean;
import com.lanmeria.capp.ui.delivery.DeliveryEntranceActivity;
import com.lanmeria.capp.ui.login.LoginActivity;
import com.lanmeria.capp.ui.logistics.LogisticsActivity;
import com.lanmeria.capp.ui.main.MainActivity;
import com.lanmeria.capp.ui.message.adapter.MessageAdapter;
import com.lanmeria.capp.ui.message.model.MessageItem;
import com.lanmeria.capp.ui.message.model.MessageVO;
import com.lanmeria.capp.ui.message.model.request.MessageListParams;
import com.lanmeria.capp.ui.message.model.request.MessageParams;
import com.lanmeria.capp.ui.question.OnlineAnswerActivity;
import com.lanmeria.capp.ui.question.QuestionDetailsActivity;
import com.lanmeria.capp.ui.score.model.DeleteMessageParams;
import com.lanmeria.capp.ui.workflow.WorkFlowActivity;
import com.lanmeria.capp.util.DoubleClickUtils;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.util.WebViewUtils;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.common.base.BaseFragment;
import com.lanmeria.common.util.ToastUtils;
import com.lanmeria.common.util.TokenUtils;
import com.lanmeria.common.widget.progressdialog.DelayedProgressDialog;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息中心
 */
public class MessageFragment extends BaseFragment {
    /**
     * Last page number requested. refreshRequest resets it to 1, loadMoreRequest advances it and
     * rolls it back when a load fails or runs past the end.
     */
    private int currentPage = 1;
    /**
     * Handle of the latest load-more request, stored in its onSubscribe. A successful refresh
     * disposes it so a page from the old list is not appended to the new one. It stays null until
     * the first load-more.
     */
    private Disposable loadMoreDisposable;
    /**
     * Page size for every list request. A page shorter than this, past the server's page count,
     * marks the end of the list.
     */
    private static final int MAX_PAGE_SIZE = 10;

    @BindView(R.id.main_toolbar)
    CommonToolBar commonToolBar;

    /**
     * Hosts the adapter and is registered for context menus, so a long press on a row can open the
     * delete menu.
     */
    @BindView(R.id.message_list)
    RecyclerView messageListRv;

    @BindView(R.id.layout_refresh)
    SwipeRefreshLayout refreshLayout;

    /**
     * Created in initViewAndEvent; every request callback and listener below reads it, so it must
     * exist before any request is sent.
     */
    private MessageAdapter messageAdapter;
    /**
     * Shown only by the first page load and cancelled when that stream ends.
     */
    DelayedProgressDialog progressDialog = new DelayedProgressDialog();

    /**
     * Filled by initInject; each request in this class goes through it.
     */
    @Inject
    AppApis mApi;

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_list;
    }

    @Override
    protected void initInject() {
        // Injects the @Inject fields, including mApi, from the application's fragment component.
        App.getInstance().getFragmentComponent().inject(this);
    }

    /**
     * Builds the toolbar, list and adapter, and attaches the refresh, load-more, click and
     * long-click listeners that drive the requests below.
     */
    @Override
    protected void initViewAndEvent() {
        // Back sets RESULT_OK before finishing, so the activity that opened this screen sees a
        // result either way.
        commonToolBar.setup("消息中心", true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        });

        messageAdapter = new MessageAdapter(R.layout.layout_message_list_item);
        messageAdapter.openLoadAnimation();
        messageListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        messageListRv.setAdapter(messageAdapter);
        messageListRv.setLongClickable(true);
        // Registering the list makes a long press open a context menu; the menu's only item is
        // supplied per row by the long-click listener below.
        registerForContextMenu(messageListRv);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshRequest();
            }
        });
        refreshLayout.setColorSchemeResources(R.color.blue_theme);
        // Passing messageListRv lets the adapter watch the list's scrolling and call
        // loadMoreRequest when the footer comes into view.
        messageAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreRequest();
            }
        }, messageListRv);
        messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The target screen opens first. The read request only fires for unread items, so
                // tapping an item already read sends nothing.
                setOnClick(messageAdapter.getItem(position));
                //传入已读
                if (messageAdapter.getItem(position).getMessageReadStatus() == 0) {
                    messageReadRequest(messageAdapter.getItem(position).getMessageId());
                }
            }
        });

        /** 长按删除消息 */
        messageAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                // Captured as a final local so the menu listener created below can read it after
                // this method returns.
                final int msgId = messageAdapter.getItem(position).getMessageId();
                // The listener must be attached before returning false. The context menu built
                // after this long click reads it to add the item.
                view.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
                    @Override
                    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
                        // The group id carries the message id and the order carries the adapter
                        // position. onContextItemSelected reads both back. For example, message 42
                        // in row 3 gives menu.add(42, 1, 3, "删除").
                        menu.add(msgId, 1, position, "删除");
                    }
                });
                // Returning false leaves the long click unconsumed, so the context menu registered
                // on the list still opens.
                return false;
            }
        });

    }

    /**
     * Any item chosen from this fragment's context menu is handled as a delete; the long-click
     * listener is the only code shown that adds one, with item id 1.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The group id is the message id and the order is the row position, both set in the
        // long-click listener. The row is removed locally at once, without waiting for the delete
        // response.
        deleteMsg(item.getGroupId());
        messageAdapter.remove(item.getOrder());
        // The superclass result is returned as it stands.
        return super.onContextItemSelected(item);
    }

    /**
     * Asks the server to delete one message; the row has already been removed locally by the
     * caller.
     */
    private void deleteMsg(int messageId) {
        DeleteMessageParams params = new DeleteMessageParams();
        params.setMessageId(messageId);

        // The request runs on the io scheduler, its result arrives on the main thread, and it is
        // disposed when the fragment is destroyed, so it keeps going through a pause.
        mApi.deleteMessage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new LanmeriaObserver(getContext()) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        Toast.makeText(getContext(), "消息已删除", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 点击事件的跳转
     *
     * @param item
     */
    private void setOnClick(MessageItem item) {
        // A null item is ignored, so no screen opens.
        if (null == item) {
            return;
        }
        // Routes by message type. Types with no case here do nothing on tap.
        switch (item.getMessageTypeDid()) {
            // Delivery messages pass their data id inside a bundle under the key "deliveryId".
            case 0:
                /** 跳转至交付详情 */
                Intent intent = new Intent(getActivity(), WorkFlowActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("deliveryId", item.getMessageDataId());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case 1:
                /**　跳转至文章详情　*/
                if (item.getArticleDeleteDid() == 1) {
                    Toast.makeText(getActivity(), "该文章已删除", Toast.LENGTH_LONG).show();
                } else if (item.getArticleStatusDid() == 0) {
                    Toast.makeText(getActivity(), "该文章已下架", Toast.LENGTH_LONG).show();
                } else {
                    // Articles open the same reply screen as replies, told apart by the
                    // messageType extra, which is 1 here.
                    Intent intent1 = new Intent(getActivity(), ReplyDetailActivity.class);
                    intent1.putExtra("messageType", item.getMessageTypeDid());
                    intent1.putExtra("messageDataId", item.getMessageDataId());
                    startActivity(intent1);
                }

                break;
            case 2:
                /** 跳转至视频详情　*/
                if (item.getVideoDeleteDid() == 1){
                    Toast.makeText(getActivity(), "该视频已删除", Toast.LENGTH_LONG).show();
                }else if (item.getVideoStatusDid() == 0) {
                    Toast.makeText(getActivity(), "该视频已下架", Toast.LENGTH_LONG).show();
                }else{
                    Intent videoIntent = new Intent(getActivity(), ReplyDetailActivity.class);
                    videoIntent.putExtra("messageType", item.getMessageTypeDid());
                    videoIntent.putExtra("messageDataId", item.getMessageDataId());
                    startActivity(videoIntent);
                }
                break;
            case 3:
                /** 常见问题　*/
                if (item.getProblemDeleteStatus() == 1) {
                    Toast.makeText(getActivity(), "该问题已被删除", Toast.LENGTH_LONG).show();
                } else {
                    // Common questions open their stored page path in the in-app web view instead
                    // of a native screen.
                    WebViewUtils.gotoH5(getActivity(),item.getProblemPath(),true);
                }
                break;
            case 4:
                /** 我的提问　*/
                if (item.getProblemDeleteStatus() == 1) {
                    Toast.makeText(getActivity(), "该问题已被删除", Toast.LENGTH_LONG).show();
                } else {
                    Intent intent1 = new Intent(getActivity(), QuestionDetailsActivity.class);
                    // Fixed value passed as it stands, not taken from the item.
                    intent1.putExtra("problemAuditDid", 2);
                    intent1.putExtra("problemId", item.getMessageDataId());
                    startActivity(intent1);
                }
                break;

            case 6:
                /** 物流消息　*/
                Intent intent1 = new Intent(getActivity(), LogisticsActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putInt("type", 2);
                intent1.putExtras(bundle1);
                startActivity(intent1);
                break;
            // Types 8, 9 and 10 share one route, and the reply screen receives the exact type so
            // it can tell them apart.
            case 8:
            case 9:
            case 10:
                /**　跳转至回复详情*/
                Intent intent2 = new Intent(getActivity(), ReplyDetailActivity.class);
                intent2.putExtra("messageType", item.getMessageTypeDid());
                intent2.putExtra("messageDataId", item.getMessageDataId());
                startActivity(intent2);
                break;
            case 11:
            case 14:
                // 跳转至日记详情
                Intent intent3 = new Intent(getActivity(), DiaryDetailActivity.class);
                // The id is passed as a String under the key "dirayId", which the diary screen
                // reads.
                intent3.putExtra("dirayId", String.valueOf(item.getMessageDataId()));
                startActivity(intent3);
                break;
            case 15:
            case 18:
                /** 跳转动态详情 */
                Intent dynamicIntent = new Intent(getActivity(), DynamicDetailsActivity.class);
                // Types 15 and 18 both pass the data id under the detail screen's own DYNAMIC_ID
                // key.
                dynamicIntent.putExtra(DynamicDetailsActivity.DYNAMIC_ID, item.getMessageDataId());
                startActivity(dynamicIntent);
                break;
            case 23:
                /*H5 跳转*/
                WebViewUtils.gotoH5(getContext(),item.getMessageLinkUrl(),true);
                break;
            case 24:
                /*跳转动态话题*/
                if (!DoubleClickUtils.isDoubleClick()) {
                    // A TopicBean is built from the message's id, category text and image path and
                    // passed whole to the topic screen.
                    TopicBean topicBean = new TopicBean();
                    topicBean.setTopicId(item.getMessageDataId());
                    topicBean.setTopicCategoryContent(item.getTopicCategoryContent());
                    topicBean.setTopicImagePath(item.getTopicImagePath());
                    Intent topicIntent = new Intent(getActivity(), TopicDetailActivity.class);
                    topicIntent.putExtra(TopicDetailActivity.TOPIC_BEAN, topicBean);
                    startActivity(topicIntent);
                }
                break;
            case 25:
                /*动态跳转话题详情*/
                if (!DoubleClickUtils.isDoubleClick()) {
                    // Unlike type 24, the same three values go as separate extras under the keys
                    // defined by the dynamic topic screen.
                    Intent intent4 = new Intent(getActivity(), DynamicTopicDetailsActivity.class);
                    intent4.putExtra(DynamicTopicDetailsActivity.DYNAMIC_TOPIC_ID, item.getMessageDataId());
                    intent4.putExtra(DynamicTopicDetailsActivity.TOPIC_IMG, item.getTopicImagePath());
                    intent4.putExtra(DynamicTopicDetailsActivity.TOPIC_CATEGORY_CONTENT, item.getTopicCategoryContent());
                    startActivity(intent4);
                }
                break;

            case 26:
                /*页面跳转*/
                if(!TextUtils.isEmpty(item.getMessageLinkUrl())){
                    if (item.getMessageLinkUrl().equals("wear")) {
                        // Tab keywords post the tab position (home FIRST to my FOURTH) and close
                        // this activity so that tab shows. ask, qa and tooth open a screen on top
                        // instead.
                        TabSelectedEvent tabSelectedEvent = new TabSelectedEvent(MainActivity.SECOND);
                        // The event goes on the default EventBus before finish, so it is posted
                        // while this activity is still open.
                        EventBus.getDefault().post(tabSelectedEvent);
                        getActivity().finish();
                    } else if (item.getMessageLinkUrl().equals("ask")) {
                        startActivity(new Intent(getActivity(), OnlineAnswerActivity.class));
                    } else if (item.getMessageLinkUrl().equals("qa")) {
                        startActivity(new Intent(getActivity(), ArticleMoreActivity.class));
                    } else if (item.getMessageLinkUrl().equals("tooth")) {
                        startActivity(new Intent(getActivity(), DeliveryEntranceActivity.class));
                    } else if (item.getMessageLinkUrl().equals("home")) {
                        TabSelectedEvent tabSelectedEvent = new TabSelectedEvent(MainActivity.FIRST);
                        EventBus.getDefault().post(tabSelectedEvent);
                        getActivity().finish();
                    } else if (item.getMessageLinkUrl().equals("club")) {
                        TabSelectedEvent tabSelectedEvent = new TabSelectedEvent(MainActivity.THIRD);
                        EventBus.getDefault().post(tabSelectedEvent);
                        getActivity().finish();
                    } else if (item.getMessageLinkUrl().equals("my")) {
                        TabSelectedEvent tabSelectedEvent = new TabSelectedEvent(MainActivity.FOURTH);
                        EventBus.getDefault().post(tabSelectedEvent);
                        getActivity().finish();
                    }
                }

                break;

        }

    }

    /**
     * The first load starts here, once the enter animation has ended, not when the view is built.
     */
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // Shows the progress dialog, loads page 1 and fills the list.
        initMessageRequest();
    }

    private void initMessageRequest() {
        // Log.e is used for a plain trace of which request started, not for an error.
        Log.e("MessageFragment", "init");
        MessageListParams params = new MessageListParams();
        // Always page 1; this call does not touch currentPage, which starts at 1.
        params.setCurrPage(1);
        params.setPageSize(MAX_PAGE_SIZE);
        progressDialog.show(getFragmentManager(), "MessageFragment");
        mApi.getMessageList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<MessageVO>>bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new Observer<BaseResponse<MessageVO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<MessageVO> messageItemBaseResponse) {
                        // Status 1 is success, 401 means the session expired, and any other status
                        // shows the error layout.
                        if (messageItemBaseResponse.status == 1) {
                            // An empty first page shows the empty layout instead of the list.
                            if (messageItemBaseResponse.data.getList().size() == 0) {
                                setEmptyView();
                            } else {
                                messageAdapter.setNewData(messageItemBaseResponse.data.getList());
                                // Turns load-more off when the first page does not fill the
                                // screen, so a short list never asks for page 2.
                                messageAdapter.disableLoadMoreIfNotFullPage();

                            }
                        } else if (messageItemBaseResponse.status == 401) {
                            // The token is cleared before the login screen opens, so the next
                            // request cannot reuse it.
                            ToastUtils.showShortToast("登录失效，请重新登录");
                            TokenUtils.cleanToken();
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            getActivity().startActivity(intent);
                        } else {
                            setErrorView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is cancelled on both error and completion, so it closes
                        // whichever way the stream ends.
                        if (progressDialog != null) {
                            progressDialog.cancel();
                        }
                        setErrorView();
                    }

                    @Override
                    public void onComplete() {
                        if (progressDialog != null) {
                            progressDialog.cancel();
                        }
                    }
                });
    }

    private void refreshRequest() {
        Log.e("MessageFragment", "refresh");
        MessageListParams params = new MessageListParams();
        // Reset paging so the next load-more asks for page 2 of the fresh list.
        currentPage = 1;
        params.setCurrPage(1);
        params.setPageSize(MAX_PAGE_SIZE);
        mApi.getMessageList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<MessageVO>>bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new Observer<BaseResponse<MessageVO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<MessageVO> messageItemBaseResponse) {
                        // The pending load-more is disposed only on a successful refresh; on an
                        // error it can still complete.
                        if (messageItemBaseResponse.status == 1) {
                            if (loadMoreDisposable != null) {
                                loadMoreDisposable.dispose();
                            }
                            // Reset again because a load-more may have advanced the page while
                            // this refresh was in flight. For example, refresh sets 1, a load-more
                            // moves it to 2, and this success puts it back to 1.
                            currentPage = 1;
                            if (messageItemBaseResponse.data.getList().size() == 0) {
                                // The empty list still goes into the adapter so old rows are
                                // cleared before the empty layout shows.
                                messageAdapter.setNewData(messageItemBaseResponse.data.getList());
                                setEmptyView();
                            } else {
                                messageAdapter.setNewData(messageItemBaseResponse.data.getList());
                            }
                        } else if (messageItemBaseResponse.status == 401) {
                            ToastUtils.showShortToast("登录失效，请重新登录");
                            TokenUtils.cleanToken();
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            getActivity().startActivity(intent);
                        } else {
                            setErrorView();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // refreshLayout becomes null once the view bindings are cleared, so it is
                        // checked before use.
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                        }
                        setErrorView();
                    }

                    // Clears the swipe spinner once the stream ends normally, including after a
                    // 401 or error-status response.
                    @Override
                    public void onComplete() {
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                        }

                    }
                });
    }

    private void loadMoreRequest() {
        Log.e("MessageFragment", "loadmore");
        MessageListParams params = new MessageListParams();
        // Pre-increment so the request asks for the next page. After a refresh currentPage is 1,
        // so the first load-more asks for page 2.
        params.setCurrPage(++currentPage);
        // Page size stays the same as the first load, so page numbers line up with the rows
        // already shown.
        params.setPageSize(MAX_PAGE_SIZE);
        mApi.getMessageList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<MessageVO>>bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new Observer<BaseResponse<MessageVO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so refreshRequest can cancel this request if a refresh succeeds
                        // first.
                        loadMoreDisposable = d;
                    }

                    @Override
                    public void onNext(BaseResponse<MessageVO> messageItemBaseResponse) {
                        if (messageItemBaseResponse.status == 1) {
                            // Append only while the requested page is within the server's page
                            // count. For example, with pages = 3, pages 2 and 3 are appended.
                            if (messageItemBaseResponse.data.getPages() >= currentPage) {
                                // Completing the footer first lets the adapter trigger the next
                                // load-more when the user scrolls to the new end.
                                messageAdapter.loadMoreComplete();
                                messageAdapter.addData(messageItemBaseResponse.data.getList());
                            } else if (messageItemBaseResponse.getData().getList().size() < MAX_PAGE_SIZE) {
                                // Past the last page, the counter goes back so it again names the
                                // last page loaded. For example, with pages = 3, a request for
                                // page 4 that returns no rows sets currentPage back to 3 and shows
                                // the end footer.
                                currentPage--;
                                messageAdapter.loadMoreEnd();
                            }
                        } else if (messageItemBaseResponse.status == 401) {
                            ToastUtils.showShortToast("登录失效，请重新登录");
                            TokenUtils.cleanToken();
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            getActivity().startActivity(intent);
                        } else {
                            // Roll back the increment so a retry asks for the same page again.
                            currentPage--;
                            // Shows the adapter's failure footer; a load-more failure never
                            // replaces the list with the error layout.
                            messageAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same rollback on transport errors, so the failed page is requested again
                        // on retry.
                        currentPage--;
                        messageAdapter.loadMoreFail();
                        // The list is enabled again on error here and on completion below, so it
                        // ends enabled whichever way the stream ends.
                        messageListRv.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {
                        messageListRv.setEnabled(true);
                    }
                });
    }

    /**
     * Shown by the first load and by a refresh when the server returns no messages.
     */
    private void setEmptyView() {
        // Keeps any header visible together with the empty layout.
        messageAdapter.setHeaderAndEmpty(true);
        messageAdapter.setEmptyView(R.layout.view_message_page_empty, messageListRv);
    }

    /**
     * Used by the first load and by refresh; load-more failures use the adapter's footer instead.
     */
    private void setErrorView() {
        messageAdapter.setHeaderAndEmpty(true);
        messageAdapter.setEmptyView(R.layout.view_common_page_error, messageListRv);
        // Tapping the error layout shows the refresh spinner and reloads page 1.
        messageAdapter.getEmptyView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spinner is turned on by hand because this refresh is not started by a swipe;
                // refreshRequest turns it off when its stream ends.
                refreshLayout.setRefreshing(true);
                refreshRequest();
            }
        });
    }

    /**
     * Sent only for unread items after a tap; only a successful response is used, and its body is
     * not read.
     */
    private void messageReadRequest(final int messageId) {
        MessageParams params = new MessageParams();
        params.setMessageId(messageId);

        // Bound to DESTROY like the delete request, so the read mark can still arrive after the
        // user has left for the detail screen.
        mApi.getMessage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<MessageItem>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new LanmeriaObserver<MessageItem>(getActivity()) {
                    @Override
                    protected void onSuccess(BaseResponse<MessageItem> response) {
                        // Marks the row holding this message read and redraws the whole list to
                        // show it.
                        for (MessageItem msg : messageAdapter.getData()) {
                            if (msg.getMessageId() == messageId) {
                                msg.setMessageReadStatus(1);
                            }
                        }
                        messageAdapter.notifyDataSetChanged();
                    }
                });
    }
}
