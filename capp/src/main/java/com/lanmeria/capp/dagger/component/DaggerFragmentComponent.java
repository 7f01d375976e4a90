/*
 * Fills the API member of each supported fragment from an ApiComponent supplied at build time. A
 * caller gets an instance through builder().apiComponent(...).build() and then passes a fragment
 * to the matching inject overload. That overload forwards to a private helper, which asks
 * apiComponent.appApis() for the value, rejects null, and stores it through the fragment's own
 * MembersInjector class. The only state is the apiComponent reference: it is fixed in the
 * constructor and read on every injection. Of the 37 overloads, four have empty bodies and leave
 * their fragment untouched.
 */
package com.lanmeria.capp.dagger.component;

import com.lanmeria.capp.ui.article.ArticleFragment;
import com.lanmeria.capp.ui.article.ArticleFragment_MembersInjector;
import com.lanmeria.capp.ui.community.DiaryDynamicFragment;
import com.lanmeria.capp.ui.community.DiaryDynamicFragment_MembersInjector;
import com.lanmeria.capp.ui.community.DiaryFragment;
import com.lanmeria.capp.ui.community.DiaryFragment_MembersInjector;
import com.lanmeria.capp.ui.community.DynamicFragment;
import com.lanmeria.capp.ui.community.DynamicFragment_MembersInjector;
import com.lanmeria.capp.ui.community.MorePhotoFragment;
import com.lanmeria.capp.ui.community.TopicDiaryListFragment;
import com.lanmeria.capp.ui.community.TopicDiaryListFragment_MembersInjector;
import com.lanmeria.capp.ui.community.TopicDynamicListFragment;
import com.lanmeria.capp.ui.community.TopicDynamicListFragment_MembersInjector;
import com.lanmeria.capp.ui.delivery.DeliveryEntranceFragment;
import com.lanmeria.capp.ui.delivery.DeliveryEntranceFragment_MembersInjector;
import com.lanmeria.capp.ui.delivery.PictureUploadFragment;
import com.lanmeria.capp.ui.delivery.PictureUploadFragment_MembersInjector;
import com.lanmeria.capp.ui.diary.DiaryEntranceFragment;
import com.lanmeria.capp.ui.diary.DiaryEntranceFragment_MembersInjector;
import com.lanmeria.capp.ui.diary.DiarySettingFirstFragment;
import com.lanmeria.capp.ui.diary.DiarySettingFirstFragment_MembersInjector;
import com.lanmeria.capp.ui.diary.DiarySettingSecondFragment;
import com.lanmeria.capp.ui.diary.DiarySettingThirdFragment;
import com.lanmeria.capp.ui.diary.DiarySettingThirdFragment_MembersInjector;
import com.lanmeria.capp.ui.diary.DiaryTimeKeepingFragment;
import com.lanmeria.capp.ui.diary.DiaryTimeKeepingFragment_MembersInjector;
import com.lanmeria.capp.ui.diary.DiaryWelcomeFragment;
import com.lanmeria.capp.ui.family.FamilyDetailFragment;
import com.lanmeria.capp.ui.family.FamilyDetailFragment_MembersInjector;
import com.lanmeria.capp.ui.family.FamilyFragment;
import com.lanmeria.capp.ui.family.FamilyFragment_MembersInjector;
import com.lanmeria.capp.ui.inquiry.InquiryFragment;
import com.lanmeria.capp.ui.inquiry.InquiryFragment_MembersInjector;
import com.lanmeria.capp.ui.login.LoginFragment;
import com.lanmeria.capp.ui.login.LoginFragment_MembersInjector;
import com.lanmeria.capp.ui.login.PasswordFragment;
import com.lanmeria.capp.ui.login.PasswordFragment_MembersInjector;
import com.lanmeria.capp.ui.login.RegistFragment;
import com.lanmeria.capp.ui.login.RegistFragment_MembersInjector;
import com.lanmeria.capp.ui.login.ResetFragment;
import com.lanmeria.capp.ui.login.ResetFragment_MembersInjector;
import com.lanmeria.capp.ui.login.UserVerifyCodeFragment;
import com.lanmeria.capp.ui.login.UserVerifyCodeFragment_MembersInjector;
import com.lanmeria.capp.ui.login.VerifyCodeFragment;
import com.lanmeria.capp.ui.login.VerifyCodeFragment_MembersInjector;
import com.lanmeria.capp.ui.logistics.LogisticsFragment;
import com.lanmeria.capp.ui.logistics.LogisticsFragment_MembersInjector;
import com.lanmeria.capp.ui.main.AccountFragment;
import com.lanmeria.capp.ui.main.AccountFragment_MembersInjector;
import com.lanmeria.capp.ui.main.HomeFragment;
import com.lanmeria.capp.ui.main.HomeFragment_MembersInjector;
import com.lanmeria.capp.ui.message.MessageFragment;
import com.lanmeria.capp.ui.message.MessageFragment_MembersInjector;
import com.lanmeria.capp.ui.person.EditPersonFragment;
import com.lanmeria.capp.ui.person.EditPersonFragment_MembersInjector;
import com.lanmeria.capp.ui.person.ModifyPassWordFragment;
import com.lanmeria.capp.ui.person.ModifyPassWordFragment_MembersInjector;
import com.lanmeria.capp.ui.person.ModifyTelFragment;
import com.lanmeria.capp.ui.person.ModifyTelFragment_MembersInjector;
import com.lanmeria.capp.ui.person.PersonFragment;
import com.lanmeria.capp.ui.person.PersonFragment_MembersInjector;
import com.lanmeria.capp.ui.qa.VideoQaFragment;
import com.lanmeria.capp.ui.qa.VideoQaFragment_MembersInjector;
import com.lanmeria.capp.ui.question.OnlineAnswerFragment;
import com.lanmeria.capp.ui.question.OnlineAnswerFragment_MembersInjector;
import com.lanmeria.capp.ui.training.VideoPlayerTrainingFragment;
import com.lanmeria.capp.ui.video.VideoFragment;
import com.lanmeria.capp.ui.video.VideoFragment_MembersInjector;
import com.lanmeria.capp.ui.workflow.WorkFlowFragment;
import com.lanmeria.capp.ui.workflow.WorkFlowFragment_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Implements every inject method that FragmentComponent declares. The constructor is private, so
 * instances come only from Builder.build, and by then apiComponent has been checked to be
 * non-null.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Source of the API object for all injections. The value is not cached here: each injection asks
   * again through appApis(), so the fragment receives whatever that call returns at that moment.
   */
  private final ApiComponent apiComponent;

  private final DaggerFragmentComponent fragmentComponent = this;

  /**
   * Reached only from Builder.build, which has already rejected a missing or null ApiComponent, so
   * no check is repeated here.
   */
  private DaggerFragmentComponent(ApiComponent apiComponent) {
    this.apiComponent = apiComponent;
  }

  /**
   * Each call returns a fresh Builder with no ApiComponent set, so apiComponent(...) must be
   * called before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every non-empty overload has this shape: it delegates to its private injectX helper and
   * discards the returned instance. Java picks the overload by the argument's compile-time type,
   * so an argument whose static type is only a supertype of these classes matches no overload
   * here.
   */
  @Override
  public void inject(PictureUploadFragment fragment) {
    injectPictureUploadFragment(fragment);
  }

  @Override
  public void inject(LoginFragment fragment) {
    injectLoginFragment(fragment);
  }

  @Override
  public void inject(VerifyCodeFragment fragment) {
    injectVerifyCodeFragment(fragment);
  }

  @Override
  public void inject(PasswordFragment fragment) {
    injectPasswordFragment(fragment);
  }

  @Override
  public void inject(RegistFragment fragment) {
    injectRegistFragment(fragment);
  }

  @Override
  public void inject(ModifyPassWordFragment fragment) {
    injectModifyPassWordFragment(fragment);
  }

  @Override
  public void inject(ModifyTelFragment fragment) {
    injectModifyTelFragment(fragment);
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  @Override
  public void inject(WorkFlowFragment fragment) {
    injectWorkFlowFragment(fragment);
  }

  @Override
  public void inject(AccountFragment fragment) {
    injectAccountFragment(fragment);
  }

  @Override
  public void inject(PersonFragment fragment) {
    injectPersonFragment(fragment);
  }

  @Override
  public void inject(EditPersonFragment fragment) {
    injectEditPersonFragment(fragment);
  }

  @Override
  public void inject(LogisticsFragment fragment) {
    injectLogisticsFragment(fragment);
  }

  @Override
  public void inject(MessageFragment fragment) {
    injectMessageFragment(fragment);
  }

  @Override
  public void inject(FamilyFragment fragment) {
    injectFamilyFragment(fragment);
  }

  @Override
  public void inject(ResetFragment fragment) {
    injectResetFragment(fragment);
  }

  @Override
  public void inject(FamilyDetailFragment fragment) {
    injectFamilyDetailFragment(fragment);
  }

  @Override
  public void inject(DeliveryEntranceFragment fragment) {
    injectDeliveryEntranceFragment(fragment);
  }

  @Override
  public void inject(DiaryEntranceFragment fragment) {
    injectDiaryEntranceFragment(fragment);
  }

  @Override
  public void inject(DiarySettingFirstFragment fragment) {
    injectDiarySettingFirstFragment(fragment);
  }

  /**
   * The body is empty, so calling it leaves the fragment unchanged and never touches apiComponent;
   * it exists only to satisfy the interface.
   */
  @Override
  public void inject(DiarySettingSecondFragment fragment) {
    // This class has no dependencies - No injection required!
  }

  @Override
  public void inject(DiarySettingThirdFragment fragment) {
    injectDiarySettingThirdFragment(fragment);
  }

  @Override
  public void inject(DiaryTimeKeepingFragment fragment) {
    injectDiaryTimeKeepingFragment(fragment);
  }

  /**
   * Empty like the DiarySettingSecondFragment overload: no member is set and appApis() is not
   * called.
   */
  @Override
  public void inject(DiaryWelcomeFragment fragment) {
    // This class has no dependencies - No injection required!
  }

  /**
   * Also empty; the fragment is returned to the caller exactly as passed in.
   */
  @Override
  public void inject(VideoPlayerTrainingFragment fragment) {
    // This class has no dependencies - No injection required!
  }

  /**
   * ArticleFragment's injector method is injectApis rather than the injectMApi used by most
   * fragments, but it receives the same appApis() result and the same null check.
   */
  @Override
  public void inject(ArticleFragment fragment) {
    injectArticleFragment(fragment);
  }

  @Override
  public void inject(VideoFragment fragment) {
    injectVideoFragment(fragment);
  }

  @Override
  public void inject(UserVerifyCodeFragment fragment) {
    injectUserVerifyCodeFragment(fragment);
  }

  @Override
  public void inject(OnlineAnswerFragment fragment) {
    injectOnlineAnswerFragment(fragment);
  }

  @Override
  public void inject(InquiryFragment fragment) {
    injectInquiryFragment(fragment);
  }

  @Override
  public void inject(VideoQaFragment fragment) {
    injectVideoQaFragment(fragment);
  }

  @Override
  public void inject(DiaryDynamicFragment fragment) {
    injectDiaryDynamicFragment(fragment);
  }

  @Override
  public void inject(DynamicFragment fragment) {
    injectDynamicFragment(fragment);
  }

  @Override
  public void inject(DiaryFragment fragment) {
    injectDiaryFragment(fragment);
  }

  /**
   * Another empty overload; MorePhotoFragment gets nothing from apiComponent.
   */
  @Override
  public void inject(MorePhotoFragment fragment) {
    // This class has no dependencies - No injection required!
  }

  @Override
  public void inject(TopicDynamicListFragment fragment) {
    injectTopicDynamicListFragment(fragment);
  }

  @Override
  public void inject(TopicDiaryListFragment fragment) {
    injectTopicDiaryListFragment(fragment);
  }

  /**
   * Each private helper does the real injection for one fragment type and returns the same
   * instance it received. The fragment is modified in place, which is why the public overloads can
   * ignore the return value.
   */
  private PictureUploadFragment injectPictureUploadFragment(PictureUploadFragment instance) {
    // appApis() is called anew here rather than read from a stored field.
    // checkNotNullFromComponent throws a NullPointerException if that call returns null, so this
    // path never leaves the fragment's member set to null.
    PictureUploadFragment_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private LoginFragment injectLoginFragment(LoginFragment instance) {
    LoginFragment_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private VerifyCodeFragment injectVerifyCodeFragment(VerifyCodeFragment instance) {
    VerifyCodeFragment_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private PasswordFragment injectPasswordFragment(PasswordFragment instance) {
    PasswordFragment_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private RegistFragment injectRegistFragment(RegistFragment instance) {
    RegistFragment_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private ModifyPassWordFragment injectModifyPassWordFragment(ModifyPassWordFragment instance) {
    ModifyPassWordFragment_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private ModifyTelFragment injectModifyTelFragment(ModifyTelFragment instance) {
    ModifyTelFragment_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private WorkFlowFragment injectWorkFlowFragment(WorkFlowFragment instance) {
    WorkFlowFragment_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private AccountFragment injectAccountFragment(AccountFragment instance) {
    AccountFragment_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private PersonFragment injectPersonFragment(PersonFragment instance) {
    PersonFragment_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private EditPersonFragment injectEditPersonFragment(EditPersonFragment instance) {
    EditPersonFragment_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private LogisticsFragment injectLogisticsFragment(LogisticsFragment instance) {
    LogisticsFragment_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private MessageFragment injectMessageFragment(MessageFragment instance) {
    MessageFragment_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private FamilyFragment injectFamilyFragment(FamilyFragment instance) {
    FamilyFragment_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private ResetFragment injectResetFragment(ResetFragment instance) {
    ResetFragment_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private FamilyDetailFragment injectFamilyDetailFragment(FamilyDetailFragment instance) {
    FamilyDetailFragment_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private DeliveryEntranceFragment injectDeliveryEntranceFragment(DeliveryEntranceFragment instance) {
    DeliveryEntranceFragment_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private DiaryEntranceFragment injectDiaryEntranceFragment(DiaryEntranceFragment instance) {
    DiaryEntranceFragment_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private DiarySettingFirstFragment injectDiarySettingFirstFragment(DiarySettingFirstFragment instance) {
    DiarySettingFirstFragment_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private DiarySettingThirdFragment injectDiarySettingThirdFragment(DiarySettingThirdFragment instance) {
    DiarySettingThirdFragment_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private DiaryTimeKeepingFragment injectDiaryTimeKeepingFragment(DiaryTimeKeepingFragment instance) {
    DiaryTimeKeepingFragment_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private ArticleFragment injectArticleFragment(ArticleFragment instance) {
    // The injectApis versus injectMApi split follows the name of the injected member in each
    // fragment class. The value passed and the null check do not differ.
    ArticleFragment_MembersInjector.injectApis(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private VideoFragment injectVideoFragment(VideoFragment instance) {
    VideoFragment_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private UserVerifyCodeFragment injectUserVerifyCodeFragment(UserVerifyCodeFragment instance) {
    UserVerifyCodeFragment_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private OnlineAnswerFragment injectOnlineAnswerFragment(OnlineAnswerFragment instance) {
    // OnlineAnswerFragment, like InquiryFragment just below, is filled through injectApis.
    OnlineAnswerFragment_MembersInjector.injectApis(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private InquiryFragment injectInquiryFragment(InquiryFragment instance) {
    InquiryFragment_MembersInjector.injectApis(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private VideoQaFragment injectVideoQaFragment(VideoQaFragment instance) {
    VideoQaFragment_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private DiaryDynamicFragment injectDiaryDynamicFragment(DiaryDynamicFragment instance) {
    // The community fragments are split: DiaryDynamicFragment, DynamicFragment and
    // TopicDynamicListFragment use injectApis, while DiaryFragment and TopicDiaryListFragment use
    // injectMApi. Renaming a fragment's member changes which of these injector methods exists.
    DiaryDynamicFragment_MembersInjector.injectApis(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private DynamicFragment injectDynamicFragment(DynamicFragment instance) {
    DynamicFragment_MembersInjector.injectApis(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private DiaryFragment injectDiaryFragment(DiaryFragment instance) {
    DiaryFragment_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private TopicDynamicListFragment injectTopicDynamicListFragment(TopicDynamicListFragment instance) {
    TopicDynamicListFragment_MembersInjector.injectApis(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  /**
   * To add a fragment type, add an inject overload to FragmentComponent, a public overload above,
   * and a helper of this shape that calls that fragment's own MembersInjector.
   */
  private TopicDiaryListFragment injectTopicDiaryListFragment(TopicDiaryListFragment instance) {
    TopicDiaryListFragment_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  /**
   * Collects the one required dependency before construction. build() may be called more than
   * once; each call yields a separate component holding the same ApiComponent.
   */
  public static final class Builder {
    /**
     * Stays null until apiComponent(...) is called; build() checks for that case.
     */
    private ApiComponent apiComponent;

    private Builder() {
    }

    public Builder apiComponent(ApiComponent apiComponent) {
      // checkNotNull throws at once on null, so a bad argument fails at this call site rather than
      // later in build().
      this.apiComponent = Preconditions.checkNotNull(apiComponent);
      // Returning this lets the calls chain, as in builder().apiComponent(c).build().
      return this;
    }

    public FragmentComponent build() {
      // Throws IllegalStateException naming ApiComponent when the setter was never called, because
      // every helper depends on appApis().
      Preconditions.checkBuilderRequirement(apiComponent, ApiComponent.class);
      // The declared return type is the interface, so callers see only the inject methods.
      return new DaggerFragmentComponent(apiComponent);
    }
  }
}
