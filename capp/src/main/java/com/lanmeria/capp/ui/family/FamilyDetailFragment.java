/*
 * Shows a form for one family member's profile and sends it to the server either as a new record
 * or as an edit of an existing one. initViewAndEvent builds every row in code and picks the mode
 * from the "type" argument. Once the enter animation ends, onEnterAnimationEnd either loads an
 * existing customer together with the relation and sex dictionaries, or loads the dictionaries
 * alone. The relation and sex rows get click handlers only after that load succeeds, so their pick
 * dialogs open only once the lists exist. Pressing save reads every row back into a request object
 * and posts it through the injected AppApis. On success it returns result code 200 and pops.
 */
package com.lanmeria.capp.ui.family;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.module.api.AppApis;
import com.lanmeria.capp.module.api.RequestBean;
import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.family.model.Customer;
import com.lanmeria.capp.ui.family.model.CustomerVO;
import com.lanmeria.capp.ui.family.model.InitVO;
import com.lanmeria.capp.ui.family.model.RelationList;
import com.lanmeria.capp.ui.family.model.SexList;
import com.lanmeria.capp.ui.family.model.request.CustomerParams;
import com.lanmeria.capp.ui.family.model.request.SaveCustomerParams;
import com.lanmeria.capp.ui.family.model.request.UpdataCustomerParams;
import com.lanmeria.capp.util.DoubleClickUtils;
import com.lanmeria.capp.util.KeyboardUtils;
import com.lanmeria.capp.util.LanmeriaObserver;
import com.lanmeria.capp.widget.CommonToolBar;
import com.lanmeria.capp.widget.address.AreaSelectorDialog;
import com.lanmeria.capp.widget.address.model.AreaItem;
import com.lanmeria.capp.widget.dialog.CommonSelectDialog;
import com.lanmeria.capp.widget.dialog.model.Entity;
import com.lanmeria.capp.widget.edittext.CommonClickLayout;
import com.lanmeria.capp.widget.edittext.CommonEditLayout;
import com.lanmeria.common.base.BaseFragment;
import com.lanmeria.common.util.Strings;
import com.lanmeria.common.util.ToastUtils;
import com.lanmeria.common.widget.progressdialog.DelayedProgressDialog;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * All UI work runs on the main thread; each request subscribes on the io scheduler and observes
 * back on the main thread.
 */
public class FamilyDetailFragment extends BaseFragment {

    /**
     * One dialog instance is shared by all four requests. It is shown under the same tag and
     * handed to each LanmeriaObserver along with the activity.
     */
    DelayedProgressDialog progressDialog = new DelayedProgressDialog();

    /**
     * Set by initInject through the fragment component; every network call in this class goes
     * through it.
     */
    @Inject
    AppApis mApi;

    @BindView(R.id.main_toolbar)
    CommonToolBar commonToolBar;// 标题栏

    @BindView(R.id.top_section_layout)
    LinearLayout topSectionLayout;

    @BindView(R.id.middle_section_layout)
    LinearLayout midSectionLayout;

    @BindView(R.id.bottom_section_layout)
    LinearLayout bottomSectionLayout;

    @BindView(R.id.save_button)
    Button commitBtn;

    /**
     * Set only by initCustomer, so it stays null in add mode or when the edit-mode load failed.
     * updateCustomerRequest refuses to send while it is null.
     */
    private Customer customer;

    /**
     * These rows are created in initViewAndEvent instead of being bound from the layout. The Click
     * rows open pickers and the Edit rows take typed text.
     */
    private CommonClickLayout head;
    private CommonEditLayout name;
    private CommonClickLayout  sex;
    private CommonEditLayout age;
    private CommonClickLayout relation;
    private CommonEditLayout  tel;
    private CommonEditLayout  email;
    private CommonClickLayout area;
    private CommonEditLayout  areaDetail;

    /**
     * Picker entries built from the server dictionaries, with the shown name as key and the
     * dictionary id as value. Both stay null until a load succeeds.
     */
    private List<Entity> relationList;
    private List<Entity> sexList;

