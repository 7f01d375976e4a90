/*
 * Lets the user write a community post with text, photos, topic, labels and a public or private
 * setting, then publish it or save it as a draft. On start it fetches the server draft; when the
 * draft flag is non-zero it restores content, topic, privacy and images into the views and both
 * photo lists. Picked images are uploaded to OSS one at a time: photoList gets the local path for
 * display and imageParamsList gets the returned URL for the request. Leaving, publishing and
 * deleting each go through a CommonAlertDialogFragment whose answer reaches onClick keyed by a
 * DIALOG_* type, and a successful send posts DynamicDetailsRefresh and finishes.
 */
package com.lanmeria.capp.ui.community;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.api.RequestBean;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.community.adapter.EditFlagAdapter;
import com.lanmeria.capp.ui.community.adapter.EditPhotoAdapter;
import com.lanmeria.capp.ui.community.model.AddTopicDiaryVO;
import com.lanmeria.capp.ui.community.model.DynamicDraftEditVO;
import com.lanmeria.capp.ui.community.model.TypeBean;
import com.lanmeria.capp.ui.community.model.request.SaveDynamicParams;
import com.lanmeria.capp.ui.delivery.PhotoViewActivity;
import com.lanmeria.capp.ui.question.model.PhotoBean;
import com.lanmeria.capp.ui.question.model.PhotoFileNameParams;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.capp.util.MyOSSUtils;
import com.lanmeria.capp.util.NetworkConnectedUtils;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.util.eventbusrefresh.DynamicDetailsRefresh;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.capp.widget.ScollViewNumEditText;
import com.lanmeria.capp.widget.dialog.CommonAlertDialogFragment;
import com.lanmeria.capp.widget.dialog.CommonTipsDialog;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;
import com.lanmeria.common.util.ToastUtils;
import com.lanmeria.common.widget.progressdialog.DelayedProgressDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the CommonAlertDialogFragment.ClickListener; onClick receives the type passed to
 * newInstance, which is how the three dialogs here are told apart.
 */
public class DynamicEditActivity extends BaseActivity implements IBaseActivity, CommonAlertDialogFragment.ClickListener {

    /**
     * Intent extra keys read in initViewAndEvent: the topic's display text and its integer id,
     * which defaults to 0 when absent.
     */
    public static String TOPIC_CATEGORY_CONTENT = "topicCategoryContent";
    public static String DYNAMIC_TOPIC_ID = "dynamicTopicId";
    @BindView(R.id.main_toolbar)
    CommonToolBar mainToolbar;
    @BindView(R.id.editContent)
    ScollViewNumEditText editContent;
    @BindView(R.id.recyclePhoto)
    RecyclerView recyclePhoto;
    @BindView(R.id.mySwitch)
    Switch mySwitch;
    @BindView(R.id.tvIsPublic)
    TextView tvIsPublic;
    @BindView(R.id.tvTopic)
    TextView tvTopic;
    @BindView(R.id.recycleFlag)
    RecyclerView recycleFlag;
    @BindView(R.id.tvIssue)
    TextView tvIssue;
    @BindView(R.id.ivPrompt)
    ImageView ivPrompt;
    @BindView(R.id.llTopicLabel)
    LinearLayout llTopicLabel;
    /**
     * 私密类型(0:公开;1:私密)
     */
    public static int TYPE_PUBLIC = 0;
    /**
     * Values sent as dynamicPublicDid; a checked switch maps to TYPE_PUBLIC.
     */
    public static int TYPE_PRIVATE = 1;
    private int TYPE_DYNAMIC = 1;
    /**
     * 默认确定弹框
     */
    public static final int DIALOG_SURE = 0;
    /**
     * 发布对话框
     */
    public static final int DIALOG_ISSUE = 1;
    /**
     * 保存对话框
     */
    public static final int DIALOG_SAVE = 2;
    private Context mContext;
    /**
     * What the photo grid shows: uploads keep their local path with fileType true, and draft
     * images keep their stored path. It is passed to EditPhotoAdapter, so each change here is
     * followed by notifyDataSetChanged.
     */
    private ArrayList<PhotoBean> photoList;
    /**
     * What the request sends. For uploads, imagePath is the OSS URL and imagePathName is the local
     * path; that name is how an entry is found when its thumbnail is deleted. Draft images share
     * the same bean as photoList.
     */
    private ArrayList<PhotoBean> imageParamsList;
    private String topicCategoryContent;
    private EditPhotoAdapter photoAdapter;
    private RxPermissions rxPermissions;
    private EditFlagAdapter flagAdapter;
    private ChipsLayoutManager layoutManager;
    private LabelHelper labelHelper;
    private CompositeDisposable compositeDisposable;
    /**
     * Index into photoList, recorded when a delete icon is tapped and read later when the delete
     * dialog is confirmed.
     */
    private int currentPhotoPosition;
    //(1:发布;0:保存)
    private static int DYNAMIC_ISSUE = 1;
    private static int DYNAMIC_SAVE = 0;
    /**
     * Topic sent with public posts. It starts from the intent extra and may then be replaced by
     * the draft or by the topic picker result.
     */
    private int dynamicTopicId;
    @Inject
    AppApis apis;
    /**
     * Shown while the draft loads and handed to the LanmeriaObserver of that request.
     */
    DelayedProgressDialog delayedProgressDialog = new DelayedProgressDialog();

