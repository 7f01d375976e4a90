/*
 * Lets the user write a diary entry with a title, body, photos, labels, a topic and a
 * public/private switch, then save it as a draft or publish it. On start it wires the toolbar, the
 * photo grid and the label chips, shows the tips dialog once, and asks the server for an existing
 * draft to prefill the form. Photos picked in another screen come back through onActivityResult
 * and are uploaded one at a time with credentials fetched per file. Each photo is tracked in two
 * lists: photoList feeds the grid, and imageParamsList holds the stored paths that saveDiary
 * sends. saveDiary builds the request from the form and, on success, posts a refresh event and
 * closes the screen.
 */
package com.lanmeria.capp.ui.community;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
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
import com.lanmeria.capp.ui.community.model.DraftVO;
import com.lanmeria.capp.ui.community.model.TopicBean;
import com.lanmeria.capp.ui.community.model.TypeBean;
import com.lanmeria.capp.ui.community.model.request.SaveDiaryParams;
import com.lanmeria.capp.ui.delivery.PhotoViewActivity;
import com.lanmeria.capp.ui.question.model.PhotoBean;
import com.lanmeria.capp.ui.question.model.PhotoFileNameParams;
import com.lanmeria.capp.util.DoubleClickUtils;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.capp.util.MyOSSUtils;
import com.lanmeria.capp.util.NetworkConnectedUtils;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.util.eventbusrefresh.DiaryListRefresh;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.capp.widget.ScollViewNumEditText;
import com.lanmeria.capp.widget.dialog.CommonAlertDialogFragment;
import com.lanmeria.capp.widget.dialog.CommonTipsDialog;
import com.lanmeria.capp.widget.edittext.CountEditText;
import com.lanmeria.common.base.BaseActivity;
import com.lanmeria.common.base.IBaseActivity;
import com.lanmeria.common.util.SPUtils;
import com.lanmeria.common.util.Strings;
import com.lanmeria.common.util.ToastUtils;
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
 *
 * 功能描述：编辑日记
 */
public class DiaryEditActivity extends BaseActivity implements IBaseActivity, CommonAlertDialogFragment.ClickListener {
    @BindView(R.id.main_toolbar)
    CommonToolBar mainToolbar;
    @BindView(R.id.diary_picture_recyclerview)
    RecyclerView recyclePhoto;
    /**
     * Checked means public; setSwitchView's listener keeps isPublic and the visibility of the
     * topic and label views in step with it.
     */
    @BindView(R.id.mySwitch)
    Switch mySwitch;
    @BindView(R.id.tvIsPublic)
    TextView tvIsPublic;
    /**
     * Label chips; hidden together with the topic row and the label heading while the diary is
     * private.
     */
    @BindView(R.id.diary_tips_recyclerview)
    RecyclerView recycleFlag;
    @BindView(R.id.add_topic_layout)
    LinearLayout addTopicLayout;
    @BindView(R.id.add_label_textview)
    TextView addLabelTv;
    @BindView(R.id.diary_title_textview)
    CountEditText titleEdt;
    @BindView(R.id.diary_content_textview)
    ScollViewNumEditText contentEdt;
    @BindView(R.id.topic_content_textview)
    TextView topicNameTv;

    /**
     * Filled by initInject through the activity component; both the draft request and the save
     * request go through it.
     */
    @Inject
    AppApis apis;//网络请求实列
    /**
     * Keeps the label data for flagAdapter and reports the selected labels on save; created in
     * initFlag, before getDraftData can deliver labels to it.
     */
    private LabelHelper labelHelper;
    private EditPhotoAdapter photoAdapter;
    private EditFlagAdapter flagAdapter;
    /**
     * Backs the photo grid: draft photos hold their stored path, new uploads hold the local file
     * path with fileType set to true.
     */
    private ArrayList<PhotoBean> photoList;//图片集合
    private ChipsLayoutManager layoutManager;
    private int selectedNum;//选中的标签个数
    private String diaryId;//日记Id
    private int topicId;//话题ID
    private String topicName;//话题名称
    private RxPermissions rxPermissions;//相机动态权限
    private CompositeDisposable compositeDisposable;
    private Context mContext;
    /**
     * Grid position chosen for deletion, kept between the delete tap and the dialog's confirm
     * callback in onClick.
     */
    private int currentPhotoPosition;
    /**
     * Sent as diaryPublicDid; it also decides whether saveDiary sends a topic and labels and
     * whether a label is required.
     */
    private int isPublic = 0;//是否公开 0 公开 1 私密
    public static final int DIALOG_SURE = 0;
    /**
     * Also used as the request code when the topic picker is opened.
     */
    public static final int TYPE_DRAFT = 0;//存储草稿
    public static final int TYPE_ISSUE = 1;//发布
    /**
     * Preference key; once it holds true the tips dialog no longer opens by itself on start.
     */
    private String kEY_ANNOUNCEMENT = "Announcement";//发布小贴士提示框的配置参数
    /**
     * Photos to send on save; each holds a stored path, and uploads also keep their local path in
     * imagePathName so a deletion in the grid can be matched to them.
     */
    private ArrayList<PhotoBean> imageParamsList;


