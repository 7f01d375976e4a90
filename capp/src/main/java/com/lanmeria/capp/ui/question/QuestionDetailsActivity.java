/*
 * Shows one question fetched by id. The id and audit state arrive as intent extras, and the
 * toolbar gets a re-ask action only for rejected questions. A single request then fills the title,
 * description, publish label and photo grid. initImage builds the list and adapter that the
 * response handler later fills, so both must exist before the response is delivered. Because the
 * request runs on the io scheduler and its results are posted to the main thread, they arrive
 * after initViewAndEvent has returned. Tapping a photo opens it full screen.
 */
package com.lanmeria.capp.ui.question;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.delivery.PhotoViewActivity;
import com.lanmeria.capp.ui.question.adapter.QuestionPhotoAdapter;
import com.lanmeria.capp.ui.question.model.PhotoBean;
import com.lanmeria.capp.ui.question.model.QuestionDetailsVo;
import com.lanmeria.capp.ui.question.model.QuestionParams;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

public class QuestionDetailsActivity extends BaseActivity implements IBaseActivity {
    /**
     * Intent extra keys read in initViewAndEvent. A missing extra falls back to 0, so a missing id
     * requests problem 0, and a missing audit state behaves like state 0, which adds no re-ask
     * action.
     */
    public final static String PROBLEM_ID = "problemId";
    public final static String PROBLEM_AUDIT_DID = "problemAuditDid";
    /**
     * Compared with the problem's issue value: 1 selects the public label and 0 the anonymous one,
     * while any other value leaves tvIssueState as inflated.
     */
    public static int TYPE_PUBLIC = 1;
    public static int TYPE_PRIVATE = 0;
    @BindView(R.id.main_toolbar)
    CommonToolBar toolbar;
    @BindView(R.id.tvIssueState)
    TextView tvIssueState;
    @BindView(R.id.tvQuestion)
    TextView tvQuestion;
    @BindView(R.id.tvQuestionDesc)
    TextView tvQuestionDesc;
    @BindView(R.id.recyclePhoto)
    RecyclerView recyclePhoto;
    @BindView(R.id.llPhoto)
    LinearLayout llPhoto;
    /**
     * photoList is the adapter's backing list. onNext replaces its contents in place and then
     * notifies photoAdapter, so this must stay the same list object that was given to the adapter.
     */
    private QuestionPhotoAdapter photoAdapter;
    private ArrayList<PhotoBean> photoList;
    private int problemId;
    private int problemAuditDid;//问答审核状态 0:审核中 1:通过 2:驳回
    /**
     * Only this audit value adds the re-ask action to the toolbar.
     */
    private int STATUS_AUDIT_BACK = 2;
    @Inject
    AppApis apis;
    private Context mContext;

    /**
     * Fills apis from the app's activity component; apis stays null until this has run, and
     * getQuestionDetailsData dereferences it.
     */
    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initViewAndEvent() {
        mContext = this;
        problemId = getIntent().getIntExtra(PROBLEM_ID, 0);
        problemAuditDid = getIntent().getIntExtra(PROBLEM_AUDIT_DID, 0);
        toolbar.setup("查看问题",true);
        if (problemAuditDid == STATUS_AUDIT_BACK){
            toolbar.setRightText("重新提问", R.color.color_84CBFF, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext,AskQuestionIssueActivity.class);
                    intent.putExtra(PROBLEM_ID,problemId);
                    startActivity(intent);
                    finish();
                }
            });
        }
        getQuestionDetailsData();
        initImage();
    }

    /**
     * Sends one request for problemId. The network work runs on the io scheduler and the callbacks
     * run on the main thread. The stream is cut at DESTROY, so no view is touched after the
     * activity is destroyed.
     */
    private void getQuestionDetailsData() {
        QuestionParams params = new QuestionParams();
        params.setProblemId(problemId);
        apis.getProblem(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResponse<QuestionDetailsVo>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<BaseResponse<QuestionDetailsVo>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<QuestionDetailsVo> questionListVoBaseResponse) {
                        // Only status 1 updates the screen. Other statuses leave the layout as
                        // inflated; errors show a short message.
                        if (questionListVoBaseResponse.status == 1) {
                            // A response without a problem hides the photo block and leaves the
                            // texts as inflated.
                            if (questionListVoBaseResponse.data.getProblem() != null) {
                                if (questionListVoBaseResponse.data.getProblem().getProblemIssueDid() == TYPE_PUBLIC) {
                                    tvIssueState.setText("(公开发布)");
                                } else if (questionListVoBaseResponse.data.getProblem().getProblemIssueDid() == TYPE_PRIVATE) {
                                    tvIssueState.setText("(匿名发布)");
                                }
                                tvQuestion.setText(questionListVoBaseResponse.data.getProblem().getProblemTitle());
                                tvQuestionDesc.setText(questionListVoBaseResponse.data.getProblem().getProblemExplain());
                                // Example: a list of three images shows llPhoto with a single grid
                                // row, while a null or empty list hides the whole block.
                                if (questionListVoBaseResponse.data.getProblem().getImageList() != null && questionListVoBaseResponse.data.getProblem().getImageList().size() > 0) {
                                    llPhoto.setVisibility(View.VISIBLE);
                                    // Clearing first keeps entries from an earlier response from
                                    // piling up.
                                    photoList.clear();
                                    photoList.addAll(questionListVoBaseResponse.data.getProblem().getImageList());
                                    photoAdapter.notifyDataSetChanged();
                                } else {
                                    llPhoto.setVisibility(View.GONE);
                                }

                            }else {
                                llPhoto.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(mContext, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Lays photos out three per row, so seven photos take three rows. Each tap resolves that
     * entry's path into a full URL with ImageUtils.makePicUrl and hands it to PhotoViewActivity
     * under the "data" key.
     */
    private void initImage() {
        photoList = new ArrayList<>();
        photoList.clear();
        photoAdapter = new QuestionPhotoAdapter(R.layout.item_photo, photoList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclePhoto.setLayoutManager(gridLayoutManager);
        recyclePhoto.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, PhotoViewActivity.class);
                intent.putExtra("data", ImageUtils.makePicUrl(mContext, photoList.get(position).getImagePath()));
                startActivity(intent);
            }
        });
    }

    /**
     * Returns the layout resource that holds the views bound above.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_question_details;
    }
}