    //（1:发布，0：保存）
    public int dynamicIssueStatus = DYNAMIC_ISSUE;
    /**
     * Public unless the switch or the draft says otherwise; only public posts carry a topic and
     * labels.
     */
    private int dynamicPublicDid = TYPE_PUBLIC;
    /**
     * Draft id, set only when a draft with a non-zero flag is restored; otherwise the request
     * carries it unset.
     */
    private String dynamicId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_edit;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initViewAndEvent() {
        mContext = this;
        compositeDisposable = new CompositeDisposable();
        // Toolbar back and the hardware back key follow the same rule: with any text, ask whether
        // to save (DIALOG_SAVE); with none, leave without a prompt.
        mainToolbar.setup("编辑动态", true, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(editContent.getText())) {
                    CommonAlertDialogFragment.newInstance(DIALOG_SAVE, "提示", "离开后是否保存动态内容？", "保存", "不保存")
                            .show(getSupportFragmentManager(), "s");
                } else {
                    finish();
                }
            }
        });
        dynamicTopicId = getIntent().getIntExtra(DYNAMIC_TOPIC_ID, 0);
        topicCategoryContent = getIntent().getStringExtra(TOPIC_CATEGORY_CONTENT);
        if (!TextUtils.isEmpty(topicCategoryContent)) {
            tvTopic.setText("#" + topicCategoryContent);
        }
        // Shown at start to match the public default held in dynamicPublicDid.
        llTopicLabel.setVisibility(View.VISIBLE);
        // Order matters: the lists, adapters, label helper and switch listener must exist before
        // getDynamicDraftData, because its callback fills them and calls setChecked.
        initImage();
        initFlag();
        setSwitchView();
        getDynamicDraftData();
    }

    /**
     * 设置滑块
     */
    private void setSwitchView() {
        // Checked means public. Hiding llTopicLabel when private matches issueDynamic, which sends
        // the topic and labels only for public posts.
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tvIsPublic.setText("公开");
                    dynamicPublicDid = TYPE_PUBLIC;
                    llTopicLabel.setVisibility(View.VISIBLE);
                } else {
                    tvIsPublic.setText("私密");
                    dynamicPublicDid = TYPE_PRIVATE;
                    llTopicLabel.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Lays the labels out as chips and, on each tap, hands the adapter's current list back to
     * labelHelper.
     */
    private void initFlag() {
        flagAdapter = new EditFlagAdapter(R.layout.item_edit_flag);
        labelHelper = new LabelHelper(flagAdapter);
        layoutManager = ChipsLayoutManager.newBuilder(this)
                .build();
        recycleFlag.setLayoutManager(layoutManager);
        recycleFlag.setAdapter(flagAdapter);
        flagAdapter.setOnLabelClickListener(new EditFlagAdapter.OnLabelClickListener() {
            @Override
            public void labelClick(TypeBean bean) {
                labelHelper.setLabelData(flagAdapter.getData());

            }
        });
    }

    /**
     * Creates both photo lists empty, the adapter over photoList in a three-column grid, and the
     * RxPermissions instance the adapter is given.
     */
    private void initImage() {
        imageParamsList = new ArrayList<>();
        imageParamsList.clear();
        photoList = new ArrayList<>();
        rxPermissions = new RxPermissions(this);
        photoAdapter = new EditPhotoAdapter(this, photoList, rxPermissions);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyclePhoto.setLayoutManager(manager);
        recyclePhoto.setAdapter(photoAdapter);
        setPhotoClickEvent();
    }

    /**
     * 获取草稿箱动态
     */
    private void getDynamicDraftData() {
        // The request is bound to PAUSE, so a reply that arrives after the activity pauses is
        // dropped.
        delayedProgressDialog.show(getSupportFragmentManager(), "DynamicDraft");
        apis.getDynamicDraft(new RequestBean())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(new LanmeriaObserver<DynamicDraftEditVO>(this, delayedProgressDialog) {
                    @Override
                    protected void onSuccess(BaseResponse<DynamicDraftEditVO> response) {
                        // A null payload leaves the form empty.
                        if (null != response.getData()) {
                            // With flag 0 only the label list is applied; any other value also
                            // restores the text, topic, id, privacy and images.
                            if (response.getData().getDraftFlag() == 0) {
                                labelHelper.setLabelData(response.getData().getDynamicLabelList());
                            } else {
                                labelHelper.setLabelData(response.getData().getDynamicLabelList());
                                editContent.setText(response.getData().getDynamicContent());
                                if (!TextUtils.isEmpty(response.getData().getTopicCategoryContent())) {
                                    tvTopic.setText("#" + response.getData().getTopicCategoryContent());
                                }
                                dynamicTopicId = response.getData().getDynamicTopicId();
                                dynamicId = String.valueOf(response.getData().getDynamicId());
                                if (response.getData().getDynamicPublicDid() == TYPE_PUBLIC) {
                                    tvIsPublic.setText("公开");
                                    // setChecked fires the switch listener only when the state
                                    // actually changes, so the privacy value is also assigned
                                    // directly below.
                                    mySwitch.setChecked(true);
                                } else {
                                    tvIsPublic.setText("私密");
                                    mySwitch.setChecked(false);
                                }
                                dynamicPublicDid = response.getData().getDynamicPublicDid();
                                // The same bean goes into both lists, so the delete check can
                                // match a draft image by imagePath.
                                if (null != response.getData().getDynamicImagePathList() && response.getData().getDynamicImagePathList().size() > 0) {
                                    for (int i = 0; i < response.getData().getDynamicImagePathList().size(); i++) {
                                        PhotoBean bean = new PhotoBean();
                                        bean.setImagePath(response.getData().getDynamicImagePathList().get(i));
                                        photoList.add(bean);
                                        imageParamsList.add(bean);
                                    }
                                    photoAdapter.notifyDataSetChanged();
                                }

                            }

                        }
                    }
                });
    }

    private void setPhotoClickEvent() {
        photoAdapter.setPhotoClick(new EditPhotoAdapter.PhotoClick() {
            @Override
            public void photoClickListener(int position) {
                // Opens the full-screen viewer. Local files are passed as their path and other
                // images as the URL built by ImageUtils.makePicUrl; imageType tells the viewer
                // which kind it got.
                Intent intent = new Intent(mContext, PhotoViewActivity.class);
                intent.putExtra("imageType", photoList.get(position).isFileType());
                if (photoList.get(position).isFileType())
                    intent.putExtra("data", photoList.get(position).getImagePath());
                else
                    intent.putExtra("data", ImageUtils.makePicUrl(mContext, photoList.get(position).getImagePath()));
                startActivity(intent);
            }
        });
        photoAdapter.setPhotoDeleteClick(new EditPhotoAdapter.photoDeleteClick() {
            @Override
            public void photoDeleteClickListener(int position) {
                // The position is stored before the dialog opens, so onClick knows which photo to
                // remove once the user confirms.
                currentPhotoPosition = position;
                //删除照片提示框
                CommonAlertDialogFragment.newInstance(DIALOG_SURE, "提示", "是否需要删除该照片？", "确定", "再想想")
                        .show(getSupportFragmentManager(), "s");
            }
        });

    }

    @OnClick({R.id.tvTopic, R.id.tvIssue, R.id.ivPrompt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the topic picker. Its reply is handled in onActivityResult by the resultCode
            // 200 branch, which does not check this request code.
            case R.id.tvTopic:
                Intent intent1 = new Intent(this, AddDiaryTopicActivity.class);
                intent1.putExtra("type", 1);
                startActivityForResult(intent1, 0);
                break;
            // Publishing needs a confirmation first; the send itself happens in onClick.
            case R.id.tvIssue:
                //发布提示框
                CommonAlertDialogFragment.newInstance(DIALOG_ISSUE, "提示", "确认要发布吗？", "发布", "再想想")
                        .show(getSupportFragmentManager(), "s");
                break;
            case R.id.ivPrompt:
                CommonTipsDialog dialog = CommonTipsDialog.newInstance(
                        "发布小贴士", getResources().getString(R.string.tips_attention));
                dialog.setCancelable(true);
                dialog.show(getSupportFragmentManager(), "dynamictips");
                break;
        }
    }

    /**
     * Dispatches on the DIALOG_* type and the button pressed. dynamicIssueStatus is set before
     * issueDynamic because both the request and the success toast read it.
     */
    @Override
    public void onClick(int type, DialogInterface dialog, int which) {
        // A negative answer on the delete or publish dialog does nothing.
        if (which == DialogInterface.BUTTON_POSITIVE && type == DIALOG_SURE) {
            // Removes every imageParamsList entry that matches the photo being deleted, and i--
            // keeps the index on the element that slid into the freed slot. Uploads are matched by
            // imagePathName, their local path, and other entries by imagePath. Example: with
            // params [A, B] and photo A at position 0, A is removed at i=0, i drops to -1 and then
            // rises to 0, so B is checked next.
            for (int i = 0; i < imageParamsList.size(); i++) {
                if (imageParamsList.get(i).isFileType()) {
                    if (imageParamsList.get(i).getImagePathName().equals(photoList.get(currentPhotoPosition).getImagePath())) {
                        imageParamsList.remove(i);
                        i--;
                    }
                } else {
                    if (imageParamsList.get(i).getImagePath().equals(photoList.get(currentPhotoPosition).getImagePath())) {
                        imageParamsList.remove(i);
                        i--;
                    }
                }
            }
            // photoList is trimmed only after the loop, because the loop reads
            // photoList.get(currentPhotoPosition) on every pass.
            photoList.remove(currentPhotoPosition);
            photoAdapter.notifyDataSetChanged();
        } else if (which == DialogInterface.BUTTON_POSITIVE && type == DIALOG_ISSUE) {
            dynamicIssueStatus = DYNAMIC_ISSUE;
            issueDynamic();
        } else if (which == DialogInterface.BUTTON_POSITIVE && type == DIALOG_SAVE) {
            //保存对话框点击保存，状态变为保存，传递给接口
            dynamicIssueStatus = DYNAMIC_SAVE;
            issueDynamic();
        } else if (which == DialogInterface.BUTTON_NEGATIVE && type == DIALOG_SAVE) {
            finish();
        }
    }

    private void issueDynamic() {
        // Empty text blocks both publish and save with a toast, and no request is sent.
        if (editContent.getText().toString().isEmpty()) {
            ToastUtils.showShortToast("动态内容不能为空");
        } else {
            SaveDynamicParams saveDynamicParams = new SaveDynamicParams();
            saveDynamicParams.setDynamicIssueDid(dynamicIssueStatus);
            saveDynamicParams.setDynamicId(dynamicId);
            saveDynamicParams.setDynamicContent(editContent.getText().toString());
            saveDynamicParams.setDynamicPublicDid(dynamicPublicDid);
            // Request images come from imageParamsList, so uploads go out as OSS URLs rather than
            // the local paths shown in the grid.
            List<String> imgList = new ArrayList<>();
            for (int i = 0; i < imageParamsList.size(); i++) {
                imgList.add(imageParamsList.get(i).getImagePath());
            }
            saveDynamicParams.setDynamicImageList(imgList);
            // Private posts leave the topic id and labels out of the request.
            if (dynamicPublicDid == TYPE_PUBLIC) {
                saveDynamicParams.setDynamicTopicId(dynamicTopicId);
                saveDynamicParams.setDynamicLabelList(labelHelper.getSelectedLabel(flagAdapter));
            }
            apis.saveDynamic(saveDynamicParams)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new LanmeriaObserver(this) {
                        @Override
                        protected void onSuccess(BaseResponse response) {
                            // Picks the toast from dynamicIssueStatus as it stands when the reply
                            // arrives.
                            if (dynamicIssueStatus == DYNAMIC_ISSUE)
                                ToastUtils.showShortToast("发布成功");
                            else
                                ToastUtils.showShortToast("保存成功");
                            //通知动态详情界面刷新
                            EventBus.getDefault().post(new DynamicDetailsRefresh());
                            finish();
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Image picker result under request 100. Each returned path is uploaded on its own, with
        // the network checked per path; a path hit while offline only shows a toast and is not
        // retried.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            ArrayList<String> list = data.getStringArrayListExtra("selectItems");
            if (list != null && list.size() > 0) {
                for (String s : list) {
                    if (NetworkConnectedUtils.isNetworkConnected(this))
                        uploadImg(s);
                    else
                        ToastUtils.showShortToast("请查看手机是否连接网络");

                }
            }
        }else if(resultCode==200){
            // Topic picker result: a serialized AddTopicDiaryVO under "topic" replaces the shown
            // topic and dynamicTopicId.
            AddTopicDiaryVO vo= (AddTopicDiaryVO) data.getSerializableExtra("topic");
            tvTopic.setText("#"+vo.getTopicCategoryContent());
            dynamicTopicId=vo.getTopicId();
        }
    }

    /**
     * Fetches OSS credentials for the file name, then uploads through MyOSSUtils inside switchMap.
     * Both steps run on the io scheduler, and the result is handled on the main thread.
     */
    private void uploadImg(String s) {
        PhotoFileNameParams params = new PhotoFileNameParams();
        params.setFileName(s);
        compositeDisposable.add(apis.getOssSts(params)
                .switchMap(response -> {
                    return Observable.just(MyOSSUtils.getInstance().upImage(mContext, response, s));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(ossUrl -> {
                    //上传OSS成功后才能真正执行其他操作
                    if (!ossUrl.equals(MyOSSUtils.IMGEMPTY)) {
                        // Two beans per upload. The display bean keeps the local path, while the
                        // request bean holds the OSS URL and keeps the local path as imagePathName
                        // so deletion can pair them. Separate uploads finish independently, so
                        // with several files the grid can follow completion order rather than
                        // selection order.
                        PhotoBean imagePathBean = new PhotoBean();
                        imagePathBean.setImagePath(s);
                        imagePathBean.setFileType(true);
                        photoList.add(imagePathBean);
                        photoAdapter.notifyDataSetChanged();

                        PhotoBean imagePathBeans = new PhotoBean();
                        imagePathBeans.setFileType(true);
                        imagePathBeans.setImagePath(ossUrl);
                        imagePathBeans.setImagePathName(s);
                        imageParamsList.add(imagePathBeans);
                    } else {
                        // A result equal to MyOSSUtils.IMGEMPTY and any error in the chain both
                        // end in a failure toast, with nothing added to either list.
                        ToastUtils.showShortToast("上传失败");
                    }

                }, throwable -> ToastUtils.showShortToast("上传失败")));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes uploads still pending; each of them is also bound to DESTROY.
        compositeDisposable.clear();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back press and reuses the toolbar-back rule. Returning true stops the
        // default handling from closing the activity without the save prompt.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (!TextUtils.isEmpty(editContent.getText())) {
                CommonAlertDialogFragment.newInstance(DIALOG_SAVE, "提示", "离开后是否保存动态内容？", "保存", "不保存")
                        .show(getSupportFragmentManager(), "s");
            } else {
                finish();
            }
            return true;
        }


        return super.onKeyDown(keyCode, event);
    }
}
