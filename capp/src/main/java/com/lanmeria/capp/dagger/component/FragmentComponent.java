/*
 * Declares the fragment types that can receive injected members, with one inject overload per
 * type, 37 in all. The component is scoped with PerFragment and names ApiComponent as a
 * dependency. Its implementation therefore takes the API object it hands to fragments from an
 * ApiComponent instance supplied when it is built. A fragment type missing from this list cannot
 * be injected by this component.
 */
package com.lanmeria.capp.dagger.component;

import com.lanmeria.capp.module.PerFragment;
import com.lanmeria.capp.ui.article.ArticleFragment;
import com.lanmeria.capp.ui.community.DiaryDynamicFragment;
import com.lanmeria.capp.ui.community.DiaryFragment;
import com.lanmeria.capp.ui.community.DynamicFragment;
import com.lanmeria.capp.ui.community.MorePhotoFragment;
import com.lanmeria.capp.ui.community.TopicDiaryListFragment;
import com.lanmeria.capp.ui.community.TopicDynamicListFragment;
import com.lanmeria.capp.ui.delivery.DeliveryEntranceFragment;
import com.lanmeria.capp.ui.delivery.PictureUploadFragment;
import com.lanmeria.capp.ui.diary.DiaryEntranceFragment;
import com.lanmeria.capp.ui.diary.DiarySettingFirstFragment;
import com.lanmeria.capp.ui.diary.DiarySettingSecondFragment;
import com.lanmeria.capp.ui.diary.DiarySettingThirdFragment;
import com.lanmeria.capp.ui.diary.DiaryTimeKeepingFragment;
import com.lanmeria.capp.ui.diary.DiaryWelcomeFragment;
import com.lanmeria.capp.ui.family.FamilyDetailFragment;
import com.lanmeria.capp.ui.family.FamilyFragment;
import com.lanmeria.capp.ui.inquiry.InquiryFragment;
import com.lanmeria.capp.ui.login.LoginFragment;
import com.lanmeria.capp.ui.login.PasswordFragment;
import com.lanmeria.capp.ui.login.RegistFragment;
import com.lanmeria.capp.ui.login.ResetFragment;
import com.lanmeria.capp.ui.login.UserVerifyCodeFragment;
import com.lanmeria.capp.ui.login.VerifyCodeFragment;
import com.lanmeria.capp.ui.logistics.LogisticsFragment;
import com.lanmeria.capp.ui.main.AccountFragment;
import com.lanmeria.capp.ui.main.HomeFragment;
import com.lanmeria.capp.ui.message.MessageFragment;
import com.lanmeria.capp.ui.person.EditPersonFragment;
import com.lanmeria.capp.ui.person.ModifyPassWordFragment;
import com.lanmeria.capp.ui.person.ModifyTelFragment;
import com.lanmeria.capp.ui.person.PersonFragment;
import com.lanmeria.capp.ui.qa.VideoQaFragment;
import com.lanmeria.capp.ui.question.OnlineAnswerFragment;
import com.lanmeria.capp.ui.training.VideoPlayerTrainingFragment;
import com.lanmeria.capp.ui.video.VideoFragment;
import com.lanmeria.capp.ui.workflow.WorkFlowFragment;

import dagger.Component;

/**
 * @Dec fragment注入器
 */

@PerFragment
@Component(dependencies = ApiComponent.class)
public interface FragmentComponent {
    /**
     * Overloads are chosen by the argument's static type. Passing a subclass of a listed fragment
     * selects the parent's overload, which fills only the members that parent declares.
     */
    void inject(ArticleFragment articleFragment);

    void inject(DiaryDynamicFragment diaryDynamicFragment);

    void inject(DiaryFragment diaryFragment);

    void inject(DynamicFragment dynamicFragment);

    /**
     * MorePhotoFragment is listed even though its implementation sets nothing, so calling inject
     * on it has no effect.
     */
    void inject(MorePhotoFragment morePhotoFragment);

    void inject(TopicDiaryListFragment topicDiaryListFragment);

    void inject(TopicDynamicListFragment topicDynamicListFragment);

    void inject(DeliveryEntranceFragment deliveryEntranceFragment);

    void inject(PictureUploadFragment pictureUploadFragment);

    void inject(DiaryEntranceFragment diaryEntranceFragment);

    void inject(DiarySettingFirstFragment diarySettingFirstFragment);

    /**
     * The same holds for DiarySettingSecondFragment and, below, DiaryWelcomeFragment: their
     * overloads do nothing in the implementation.
     */
    void inject(DiarySettingSecondFragment diarySettingSecondFragment);

    void inject(DiarySettingThirdFragment diarySettingThirdFragment);

    void inject(DiaryTimeKeepingFragment diaryTimeKeepingFragment);

    void inject(DiaryWelcomeFragment diaryWelcomeFragment);

    void inject(FamilyDetailFragment familyDetailFragment);

    void inject(FamilyFragment familyFragment);

    void inject(InquiryFragment inquiryFragment);

    /**
     * Each login-flow fragment from here down receives the appApis() value through its own members
     * injector.
     */
    void inject(LoginFragment loginFragment);

    void inject(PasswordFragment passwordFragment);

    void inject(RegistFragment registFragment);

    void inject(ResetFragment resetFragment);

    void inject(UserVerifyCodeFragment userVerifyCodeFragment);

    void inject(VerifyCodeFragment verifyCodeFragment);

    void inject(LogisticsFragment logisticsFragment);

    void inject(AccountFragment accountFragment);

    void inject(HomeFragment homeFragment);

    void inject(MessageFragment messageFragment);

    void inject(EditPersonFragment editPersonFragment);

    void inject(ModifyPassWordFragment modifyPassWordFragment);

    void inject(ModifyTelFragment modifyTelFragment);

    void inject(PersonFragment personFragment);

    void inject(VideoQaFragment videoQaFragment);

    void inject(OnlineAnswerFragment onlineAnswerFragment);

    /**
     * VideoPlayerTrainingFragment's overload is also empty in the implementation.
     */
    void inject(VideoPlayerTrainingFragment videoPlayerTrainingFragment);

    void inject(VideoFragment videoFragment);

    /**
     * DaggerFragmentComponent must implement every method declared here. A new fragment type
     * therefore needs an overload here and a matching overload and helper there.
     */
    void inject(WorkFlowFragment workFlowFragment);
}