    /**
     * Read from the arguments. TYPE_EDIT (1) switches the title, the button text and the save path
     * to editing; any other value means adding.
     */
    private int type = 0;

    public final static int TYPE_EDIT = 1;
    public final static int TYPE_ADD = 2;

    /**
     * Callers pass an int "type" and, for editing, an int "customerId". Later code calls
     * getArguments() without a null check, so args must be non-null.
     */
    public static FamilyDetailFragment newInstance(Bundle args) {
        FamilyDetailFragment fragment = new FamilyDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_family_detail;
    }

    @Override
    protected void initInject() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndEvent() {

        // getInt returns 0 when "type" is missing, which falls into the add branch.
        type = getArguments().getInt("type");
        if (type == TYPE_EDIT) {
            commonToolBar.setup("编辑资料", true, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pop();
                }
            });
            commitBtn.setText("保存修改");
        } else {
            commonToolBar.setup("添加", true, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pop();
                }
            });
            commitBtn.setText("添加");
        }

        // Rows are added in this order, so the order of these blocks is the order on screen. The
        // age and tel rows use a numeric input type.
        head = new CommonClickLayout(getActivity());
        head.setTitle("头像");
        head.showArrow(true);
        head.setRightImage(this, "");
        topSectionLayout.addView(head);
        name = new CommonEditLayout(getActivity());
        name.setTitle("真实姓名");
        name.setHint("请输入姓名");
        topSectionLayout.addView(name);
        sex = new CommonClickLayout(getActivity());
        sex.setTitle("性别");
        sex.setHint("请选择");
        topSectionLayout.addView(sex);
        age = new CommonEditLayout(getActivity());
        age.setTitle("年龄");
        age.setHint("请输入年龄");
        age.setInputType(InputType.TYPE_CLASS_NUMBER);
        topSectionLayout.addView(age);
        relation = new CommonClickLayout(getActivity());
        relation.setTitle("关系");
        relation.setHint("请选择");
        relation.showPartLine(false);
        topSectionLayout.addView(relation);

        tel = new CommonEditLayout(getActivity());
        tel.setTitle("手机号");
        tel.setHint("请输入手机号");
        tel.setInputType(InputType.TYPE_CLASS_NUMBER);
        midSectionLayout.addView(tel);
        email = new CommonEditLayout(getActivity());
        email.setTitle("邮箱");
        email.setHint("请输入邮箱");
        email.showPartLine(false);
        midSectionLayout.addView(email);

        area = new CommonClickLayout(getActivity());
        area.setTitle("省市区");
        area.setHint("请选择");
        area.showArrow(true);
        // Unlike sex and relation, this listener needs no preloaded list, so it is attached right
        // away.
        area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AreaSelectorDialog areaSelectorDialog = new AreaSelectorDialog(getActivity(), mApi,new AreaSelectorDialog.AreaSelectorDialogClick() {
                    @Override
                    public void checkItem(List selectedList) {
                        // The callback reads exactly indexes 0, 1 and 2, so the dialog must return
                        // at least three AreaItems; fewer would throw IndexOutOfBoundsException.
                        Map<String, Integer> valueMap = new HashMap<>();

                        // The three names are joined with no separator; for example "A", "B" and
                        // "C" are shown as "ABC".
                        area.setContent(((AreaItem)selectedList.get(0)).getAreaName()+((AreaItem)selectedList.get(1)).getAreaName()+
                                ((AreaItem)selectedList.get(2)).getAreaName());

                        // A fresh map replaces the old one, so a new pick drops any
                        // customerArea1Id that initCustomer had stored. Both save paths send 0 for
                        // level 1 anyway.
                        valueMap.put("customerArea2Id",((AreaItem)selectedList.get(0)).getAreaId());
                        valueMap.put("customerArea3Id",((AreaItem)selectedList.get(1)).getAreaId());
                        valueMap.put("customerArea4Id",((AreaItem)selectedList.get(2)).getAreaId());
                        area.setMapValue(valueMap);
                    }
                });
                areaSelectorDialog.show();
            }
        });
        bottomSectionLayout.addView(area);
        areaDetail = new CommonEditLayout(getActivity());
        areaDetail.setTitle("详细地址");
        areaDetail.setHint("如道路、门牌号、小区、楼栋号、单元室等");
        bottomSectionLayout.addView(areaDetail);

    }

    /**
     * Loading waits until the enter animation has finished. Whether "customerId" is present
     * decides which request runs, regardless of "type".
     */
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        if (getArguments().containsKey("customerId")) {
            customerRequest(getArguments().getInt("customerId"));
        } else {
            initRequest();
        }

    }

    /**
     * Edit-mode load: a single response carries the customer and both dictionaries.
     */
    private void customerRequest(int customerId) {
        progressDialog.show(getFragmentManager(), "FamilyDetailFragment");
        CustomerParams params = new CustomerParams();
        params.setCustomerId(customerId);
        // bindUntilEvent(DESTROY_VIEW) keeps the call alive while the fragment is paused, so a
        // result that arrives while the app is in the background still fills the fields.
        mApi.getCustomer(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new LanmeriaObserver<CustomerVO>(getActivity(),progressDialog) {
                    @Override
                    protected void onSuccess(BaseResponse<CustomerVO> response) {
                        // initCustomer attaches the sex and relation listeners before the lists
                        // are built on the next lines. This works because a click can only be
                        // handled after this callback returns on the main thread.
                        initCustomer(response.getData().getCustomer());
                        initRelation(response.getData().getRelationList());
                        initSex(response.getData().getSexList());
                    }
                });
    }

    /**
     * Add-mode load: fetches only the dictionaries, then makes the sex and relation rows
     * clickable.
     */
    private void initRequest() {
        progressDialog.show(getFragmentManager(), "FamilyDetailFragment");
        RequestBean requestParams = new RequestBean();

        // Bound to DESTROY_VIEW like customerRequest, whereas the two save calls stop at PAUSE.
        mApi.initCustomer(requestParams).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new LanmeriaObserver<InitVO>(getActivity(), progressDialog) {
                    @Override
                    protected void onSuccess(BaseResponse<InitVO> response) {
                        initRelation(response.getData().getList());
                        initSex(response.getData().getSexList());
                        // Listeners are attached only on success. If this load fails, the sex and
                        // relation rows stay unclickable and their lists stay null.
                        relation.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A tap that DoubleClickUtils flags as a double click is ignored
                                // entirely, including the keyboard hiding.
                                if(DoubleClickUtils.isDoubleClick()) return;
                                // Focus moves to this row before the keyboard is hidden, taking it
                                // away from any text field being edited.
                                relation.requestFocus();
                                KeyboardUtils.hideSoftWindow(getView());
                                popRelationDialog();
                            }
                        });

                        sex.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(DoubleClickUtils.isDoubleClick()) return;
                                sex.requestFocus();
                                KeyboardUtils.hideSoftWindow(getView());
                                popSexDialog();
                            }
                        });
                    }
                });
    }

    /**
     * Copies a loaded customer into every row and keeps the object so that updateCustomerRequest
     * can read its id.
     */
    private void initCustomer(Customer customer) {
        this.customer = customer;
        head.setRightImage(this, customer.getCustomerHeadPath());

        name.setContent(customer.getCustomerName());

        relation.setContent(customer.getCustomerRelationName());
        // The shown name and the id are stored separately. The save paths send the id read through
        // getValueCode, not the text.
        relation.setValueCode(customer.getCustomerRelationDid());
        relation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(DoubleClickUtils.isDoubleClick()) return;
                relation.requestFocus();
                KeyboardUtils.hideSoftWindow(getView());
                popRelationDialog();
            }
        });

        sex.setContent(customer.getCustomerSexName());
        sex.setValueCode(customer.getCustomerSexDid());
        sex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the relation handler, this one hides the keyboard on every tap, including
                // taps flagged as double clicks. Only the focus change and the dialog are skipped.
                if(!DoubleClickUtils.isDoubleClick()) {
                    sex.requestFocus();
                    popSexDialog();
                }
                KeyboardUtils.hideSoftWindow(getView());
            }
        });

        // Appending "" turns the number into text; for example 30 becomes "30".
        age.setContent(customer.getCustomerAge()+"");
        tel.setContent(customer.getCustomerMobile());
        email.setContent(customer.getCustomerEmail());

        // Uses the same separator-less joining as the area picker, with levels 2 to 4 only.
        area.setContent(customer.getCustomerArea2Name()+customer.getCustomerArea3Name()+
                        customer.getCustomerArea4Name());
        // Here the map always holds all four keys. That is why updateCustomerRequest can read it
        // without a null check in edit mode.
        Map<String, Integer> valueMap = new HashMap<>();
        valueMap.put("customerArea1Id", customer.getCustomerArea1Id());
        valueMap.put("customerArea2Id", customer.getCustomerArea2Id());
        valueMap.put("customerArea3Id", customer.getCustomerArea3Id());
        valueMap.put("customerArea4Id", customer.getCustomerArea4Id());
        area.setMapValue(valueMap);
        areaDetail.setContent(customer.getCustomerAddress());
    }

    /**
     * Rebuilds relationList from scratch on each call, one Entity per dictionary item, in the
     * order the server sent them. An empty list produces a dialog with no choices.
     */
    private void initRelation(List<RelationList> list){
        relationList = new ArrayList<>();
        for(int i=0;i<list.size();i++){
            Entity entity = new Entity();
            entity.setKey(list.get(i).getDictName());
            entity.setValue(list.get(i).getDictId());
            relationList.add(entity);
        }
    }

    /**
     * Each tap builds a new dialog from the current relationList. Picking an entry writes its name
     * as the row content and its id as the value code.
     */
    private void popRelationDialog(){
        CommonSelectDialog commonSelectDialog = new CommonSelectDialog();
        commonSelectDialog.setData(relationList);
        commonSelectDialog.setButtomDialogListener(new CommonSelectDialog.ButtomDialogListener() {
            @Override
            public void onClick(Entity tag) {
                relation.setContent(tag.getKey());
                relation.setValueCode(tag.getValue());
            }
        });
        // Shown through the child fragment manager, so the dialog belongs to this fragment rather
        // than the activity.
        commonSelectDialog.show(getChildFragmentManager(),"relation");
    }

    /**
     * Same conversion as initRelation, applied to the sex dictionary.
     */
    private void initSex(List<SexList> list){
        sexList = new ArrayList<>();
        for(int i=0;i<list.size();i++){
            Entity entity = new Entity();
            entity.setKey(list.get(i).getDictName());
            entity.setValue(list.get(i).getDictId());
            sexList.add(entity);
        }
    }

    /**
     * Works the same way as popRelationDialog, but for the sex row and sexList.
     */
    private void popSexDialog(){
        CommonSelectDialog commonSelectDialog = new CommonSelectDialog();
        commonSelectDialog.setData(sexList);
        commonSelectDialog.setButtomDialogListener(new CommonSelectDialog.ButtomDialogListener() {
            @Override
            public void onClick(Entity tag) {
                sex.setContent(tag.getKey());
                sex.setValueCode(tag.getValue());
            }
        });
        commonSelectDialog.show(getChildFragmentManager(),"sex");
    }

    @OnClick(R.id.save_button)
    void saveCustomer() {
        // The literal 1 equals TYPE_EDIT; every other type value takes the add path.
        if (type == 1) {
            updateCustomerRequest();
        } else {
            addCustomerRequest();
        }
    }


    /**
     * Builds the edit request from the current row values and sends it. It needs customer for the
     * id.
     */
    private void updateCustomerRequest() {
        UpdataCustomerParams updataCustomerParams = new UpdataCustomerParams();

        // customer is null if the edit-mode load never succeeded. Without this check,
        // customer.getCustomerId() below would throw.
        if (customer == null) {
            ToastUtils.showShortToast("资料加载失败");
            return;
        }
        updataCustomerParams.setCustomerId(customer.getCustomerId());

        updataCustomerParams.setCustomerHeadPath(head.getHeadUrl(this));
        updataCustomerParams.setCustomerName(name.getContent());
        updataCustomerParams.setCustomerRelationDid(relation.getValueCode());
        updataCustomerParams.setCustomerMobile(tel.getContent());
        updataCustomerParams.setCustomerEmail(email.getContent());
        updataCustomerParams.setCustomerSexDid(sex.getValueCode());
        // Age is sent only when something was typed; an empty field leaves the request's age
        // unset. The numeric input type keeps the text to digits for parseInt.
        if(!Strings.isNullOrEmpty(age.getContent())){
            updataCustomerParams.setCustomerAge(Integer.parseInt(age.getContent()));
        }

        // Level 1 is always sent as 0, whatever initCustomer loaded into the map.
        updataCustomerParams.setCustomerArea1Id(0);
        // There is no null check on getMapValue because in edit mode initCustomer has already set
        // the map.
        updataCustomerParams.setCustomerArea2Id(area.getMapValue().get("customerArea2Id"));
        updataCustomerParams.setCustomerArea3Id(area.getMapValue().get("customerArea3Id"));
        updataCustomerParams.setCustomerArea4Id(area.getMapValue().get("customerArea4Id"));
        updataCustomerParams.setCustomerAddress(areaDetail.getContent());

        progressDialog.show(getFragmentManager(), "FamilyDetailFragment");
        // Bound to PAUSE: if the fragment pauses before the reply arrives, the subscription is
        // disposed and neither the toast nor pop() runs.
        mApi.updateCustomer(updataCustomerParams).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new LanmeriaObserver(getActivity(), progressDialog) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        ToastUtils.showShortToast("资料保存成功");
                        // The fragment that started this one receives result code 200 with a null
                        // bundle before this one is popped.
                        setFragmentResult(200, null);
                        pop();
                    }
                });
    }

    /**
     * Add path: uses the same field mapping as the update path, but sends no customer id and needs
     * no loaded customer.
     */
    private void addCustomerRequest() {
        SaveCustomerParams saveCustomerParams = new SaveCustomerParams();
        saveCustomerParams.setCustomerHeadPath(head.getHeadUrl(this));
        saveCustomerParams.setCustomerName(name.getContent());
        saveCustomerParams.setCustomerRelationDid(relation.getValueCode());
        saveCustomerParams.setCustomerSexDid(sex.getValueCode());
        if(!Strings.isNullOrEmpty(age.getContent())) {
            saveCustomerParams.setCustomerAge(Integer.parseInt(age.getContent()));
        }
        saveCustomerParams.setCustomerMobile(tel.getContent());
        saveCustomerParams.setCustomerEmail(email.getContent());
        // In add mode the map stays null until the user picks an area, so the area ids are set
        // only after a pick.
        if(area.getMapValue() != null){
            saveCustomerParams.setCustomerArea1Id(0);
            saveCustomerParams.setCustomerArea2Id(area.getMapValue().get("customerArea2Id"));
            saveCustomerParams.setCustomerArea3Id(area.getMapValue().get("customerArea3Id"));
            saveCustomerParams.setCustomerArea4Id(area.getMapValue().get("customerArea4Id"));
        }
        saveCustomerParams.setCustomerAddress(areaDetail.getContent());

        // The dialog is shown only after the request is fully built, right before the call. The
        // call then uses the same PAUSE binding and success handling as updateCustomerRequest.
        progressDialog.show(getFragmentManager(), "FamilyDetailFragment");
        mApi.saveCustomer(saveCustomerParams).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new LanmeriaObserver(getActivity(), progressDialog) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        ToastUtils.showShortToast("资料保存成功");
                        setFragmentResult(200, null);
                        pop();
                    }
                });
    }

}
