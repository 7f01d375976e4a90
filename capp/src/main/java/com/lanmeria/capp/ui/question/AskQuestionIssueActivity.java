/*
 * Screen for editing a question and either saving it as a draft or submitting it. On start it
 * reads problemId from the intent, loads that problem from the server to prefill title,
 * description, visibility and images, and wires the toolbar, radio group, description counter and
 * photo grid. Picked photos are uploaded to OSS one by one, and each success adds an entry to
 * photoList for display and a matching entry to imageParamsList for submission. Confirmation
 * dialogs report back through onClick(int, DialogInterface, int), whose tag selects photo delete,
 * submit, save, or leave without saving; issueQuestion then sends the form and, on success,
 * finishes and posts a refresh event.
 */
package com.lanmeria.capp.ui.question;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.delivery.PhotoViewActivity;
import com.lanmeria.capp.ui.question.adapter.IssuePhotoAdapter;
import com.lanmeria.capp.ui.question.model.AskQuestionDetailsVO;
import com.lanmeria.capp.ui.question.model.IssueQuestionParams;
import com.lanmeria.capp.ui.question.model.OssStsVo;
import com.lanmeria.capp.ui.question.model.PhotoBean;
import com.lanmeria.capp.ui.question.model.PhotoFileNameParams;
import com.lanmeria.capp.ui.question.model.QuestionParams;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.capp.util.MyOSSUtils;
import com.lanmeria.capp.util.NetworkConnectedUtils;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.util.eventbusrefresh.MyAskQuestionRefresh;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.capp.widget.dialog.CommonAlertDialogFragment;
import com.lanmeria.capp.widget.dialog.TipsDialog;
import com.lanmeria.capp.widget.edittext.CountEditText;
import com.lanmeria.capp.widget.edittext.ScrollEditText;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;
import com.lanmeria.common.util.SPUtils;
import com.lanmeria.common.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AskQuestionIssueActivity extends BaseActivity implements IBaseActivity, CommonAlertDialogFragment.ClickListener {


    @Inject
    AppApis apis;

    /**
     * Dialog tags passed to CommonAlertDialogFragment and read back in onClick: 0 confirms a photo
     * delete, 1 a submission, 2 saving before leaving.
     */
    public static final int DIALOG_SURE = 0;
    public static final int DIALOG_ISSUE = 1;
    public static final int DIALOG_SAVE = 2;
    /**
     * 提交问题
     */
    private static int QUESTION_ISSUE = 1;
    /**
     * 保存问题
     */
    private static int QUESTION_SAVE = 0;

    /**
     * Visibility values sent as problemIssueDid, 1 for public and 0 for private; they also decide
     * which radio button is checked.
     */
    public static int TYPE_PUBLIC = 1;
    public static int TYPE_PRIVATE = 0;
    /**
     * Intent extra key for the problem id; a missing extra gives 0.
     */
    public static final String PROBLEM_ID = "problemId";

    /**
     * SharedPreferences key whose mere presence marks the tips dialog as already shown.
     */
    public static final String FIRST_SHOWN = "firstShown";

    @BindView(R.id.main_toolbar)
    CommonToolBar toolbar;

    @BindView(R.id.editQuestion)
    CountEditText editQuestion;
    @BindView(R.id.etQuestionDescribe)
    ScrollEditText etQuestionDescribe;
    @BindView(R.id.rgIssueType)
    RadioGroup rgIssueType;
    @BindView(R.id.rbPublic)
    RadioButton rbPublic;
    @BindView(R.id.rbPrivate)
    RadioButton rbPrivate;
    @BindView(R.id.tvDescribeNum)
    TextView tvDescribeNum;
    @BindView(R.id.recyclePhoto)
    RecyclerView recyclePhoto;
    @BindView(R.id.tvShow)
    TextView tvShow;
    @BindView(R.id.ivPrompt)
    ImageView ivPrompt;

    private Context mContext;
    /**
     * Current visibility, public until the server data or the radio group changes it.
     */
    private int problemIssueDid = TYPE_PUBLIC;
    /**
     * Sent as problemIssueStatus; onClick sets it to issue or save just before each issueQuestion
     * call.
     */
    public int problemIssueStatus = QUESTION_ISSUE;
    /**
     * photoList backs the grid, imageParamsList is what gets submitted. For uploaded photos they
     * differ: the display entry keeps the local path, the submit entry keeps the OSS result as
     * imagePath and the local path as imagePathName.
     */
    private ArrayList<PhotoBean> photoList;
    private IssuePhotoAdapter photoAdapter;
    private RxPermissions rxPermissions;
    private ArrayList<PhotoBean> imageParamsList;
    /**
     * Length of the description text, updated after each edit and used for the remaining-character
     * count.
     */
    private int questionDescribeLength = 0;
    private OssStsVo ossStsVoResponse;
    /**
     * Index of the long-pressed photo, kept until the delete dialog reports back.
     */
    private int currentPhotoPosition;
    /**
     * Starts from the intent extra and is replaced by the id the server returns, so a later save
     * targets that problem.
     */
    private int problemId;
    /**
     * Holds the OSS upload subscriptions; cleared in onDestroy.
     */
    private CompositeDisposable compositeDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_issue_question;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initViewAndEvent() {
        this.mContext = this;
        compositeDisposable = new CompositeDisposable();
        problemId = getIntent().getIntExtra(PROBLEM_ID, 0);
        // Toolbar back asks about saving only when the title has text; an empty title leaves at
        // once, the same rule onKeyDown applies to the back key.
        toolbar.setup("问题编辑", true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(editQuestion.getText())) {
                    CommonAlertDialogFragment.newInstance(DIALOG_SAVE, "提示", "离开后是否保存问题内容？", "保存", "不保存").show(getSupportFragmentManager(), "s");
                } else {
                    finish();
                }
            }
        });

        toolbar.setRightText("发布", R.color.color_84CBFF, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Publishing goes through a confirmation; its positive button reaches onClick with
                // DIALOG_ISSUE.
                CommonAlertDialogFragment.newInstance(DIALOG_ISSUE, "提示", "确认需要提交问题吗？", "提交", "再想想").show(getSupportFragmentManager(), "s");
            }
        });
        // initImage must run before getEditQuestionData, because the server response appends to
        // photoList and imageParamsList and notifies photoAdapter.
        initImage();
        setIssueType();
        setIssueTypeChangeEvent();
        getEditQuestionData();
        setQuestionDescribeEvent();
        initTips();
    }

    private void initTips() {
        // Shows the tips dialog only the first time and then writes the key; the literal
        // "firstShown" equals FIRST_SHOWN, which showFirstTipsDialog checks.
        if (showFirstTipsDialog()) {
            new TipsDialog().show(getFragmentManager(), "questiontips");
            SPUtils.put("firstShown", true);
        }
    }

    /**
     * True when the key has never been written; the stored value itself is not read.
     */
    private boolean showFirstTipsDialog() {
        //检查sp中是否存在firstShown属性
        if (SPUtils.contains(FIRST_SHOWN)) {
            return false;
        }

        return true;
    }

    private void setQuestionDescribeEvent() {
        etQuestionDescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                questionDescribeLength = s.length();
                // Shows characters left out of 600; e.g. 150 typed characters show 450.
                tvDescribeNum.setText(String.valueOf(600 - s.length()));
            }
        });
        // Sets the starting count, 600 while the length is still 0, before any edit fires the
        // watcher.
        tvDescribeNum.setText(String.valueOf(600 - questionDescribeLength));
    }

    private void getEditQuestionData() {
        QuestionParams params = new QuestionParams();
        params.setProblemId(problemId);

        // Loads the problem for problemId on the io scheduler with results on the main thread, and
        // the stream ends if the activity is destroyed first.
        apis.compileProblem(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(AskQuestionIssueActivity.this.<BaseResponse<AskQuestionDetailsVO>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<BaseResponse<AskQuestionDetailsVO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<AskQuestionDetailsVO> response) {
                        // Prefills only when the call returns status 1 with a problem; any other
                        // response leaves the form as it is.
                        if (response.status == 1 && response.data.getProblem() != null) {
                            editQuestion.setText(response.data.getProblem().getProblemTitle());
                            etQuestionDescribe.setText(response.data.getProblem().getProblemExplain());
                            problemId = response.data.getProblem().getProblemId();
                            // Visibility is taken from the server only when the problem already
                            // has a title; otherwise the public default stays.
                            if (!TextUtils.isEmpty(response.data.getProblem().getProblemTitle())) {
                                problemIssueDid = response.data.getProblem().getProblemIssueDid();
                                setIssueType();
                            }
                            // Server images go into both lists unchanged, so they are shown and
                            // also resubmitted; each entry's fileType flag later decides how it is
                            // previewed and matched on delete.
                            if (response.data.getProblem().getImageList() != null && response.data.getProblem().getImageList().size() > 0) {
                                photoList.addAll(response.data.getProblem().getImageList());
                                photoAdapter.notifyDataSetChanged();
                                tvShow.setVisibility(View.GONE);
                                ivPrompt.setVisibility(View.GONE);
                                imageParamsList.addAll(response.data.getProblem().getImageList());
                            } else {
                                // tvShow and the ivPrompt icon, which reopens the tips dialog,
                                // stay visible only when the server returned no images.
                                tvShow.setVisibility(View.VISIBLE);
                                ivPrompt.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any load failure shows a network toast and closes the screen.
                        ToastUtils.showShortToast("请查看手机是否连接网络");
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    private void setIssueType() {
        // Checks the radio button matching problemIssueDid; a value other than 0 or 1 changes
        // neither button.
        if (problemIssueDid == TYPE_PRIVATE) {
            rbPrivate.setChecked(true);
            rbPublic.setChecked(false);
        } else if (problemIssueDid == TYPE_PUBLIC) {
            rbPublic.setChecked(true);
            rbPrivate.setChecked(false);
        }
    }

    private void setIssueTypeChangeEvent() {
        // Maps the checked button to problemIssueDid, then resyncs both buttons from that value.
        rgIssueType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbPrivate) {
                    problemIssueDid = TYPE_PRIVATE;
                } else if (checkedId == R.id.rbPublic) {
                    problemIssueDid = TYPE_PUBLIC;
                }
                setIssueType();
            }
        });
    }

    /**
     * 保存、提交问题
     */
    private void issueQuestion() {
        // A title is required for both save and submit; with an empty title nothing is sent.
        if (editQuestion.getText().toString().isEmpty()) {
            ToastUtils.showShortToast("请填写标题");
            return;
        }
        IssueQuestionParams params = new IssueQuestionParams();
        params.setProblemId(this.problemId);
        // The list sent is imageParamsList, holding OSS results for uploaded photos and stored
        // paths for server ones, not the local paths shown in the grid.
        params.setImageList(imageParamsList);
        params.setProblemTitle(editQuestion.getText().toString());
        params.setProblemExplain(etQuestionDescribe.getText().toString());
        params.setProblemIssueDid(problemIssueDid);
        params.setProblemIssueStatus(problemIssueStatus);
        apis.saveProblem(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new LanmeriaObserver<BaseResponse>(mContext) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        // Only status 1 is handled here; any other status leaves the screen open
                        // with no message from this code.
                        if (response.status == 1) {
                            if (problemIssueStatus == QUESTION_ISSUE) {
                                ToastUtils.showShortToast("提交成功，请耐心等待审核");
                            } else {
                                ToastUtils.showShortToast("保存成功");
                            }
                            // On success the screen closes and MyAskQuestionRefresh is posted on
                            // the default EventBus.
                            finish();
                            EventBus.getDefault().post(new MyAskQuestionRefresh());
                        }
                    }
                });
    }

    private void initImage() {
        imageParamsList = new ArrayList<>();
        imageParamsList.clear();
        photoList = new ArrayList<>();
        photoList.clear();
        rxPermissions = new RxPermissions(this);
        photoAdapter = new IssuePhotoAdapter(this, photoList, rxPermissions);
        // Photos appear in a three-column grid, and the adapter is handed the same RxPermissions
        // instance.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyclePhoto.setLayoutManager(manager);
        recyclePhoto.setAdapter(photoAdapter);
        setPhotoClickEvent();
    }

    private void setPhotoClickEvent() {
        photoAdapter.setPhotoClick(new IssuePhotoAdapter.PhotoClick() {
            @Override
            public void photoClickListener(int position) {
                Intent intent = new Intent(mContext, PhotoViewActivity.class);
                // Local photos (fileType true) are previewed by their path, server photos by the
                // full URL makePicUrl builds; "imageType" tells PhotoViewActivity which it gets.
                intent.putExtra("imageType", photoList.get(position).isFileType());
                if (photoList.get(position).isFileType()) {
                    intent.putExtra("data", photoList.get(position).getImagePath());
                } else {
                    intent.putExtra("data", ImageUtils.makePicUrl(mContext, photoList.get(position).getImagePath()));
                }
                startActivity(intent);
            }
        });

        photoAdapter.setPhotoLongClick(new IssuePhotoAdapter.PhotoLongClick() {
            @Override
            public void photoLongClickListener(int position) {
                // The position is kept because the dialog answer arrives later in onClick; the
                // literal tag 0 equals DIALOG_SURE.
                currentPhotoPosition = position;
                CommonAlertDialogFragment.newInstance(0, "提示", "是否需要删除该照片？", "确定", "再想想").show(getSupportFragmentManager(), "s");
            }
        });
    }

    @Override
    public void onClick(int tag, DialogInterface dialogInterface, int i) {
        // Delete removes every imageParamsList entry matching the chosen photo, comparing
        // imagePathName for uploaded entries and imagePath for server ones, then removes the photo
        // from the grid.
        if (i == DialogInterface.BUTTON_POSITIVE && tag == DIALOG_SURE) {
            for (int n = 0; n < imageParamsList.size(); n++) {
                if (imageParamsList.get(n).isFileType()) {
                    if (imageParamsList.get(n).getImagePathName().equals(photoList.get(currentPhotoPosition).getImagePath())) {
                        imageParamsList.remove(n);
                        // Stepping n back after a removal rechecks the index the next entry moved
                        // into; e.g. in [A, B], removing A at 0 sets n to -1, the loop raises it
                        // to 0 and B is checked.
                        n--;
                    }
                } else if (imageParamsList.get(n).getImagePath().equals(photoList.get(currentPhotoPosition).getImagePath())) {
                    imageParamsList.remove(n);
                    n--;
                }
            }
            photoList.remove(currentPhotoPosition);
            photoAdapter.notifyDataSetChanged();
        } else if (i == DialogInterface.BUTTON_POSITIVE && tag == DIALOG_ISSUE) {
            // The status is set before issueQuestion, which reads it when building the request.
            problemIssueStatus = QUESTION_ISSUE;
            issueQuestion();
        } else if (i == DialogInterface.BUTTON_POSITIVE && tag == DIALOG_SAVE) {
            problemIssueStatus = QUESTION_SAVE;
            issueQuestion();
        } else if (i == DialogInterface.BUTTON_NEGATIVE && tag == DIALOG_SAVE) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles a result with request code 100 carrying a "selectItems" list of paths; each path
        // is uploaded on its own, and the network check runs per path, so each offline path gives
        // its own toast.
        if (requestCode == 100 && data != null) {
            ArrayList<String> images = data.getStringArrayListExtra("selectItems");
            if (images != null && images.size() > 0) {
                for (String fileName : images) {
                    if (NetworkConnectedUtils.isNetworkConnected(this)) {
                        uploadImg(fileName);
                    } else {
                        ToastUtils.showShortToast("请查看手机是否连接网络");
                    }
                }
            }
        }
    }

    /**
     * 上传 照片到OSS
     *
     * @param filePath 本地照片路径
     */
    private void uploadImg(String filePath) {
        PhotoFileNameParams params = new PhotoFileNameParams();
        params.setFileName(filePath);
        // Fetches STS credentials for this file name, then uploads the file with them.
        compositeDisposable.add(apis.getOssSts(params).
                switchMap(response -> Observable.just(MyOSSUtils.getInstance().upImage(mContext, response, filePath)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(AskQuestionIssueActivity.this.<String>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(object -> {
                    // IMGEMPTY marks a failed upload; otherwise the returned string becomes the
                    // submit entry's imagePath, and the local path its imagePathName, the key the
                    // delete loop matches on.
                    if (!object.equals(MyOSSUtils.IMGEMPTY)) {
                        PhotoBean bean = new PhotoBean();
                        bean.setImagePath(filePath);
                        bean.setFileType(true);
                        photoList.add(bean);
                        photoAdapter.notifyDataSetChanged();
                        PhotoBean params1 = new PhotoBean();
                        params1.setFileType(true);
                        params1.setImagePath(object);
                        params1.setImagePathName(filePath);
                        imageParamsList.add(params1);

                    } else {
                        ToastUtils.showShortToast("上传失败");
                    }
                }, throwable -> ToastUtils.showShortToast("上传失败")));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears any upload subscriptions still held when the activity is destroyed.
        compositeDisposable.clear();
    }

    @OnClick(R.id.ivPrompt)
    public void onClick(View view) {
        // The prompt icon reopens the tips dialog at any time, whatever the first-shown key says.
        new TipsDialog().show(getFragmentManager(), "questiontips");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back press follows the toolbar rule; returning true consumes the event so the default
        // back handling does not also close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (!TextUtils.isEmpty(editQuestion.getText())) {
                CommonAlertDialogFragment.newInstance(DIALOG_SAVE, "提示", "离开后是否保存问题内容？", "保存", "不保存").show(getSupportFragmentManager(), "s");
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