    @Override
    public int getLayoutId() {
        return R.layout.activity_diary_edit;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initViewAndEvent() {
        // Kept so the anonymous listeners and the upload lambda have a Context without naming the
        // outer class.
        mContext = this;
        compositeDisposable = new CompositeDisposable();
        // The back arrow asks for confirmation instead of leaving directly, the same as the system
        // back button.
        mainToolbar.setup("编辑日记", true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBackAlertDialog();
            }
        });
        // Saves with issue flag 0, sending the draft id loaded by getDraftData, or null when no
        // draft was loaded.
        mainToolbar.setRightText("存草稿", R.color.blue_theme, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDiary(TYPE_DRAFT,diaryId);

            }
        });
        // The tips dialog shows on the first visit only: the flag defaults to false and is set to
        // true right after the dialog is shown.
        boolean announcementIsShow = (boolean) SPUtils.get(kEY_ANNOUNCEMENT, false);
        if (!announcementIsShow) {
            showAnnouncementDialog();
            SPUtils.put(kEY_ANNOUNCEMENT, true);
        }
        // When opened from a topic page the topic comes preset; a public draft with a topic,
        // loaded later, replaces it.
        if (getIntent().hasExtra(TopicDetailActivity.TOPIC_BEAN)) {
            TopicBean bean = (TopicBean) getIntent().getSerializableExtra(TopicDetailActivity.TOPIC_BEAN);
            topicId = bean.getTopicId();
            topicName = bean.getTopicCategoryContent();
            topicNameTv.setText("#" + topicName);
        }
        // initImage and initFlag must run before getDraftData, because its reply writes into the
        // lists, adapters and labelHelper they create.
        initImage();
        initFlag();
        getDraftData();
        setSwitchView();

    }

    private void setSwitchView() {
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked maps to public (0) and shows topic and labels; unchecked maps to private
                // (1) and hides them, and saveDiary then skips them.
                if (isChecked) {
                    tvIsPublic.setText("公开");
                    isPublic = 0;
                    recycleFlag.setVisibility(View.VISIBLE);
                    addTopicLayout.setVisibility(View.VISIBLE);
                    addLabelTv.setVisibility(View.VISIBLE);
                } else {
                    tvIsPublic.setText("私密");
                    isPublic = 1;
                    recycleFlag.setVisibility(View.GONE);
                    addTopicLayout.setVisibility(View.GONE);
                    addLabelTv.setVisibility(View.GONE);
                }
            }
        });
        // The listener only runs if this changes the switch's state; isPublic already starts at 0,
        // which matches the checked case.
        mySwitch.setChecked(true);  //默认选择公开

    }

    /**
     * 获取草稿信息
     */
    private void getDraftData() {
        // Sends an empty request; the reply's draftFlag decides between a blank form and one
        // prefilled from the draft.
        RequestBean params = new RequestBean();
        // Bound to PAUSE, so a reply that arrives after the activity has paused is dropped and the
        // form stays unfilled.
        apis.getDiaryDraft(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(DiaryEditActivity.this.<BaseResponse<DraftVO>>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(new LanmeriaObserver<DraftVO>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<DraftVO> baseResponse) {
                           // draftFlag 0 means no draft: the offered labels are shown with the
                           // first one preselected. Otherwise id, labels, text, visibility, topic
                           // and photos are restored.
                           if (baseResponse.getData().getDraftFlag()==0){   //是否有草稿
                                setDefaultLabel(baseResponse.getData().getDiaryLabelList());     //初始化Label默认选中第一个
                           }else {
                               // Stored so both a later draft save and a publish send this id.
                               diaryId=baseResponse.getData().getDiaryId();
                               labelHelper.setLabelData(baseResponse.getData().getDiaryLabelList());
                               contentEdt.setText(baseResponse.getData().getDiaryContent());
                               titleEdt.setText(baseResponse.getData().getDiaryTitle());
                               // The topic is restored only for public drafts, matching saveDiary,
                               // which sends a topic only when public.
                               if (baseResponse.getData().getDiaryPublicDid()==0){
                                   mySwitch.setChecked(true);
                                   if (!Strings.isNullOrEmpty(baseResponse.getData().getDiaryTopicId())){
                                       // The topic id arrives as a string; a value that is not a
                                       // whole number makes Integer.valueOf throw
                                       // NumberFormatException.
                                       topicId=Integer.valueOf(baseResponse.getData().getDiaryTopicId());
                                   }
                                   if (!Strings.isNullOrEmpty(baseResponse.getData().getTopicCategoryContent())){
                                       topicNameTv.setText("#"+baseResponse.getData().getTopicCategoryContent());
                                   }
                               }else {
                                   mySwitch.setChecked(false);
                               }
                               // Draft photos are already stored, so the same bean with its stored
                               // path goes into both lists and fileType is not set, unlike
                               // uploads, which set it to true; onClick then matches these by
                               // imagePath.
                               if (baseResponse.getData().getDiaryImagePathList()!=null&&baseResponse.getData().getDiaryImagePathList().size()>0){
                                   for (int i=0;i<baseResponse.getData().getDiaryImagePathList().size();i++){
                                       PhotoBean photoBean=new PhotoBean();
                                       photoBean.setImagePath(baseResponse.getData().getDiaryImagePathList().get(i));
                                       photoList.add(photoBean);
                                       imageParamsList.add(photoBean);
                                   }
                                   photoAdapter.notifyDataSetChanged();
                               }

                           }
                    }

                });
    }

    /**
     * 初始化赋值label默认选中第一个
     */
    private void setDefaultLabel(List<TypeBean> list) {
        // With an empty list nothing is preselected, but the adapter still receives the empty
        // data. Example: labels [A, B] become [A with selected 1, B].
        if (list.size() > 0) {
            TypeBean typeBean = list.get(0);
            typeBean.setSelected(1);
            list.set(0, typeBean);
        }
        labelHelper.setLabelData(list);
    }

    /**
     *
     * @param isIssue  是否发布 1 发布 0 不发布
     * @param diaryId  日记id
     *
     */
    private void saveDiary(final int isIssue, String diaryId) {
        // Image paths come from imageParamsList, so only stored paths are sent: draft paths and
        // the stored paths of finished uploads, never the local paths in photoList.
        SaveDiaryParams params = new SaveDiaryParams();
        params.setDiaryId(diaryId);
        List<String>imageList=new ArrayList<>();
        for (int i=0;i<imageParamsList.size();i++){
            imageList.add(imageParamsList.get(i).getImagePath());
        }
        params.setDiaryImagePathList(imageList);
        params.setDiaryTitle(titleEdt.getText().toString());
        params.setDiaryContent(contentEdt.getText().toString());
        params.setDiaryPublicDid(isPublic);
        // Private diaries send neither topic nor labels and need no label; a public one with no
        // selected label stops here with a toast and no request is made.
        if (isPublic == 0) {
            // With no topic chosen topicId is still 0, which is sent as "0".
            params.setDiaryTopicId(String.valueOf(topicId));
            if (labelHelper.getSelectedLabel(flagAdapter).size() != 0) {
                params.setDiaryLabelIdList(labelHelper.getSelectedLabel(flagAdapter));
            } else {
                ToastUtils.showShortToast("日记必须选择一个标签");
                return;
            }

        }
        // 1 publishes the diary, 0 keeps it as a draft.
        params.setDiaryIssueDid(isIssue);
        apis.saveDiary(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(DiaryEditActivity.this.<BaseResponse>bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(new LanmeriaObserver(this) {
                    @Override
                    protected void onSuccess(BaseResponse baseResponse) {
                        // Lets diary lists reload before this screen closes; on failure nothing is
                        // posted and the screen stays open.
                        EventBus.getDefault().post(new DiaryListRefresh());
                        finish();

                    }

                });
    }

    /**
     * 初始化图片
     */
    private void initImage() {
        // Both lists start empty; getDraftData and uploadImg fill them.
        imageParamsList=new ArrayList<>();
        imageParamsList.clear();
        photoList = new ArrayList<>();
        // Built on this activity and handed to the adapter so it can ask for runtime permissions.
        rxPermissions = new RxPermissions(this);
        photoAdapter = new EditPhotoAdapter(this, photoList,rxPermissions);
        // Three photos per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
        recyclePhoto.setLayoutManager(gridLayoutManager);
        recyclePhoto.setAdapter(photoAdapter);
        setPhotoClickEvent();

    }

    /**
     * 初始化Label
     */
    private void initFlag() {
        // labelHelper wraps the same adapter that is set on recycleFlag.
        flagAdapter = new EditFlagAdapter(R.layout.item_edit_flag);
        labelHelper = new LabelHelper(flagAdapter);
        // Chips layout lets labels of different widths flow across rows.
        layoutManager = ChipsLayoutManager.newBuilder(this)
                .build();
        recycleFlag.setLayoutManager(layoutManager);
        recycleFlag.setAdapter(flagAdapter);
        flagAdapter.setOnLabelClickListener(new EditFlagAdapter.OnLabelClickListener() {
            @Override
            public void labelClick(TypeBean datasBean) {
                labelHelper.setLabelData(flagAdapter.getData());
            }
        });
    }

    /**
     * 图片点击事件
     */
    private void setPhotoClickEvent() {
        photoAdapter.setPhotoClick(new EditPhotoAdapter.PhotoClick() {
            @Override
            public void photoClickListener(int postion) {
                Intent intent = new Intent(mContext, PhotoViewActivity.class);
                // imageType tells the viewer which form data takes: a local file path for uploads,
                // or a full URL built by ImageUtils.makePicUrl from a stored draft path.
                intent.putExtra("imageType",photoList.get(postion).isFileType());
                if (photoList.get(postion).isFileType()){
                    intent.putExtra("data",photoList.get(postion).getImagePath());
                }else {
                    intent.putExtra("data",ImageUtils.makePicUrl(mContext,photoList.get(postion).getImagePath()));
                }
                startActivity(intent);
            }
        });
        photoAdapter.setPhotoDeleteClick(new EditPhotoAdapter.photoDeleteClick() {
            @Override
            public void photoDeleteClickListener(int postion) {
                // Only the position is saved here; removal waits for the dialog's positive button
                // in onClick, which checks the dialog type 0 set below.
                currentPhotoPosition= postion;
                CommonAlertDialogFragment.newInstance(0,"提示","是否需要删除该照片？","确定","再想想")
                        .show(getSupportFragmentManager(),"s");
            }
        });

    }



    /**
     * 照片删除弹框事件
     */
    @Override
    public void onClick(int type, DialogInterface dialog, int which) {
        // Removes the photo at currentPhotoPosition from both lists. An upload is matched by
        // comparing its imagePathName with the grid entry's local path, a draft photo by its
        // stored path. The index steps back after each removal so the next element is not skipped,
        // and every matching entry is removed.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                if (type == 0) {
                    for (int i = 0; i < imageParamsList.size(); i++) {
                        if (imageParamsList.get(i).isFileType()){
                            if (imageParamsList.get(i).getImagePathName().equals(photoList.get(currentPhotoPosition).getImagePath())) {
                                imageParamsList.remove(i);
                                i--;
                            }
                        }else {
                            if (imageParamsList.get(i).getImagePath().equals(photoList.get(currentPhotoPosition).getImagePath())) {
                                imageParamsList.remove(i);
                                i--;
                            }
                        }

                    }
                    // The grid entry is removed only after the loop, because the loop reads it for
                    // matching.
                    photoList.remove(currentPhotoPosition);
                    photoAdapter.notifyDataSetChanged();
                }
                break;
        }

    }

    /**
     * 照片选择及话题选择回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 returns picked image paths under selectItems; each is uploaded separately,
        // and while offline each one is skipped with its own toast.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<String> mImgSelectItems = data.getStringArrayListExtra("selectItems");
                if (mImgSelectItems != null && mImgSelectItems.size() > 0) {
                    for (String imgUrl : mImgSelectItems) {
                        if (NetworkConnectedUtils.isNetworkConnected(this)) { //网络链接后再上传
                            uploadImg(imgUrl);
                        } else {
                            ToastUtils.showShortToast("请查看手机是否连接网络");
                        }
                    }
                }
            }
        }else if (resultCode==200){
            AddTopicDiaryVO bean = (AddTopicDiaryVO) data.getSerializableExtra("topic");
            topicName = bean.getTopicCategoryContent();
            topicId = bean.getTopicId();
            topicNameTv.setText("#" + topicName);
        }
    }


    /**
     * 上传图片
     */
    private void uploadImg(final String imgUrl) {
        // The local path is sent as the file name when asking for upload credentials.
        PhotoFileNameParams fileNameParams = new PhotoFileNameParams();
        fileNameParams.setFileName(imgUrl);
        // The upload is bound to DESTROY and also held in compositeDisposable, which onDestroy
        // clears.
        compositeDisposable.add(apis.getOssSts(fileNameParams)
                .switchMap(response -> Observable.just(MyOSSUtils.getInstance().upImage(mContext, response, imgUrl)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(DiaryEditActivity.this.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(ossPath -> {

                        // MyOSSUtils.IMGEMPTY means the upload yielded no stored path; then
                        // nothing is added and a toast shows, just as for a thrown error.
                        if (!ossPath.equals(MyOSSUtils.IMGEMPTY)) {
                            // Each success adds two beans: the grid bean keeps the local path for
                            // display, the send bean keeps the stored path plus the local path in
                            // imagePathName so onClick can link the two.
                            PhotoBean photoBean=new PhotoBean();
                            photoBean.setImagePath(imgUrl);
                            photoBean.setFileType(true);
                            photoList.add(photoBean);

                            // Several picks upload at the same time, so photos join the grid in
                            // the order their uploads finish rather than the order they were
                            // picked.
                            photoAdapter.notifyDataSetChanged();
                            PhotoBean imageBean = new PhotoBean();
                            imageBean.setFileType(true);
                            imageBean.setImagePath(ossPath);
                            imageBean.setImagePathName(imgUrl);
                            imageParamsList.add(imageBean);

                        } else {
                            ToastUtils.showShortToast("上传失败");
                        }
                }, throwable -> ToastUtils.showShortToast("上传失败")));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }


    @OnClick({R.id.issue_textview, R.id.prompt_img, R.id.add_topic_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_topic_layout:
                // Repeated taps inside DoubleClickUtils' window open the picker only once.
                if (!DoubleClickUtils.isDoubleClick()){
                    Intent intent = new Intent(this, AddDiaryTopicActivity.class);
                    intent.putExtra("type", 0);
                    // Request code is 0 (TYPE_DRAFT); onActivityResult identifies the reply by
                    // result code 200 instead.
                    startActivityForResult(intent, TYPE_DRAFT);
                }
                break;
            case R.id.issue_textview:
                // Publishing needs confirmation; only the positive button calls saveDiary, with
                // issue flag 1.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("确认要发布嘛？");
                builder.setCancelable(true);
                builder.setPositiveButton("发布", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                            saveDiary(TYPE_ISSUE,diaryId);

                    }
                });
                builder.setNegativeButton("再想想", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();

                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                break;
            case R.id.prompt_img:
                // The tips dialog can be reopened here at any time, regardless of the first-run
                // flag.
                showAnnouncementDialog();
                break;
        }
    }

    /**
     * 发布小贴士展示
     */
    private void showAnnouncementDialog() {
        // Title is fixed; the body text comes from the tips_attention string resource.
        CommonTipsDialog commonTipsDialog = CommonTipsDialog.newInstance("发布小贴士", getResources().getString(R.string.tips_attention));
        commonTipsDialog.setCancelable(true);
        commonTipsDialog.show(getSupportFragmentManager(), "diary");
    }

    /**
     * 点击返回
     */
    @Override
    public void onBackPressedSupport() {
        showBackAlertDialog();
    }

    /**
     * Shared by the toolbar arrow and system back; confirming finishes without saving, so unsaved
     * edits are lost.
     */
    private void showBackAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确认要离开编辑吗？");
        builder.setCancelable(true);
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                finish();
            }
        });
        builder.setNegativeButton("再想想", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
