/*
 * Supplies screens with the one dependency they share: the object returned by
 * ApiComponent.appApis(). Callers start with builder(), pass an ApiComponent, and call build(),
 * which stores that ApiComponent in the only state the component keeps. Each screen then calls
 * inject(this). Its overload forwards to a private helper, which asks the stored ApiComponent for
 * appApis(), rejects a null result, and hands the value to that screen's MembersInjector setter.
 * build() must finish before any inject call, and a screen must call inject before it reads the
 * injected field; four overloads have empty bodies and set nothing.
 */
package com.lanmeria.capp.dagger.component;

import com.lanmeria.capp.ui.TestActivity;
import com.lanmeria.capp.ui.TestActivity_MembersInjector;
import com.lanmeria.capp.ui.appointment.AppointmentInfoActivity;
import com.lanmeria.capp.ui.appointment.AppointmentInfoActivity_MembersInjector;
import com.lanmeria.capp.ui.article.ArticleMoreActivity;
import com.lanmeria.capp.ui.article.ArticleMoreActivity_MembersInjector;
import com.lanmeria.capp.ui.community.AddDiaryTopicActivity;
import com.lanmeria.capp.ui.community.AddDiaryTopicActivity_MembersInjector;
import com.lanmeria.capp.ui.community.CommentDetailActivity;
import com.lanmeria.capp.ui.community.CommentDetailActivity_MembersInjector;
import com.lanmeria.capp.ui.community.DiaryDetailActivity;
import com.lanmeria.capp.ui.community.DiaryDetailActivity_MembersInjector;
import com.lanmeria.capp.ui.community.DiaryEditActivity;
import com.lanmeria.capp.ui.community.DiaryEditActivity_MembersInjector;
import com.lanmeria.capp.ui.community.DynamicDetailsActivity;
import com.lanmeria.capp.ui.community.DynamicDetailsActivity_MembersInjector;
import com.lanmeria.capp.ui.community.DynamicEditActivity;
import com.lanmeria.capp.ui.community.DynamicEditActivity_MembersInjector;
import com.lanmeria.capp.ui.community.DynamicTopicDetailsActivity;
import com.lanmeria.capp.ui.community.DynamicTopicDetailsActivity_MembersInjector;
import com.lanmeria.capp.ui.community.MorePhotoActivity;
import com.lanmeria.capp.ui.community.MoreTopicActivity;
import com.lanmeria.capp.ui.community.MoreTopicActivity_MembersInjector;
import com.lanmeria.capp.ui.community.MyCommentActivity;
import com.lanmeria.capp.ui.community.MyCommentActivity_MembersInjector;
import com.lanmeria.capp.ui.community.MyDiaryActivity;
import com.lanmeria.capp.ui.community.MyDiaryActivity_MembersInjector;
import com.lanmeria.capp.ui.community.MyDynamicActivity;
import com.lanmeria.capp.ui.community.MyDynamicActivity_MembersInjector;
import com.lanmeria.capp.ui.community.ReplyDetailActivity;
import com.lanmeria.capp.ui.community.ReplyDetailActivity_MembersInjector;
import com.lanmeria.capp.ui.community.TopicDetailActivity;
import com.lanmeria.capp.ui.community.TopicDetailActivity_MembersInjector;
import com.lanmeria.capp.ui.community.TopicSquareActivity;
import com.lanmeria.capp.ui.community.TopicSquareActivity_MembersInjector;
import com.lanmeria.capp.ui.dailyrecord.DailyRecordActivity;
import com.lanmeria.capp.ui.dailyrecord.DailyRecordActivity_MembersInjector;
import com.lanmeria.capp.ui.dailyrecord.HandbookActivity;
import com.lanmeria.capp.ui.dailyrecord.HandbookActivity_MembersInjector;
import com.lanmeria.capp.ui.dailyrecord.MoonHandbookActivity;
import com.lanmeria.capp.ui.dailyrecord.MoonHandbookActivity_MembersInjector;
import com.lanmeria.capp.ui.delivery.DeliveryEntranceActivity;
import com.lanmeria.capp.ui.delivery.DeliveryResultActivity;
import com.lanmeria.capp.ui.delivery.DetectionActivity;
import com.lanmeria.capp.ui.delivery.DetectionActivity_MembersInjector;
import com.lanmeria.capp.ui.delivery.ModifyDeliveryActivity;
import com.lanmeria.capp.ui.delivery.ModifyDeliveryActivity_MembersInjector;
import com.lanmeria.capp.ui.delivery.NewDeliveryActivity;
import com.lanmeria.capp.ui.delivery.NewDeliveryActivity_MembersInjector;
import com.lanmeria.capp.ui.delivery.NewDeliveryImageActivity;
import com.lanmeria.capp.ui.delivery.NewDeliveryImageActivity_MembersInjector;
import com.lanmeria.capp.ui.delivery.NewDeliveryOnlineActivity;
import com.lanmeria.capp.ui.delivery.NewDeliveryOnlineActivity_MembersInjector;
import com.lanmeria.capp.ui.diary.DiaryAdornDetailActivity;
import com.lanmeria.capp.ui.diary.DiaryAdornDetailActivity_MembersInjector;
import com.lanmeria.capp.ui.diary.DiarySubStandardActivity;
import com.lanmeria.capp.ui.diary.DiarySubStandardActivity_MembersInjector;
import com.lanmeria.capp.ui.h5.H5Activity;
import com.lanmeria.capp.ui.h5.H5Activity_MembersInjector;
import com.lanmeria.capp.ui.inquiry.InquiryUserActivity;
import com.lanmeria.capp.ui.inquiry.InquiryUserActivity_MembersInjector;
import com.lanmeria.capp.ui.login.LoginActivity;
import com.lanmeria.capp.ui.main.MainActivity;
import com.lanmeria.capp.ui.main.MainActivity_MembersInjector;
import com.lanmeria.capp.ui.mydoctor.MidFeedbackActivity;
import com.lanmeria.capp.ui.mydoctor.MidFeedbackActivity_MembersInjector;
import com.lanmeria.capp.ui.mydoctor.MyBindDoctorActivity;
import com.lanmeria.capp.ui.mydoctor.MyBindDoctorActivity_MembersInjector;
import com.lanmeria.capp.ui.mydoctor.MyDoctorActivity;
import com.lanmeria.capp.ui.mydoctor.MyDoctorActivity_MembersInjector;
import com.lanmeria.capp.ui.question.AskQuestionIssueActivity;
import com.lanmeria.capp.ui.question.AskQuestionIssueActivity_MembersInjector;
import com.lanmeria.capp.ui.question.MyAskQuestionActivity;
import com.lanmeria.capp.ui.question.MyAskQuestionActivity_MembersInjector;
import com.lanmeria.capp.ui.question.OnlineAnswerActivity;
import com.lanmeria.capp.ui.question.OnlineAnswerActivity_MembersInjector;
import com.lanmeria.capp.ui.question.QuestionDetailsActivity;
import com.lanmeria.capp.ui.question.QuestionDetailsActivity_MembersInjector;
import com.lanmeria.capp.ui.reservation.HospitalActivity;
import com.lanmeria.capp.ui.reservation.HospitalActivity_MembersInjector;
import com.lanmeria.capp.ui.reservation.HospitalReservationActivity;
import com.lanmeria.capp.ui.reservation.HospitalReservationActivity_MembersInjector;
import com.lanmeria.capp.ui.reservation.MyReservationActivity;
import com.lanmeria.capp.ui.reservation.MyReservationActivity_MembersInjector;
import com.lanmeria.capp.ui.reservation.ReservationInfoActivity;
import com.lanmeria.capp.ui.reservation.ReservationInfoActivity_MembersInjector;
import com.lanmeria.capp.ui.score.ScoreActivity;
import com.lanmeria.capp.ui.score.ScoreActivity_MembersInjector;
import com.lanmeria.capp.ui.score.ScoreDetailActivity;
import com.lanmeria.capp.ui.score.ScoreDetailActivity_MembersInjector;
import com.lanmeria.capp.ui.splash.SplashAcitivity;
import com.lanmeria.capp.ui.splash.SplashAcitivity_MembersInjector;
import com.lanmeria.capp.ui.stagesetting.StageInfoHistoryActivity;
import com.lanmeria.capp.ui.stagesetting.StageInfoHistoryActivity_MembersInjector;
import com.lanmeria.capp.ui.stagesetting.StageManagerActivity;
import com.lanmeria.capp.ui.stagesetting.StageManagerActivity_MembersInjector;
import com.lanmeria.capp.ui.stagesetting.StageSettingActivity;
import com.lanmeria.capp.ui.stagesetting.StageSettingActivity_MembersInjector;
import com.lanmeria.capp.ui.statistics.StatisticsActivity;
import com.lanmeria.capp.ui.statistics.StatisticsActivity_MembersInjector;
import com.lanmeria.capp.ui.training.BindDoctorActivity;
import com.lanmeria.capp.ui.training.BindDoctorActivity_MembersInjector;
import com.lanmeria.capp.ui.training.MyVideosActivity;
import com.lanmeria.capp.ui.training.MyVideosActivity_MembersInjector;
import com.lanmeria.capp.ui.training.NewTrainingHomeActivity;
import com.lanmeria.capp.ui.training.NewTrainingHomeActivity_MembersInjector;
import com.lanmeria.capp.ui.training.PlanSettingOneActivity;
import com.lanmeria.capp.ui.training.PlanSettingOneActivity_MembersInjector;
import com.lanmeria.capp.ui.training.PlanSettingTwoActivity;
import com.lanmeria.capp.ui.training.PlanSettingTwoActivity_MembersInjector;
import com.lanmeria.capp.ui.training.ResetPlanSettingOneActivity;
import com.lanmeria.capp.ui.training.ResetPlanSettingOneActivity_MembersInjector;
import com.lanmeria.capp.ui.training.ResetPlanSettingTwoActivity;
import com.lanmeria.capp.ui.training.ResetPlanSettingTwoActivity_MembersInjector;
import com.lanmeria.capp.ui.training.SignRecordActivity;
import com.lanmeria.capp.ui.training.SignRecordActivity_MembersInjector;
import com.lanmeria.capp.ui.training.TrainingHomeActivity;
import com.lanmeria.capp.ui.training.TrainingHomeActivity_MembersInjector;
import com.lanmeria.capp.ui.training.VideoListActivity;
import com.lanmeria.capp.ui.training.VideoListActivity_MembersInjector;
import com.lanmeria.capp.ui.training.VideoPlayerTrainingActivity;
import com.lanmeria.capp.ui.training.VideoPlayerTrainingActivity_MembersInjector;
import com.lanmeria.capp.ui.video.VideoMoreActivity;
import com.lanmeria.capp.ui.video.VideoMoreActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Implements the ActivityComponent contract with one public overload per screen type, so the
 * screen's compile-time type picks the injection path. An activity held in a variable of a broader
 * type would fail to compile against these overloads rather than fall through to a generic one.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private final DaggerActivityComponent activityComponent = this;

  /**
   * Set once in the constructor and never reassigned, so every helper reads from the same
   * ApiComponent. appApis() is called again on each injection and nothing is cached here, so
   * whether two screens share one instance depends only on what ApiComponent returns.
   */
  private final ApiComponent apiComponent;

  /**
   * Private, so the only way in is Builder.build(), which has already rejected a missing or null
   * ApiComponent; the field therefore never holds null once construction returns.
   */
  private DaggerActivityComponent(ApiComponent apiComponentParam) {
    this.apiComponent = apiComponentParam;

  }

  /**
   * Entry point for construction: the returned Builder starts with no ApiComponent, and build()
   * throws until apiComponent(...) has been called with a non-null value.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The body is empty, so this call reads nothing from apiComponent and leaves the activity
   * untouched; it succeeds even if appApis() would return null. If this screen later gains an
   * injected field, a helper call has to be added here or the field stays unset.
   */
  @Override
  public void inject(MorePhotoActivity activity) {
  }

  /**
   * Each non-empty overload has exactly one statement, a call to its private helper, and it drops
   * the helper's return value; the activity is changed in place, so callers need nothing back.
   */
  @Override
  public void inject(MyReservationActivity activity) {
    injectMyReservationActivity(activity);
  }

  @Override
  public void inject(ModifyDeliveryActivity activity) {
    // The helper is where a null from appApis() surfaces, so a NullPointerException thrown from
    // this inject call points at ApiComponent, not at the activity.
    injectModifyDeliveryActivity(activity);
  }

  @Override
  public void inject(DetectionActivity activity) {
    injectDetectionActivity(activity);
  }

  @Override
  public void inject(HospitalActivity activity) {
    // Passing a null activity is not checked at this level; the helper hands it straight to the
    // MembersInjector setter, whose handling of null is outside this component.
    injectHospitalActivity(activity);
  }

  @Override
  public void inject(HospitalReservationActivity activity) {
    injectHospitalReservationActivity(activity);
  }

  @Override
  public void inject(NewDeliveryImageActivity activity) {
    injectNewDeliveryImageActivity(activity);
  }

  @Override
  public void inject(NewDeliveryActivity activity) {
    // Injection happens synchronously on the calling thread, so the field is set by the time this
    // method returns and can be used on the next line of the caller.
    injectNewDeliveryActivity(activity);
  }

  @Override
  public void inject(StageInfoHistoryActivity activity) {
    injectStageInfoHistoryActivity(activity);
  }

  @Override
  public void inject(StageSettingActivity activity) {
    // Calling inject twice on the same activity simply runs the setter twice; the field ends up
    // holding whatever appApis() returned on the second call.
    injectStageSettingActivity(activity);
  }

  /**
   * Empty like the MorePhotoActivity overload: this screen gets no field set, so it must not rely
   * on an injected API object.
   */
  @Override
  public void inject(DeliveryEntranceActivity activity) {
  }

  /**
   * Also empty; a call is harmless and is the one method here that works even when the stored
   * ApiComponent's appApis() would fail.
   */
  @Override
  public void inject(DeliveryResultActivity activity) {
  }

  @Override
  public void inject(HandbookActivity activity) {
    injectHandbookActivity(activity);
  }

  @Override
  public void inject(DailyRecordActivity activity) {
    injectDailyRecordActivity(activity);
  }

  @Override
  public void inject(StatisticsActivity activity) {
    injectStatisticsActivity(activity);
  }

  @Override
  public void inject(MoonHandbookActivity activity) {
    injectMoonHandbookActivity(activity);
  }

  @Override
  public void inject(NewDeliveryOnlineActivity activity) {
    injectNewDeliveryOnlineActivity(activity);
  }

  /**
   * Keeps the screen's own spelling SplashAcitivity for the type, parameter and helper; renaming
   * one of them without the others breaks the link to SplashAcitivity_MembersInjector.
   */
  @Override
  public void inject(SplashAcitivity acitivity) {
    injectSplashAcitivity(acitivity);
  }

  @Override
  public void inject(TestActivity activity) {
    // Goes through the same path as the production screens, so this activity sees exactly the
    // object the other screens get from appApis().
    injectTestActivity(activity);
  }

  @Override
  public void inject(DiaryAdornDetailActivity activity) {
    injectDiaryAdornDetailActivity(activity);
  }

  @Override
  public void inject(DiarySubStandardActivity activity) {
    injectDiarySubStandardActivity(activity);
  }

  @Override
  public void inject(StageManagerActivity activity) {
    // From here on several helpers call a setter named injectApis instead of injectMApi. The value
    // passed is identical; only the setter name differs, because each MembersInjector method is
    // named after the receiving activity's field.
    injectStageManagerActivity(activity);
  }

  @Override
  public void inject(AskQuestionIssueActivity activity) {
    // Routed to a helper that uses injectApis, so renaming the field in AskQuestionIssueActivity
    // means changing the setter name in that helper too.
    injectAskQuestionIssueActivity(activity);
  }

  @Override
  public void inject(MyAskQuestionActivity activity) {
    injectMyAskQuestionActivity(activity);
  }

  @Override
  public void inject(QuestionDetailsActivity activity) {
    injectQuestionDetailsActivity(activity);
  }

  @Override
  public void inject(OnlineAnswerActivity activity) {
    injectOnlineAnswerActivity(activity);
  }

  @Override
  public void inject(ArticleMoreActivity activity) {
    injectArticleMoreActivity(activity);
  }

  @Override
  public void inject(VideoMoreActivity activity) {
    injectVideoMoreActivity(activity);
  }

  @Override
  public void inject(VideoPlayerTrainingActivity activity) {
    injectVideoPlayerTrainingActivity(activity);
  }

  @Override
  public void inject(BindDoctorActivity activity) {
    // This screen's helper uses a third setter name, injectAppApis; all three variants receive the
    // same appApis() result.
    injectBindDoctorActivity(activity);
  }

  @Override
  public void inject(PlanSettingOneActivity activity) {
    injectPlanSettingOneActivity(activity);
  }

  @Override
  public void inject(PlanSettingTwoActivity activity) {
    injectPlanSettingTwoActivity(activity);
  }

  @Override
  public void inject(TrainingHomeActivity activity) {
    // Like BindDoctorActivity, this goes through injectAppApis, so the activity's field is the one
    // that setter targets.
    injectTrainingHomeActivity(activity);
  }

  @Override
  public void inject(SignRecordActivity activity) {
    // Unlike its neighbours in the training group, this screen's helper uses injectMApi, so the
    // setter name cannot be guessed from the package; check each helper.
    injectSignRecordActivity(activity);
  }

  @Override
  public void inject(ResetPlanSettingOneActivity activity) {
    injectResetPlanSettingOneActivity(activity);
  }

  @Override
  public void inject(ResetPlanSettingTwoActivity activity) {
    injectResetPlanSettingTwoActivity(activity);
  }

  @Override
  public void inject(InquiryUserActivity activity) {
    injectInquiryUserActivity(activity);
  }

  @Override
  public void inject(MyDoctorActivity activity) {
    injectMyDoctorActivity(activity);
  }

  @Override
  public void inject(MyBindDoctorActivity activity) {
    injectMyBindDoctorActivity(activity);
  }

  /**
   * Empty overload: the login screen receives nothing from this component, and calling it never
   * touches apiComponent.
   */
  @Override
  public void inject(LoginActivity activity) {
  }

  @Override
  public void inject(MoreTopicActivity activity) {
    // Forwards to a helper using injectApis; the community screens are split between injectApis
    // and injectMApi, depending on each activity's field.
    injectMoreTopicActivity(activity);
  }

  @Override
  public void inject(DynamicTopicDetailsActivity activity) {
    injectDynamicTopicDetailsActivity(activity);
  }

  @Override
  public void inject(DynamicEditActivity activity) {
    injectDynamicEditActivity(activity);
  }

  @Override
  public void inject(DiaryEditActivity activity) {
    injectDiaryEditActivity(activity);
  }

  @Override
  public void inject(MyDynamicActivity activity) {
    injectMyDynamicActivity(activity);
  }

  @Override
  public void inject(DynamicDetailsActivity activity) {
    injectDynamicDetailsActivity(activity);
  }

  @Override
  public void inject(CommentDetailActivity activity) {
    // From this screen down to DiaryDetailActivity, the community helpers switch to injectMApi.
    injectCommentDetailActivity(activity);
  }

  @Override
  public void inject(MyCommentActivity activity) {
    injectMyCommentActivity(activity);
  }

  @Override
  public void inject(MyDiaryActivity activity) {
    injectMyDiaryActivity(activity);
  }

  @Override
  public void inject(TopicSquareActivity activity) {
    injectTopicSquareActivity(activity);
  }

  @Override
  public void inject(AddDiaryTopicActivity activity) {
    injectAddDiaryTopicActivity(activity);
  }

  @Override
  public void inject(DiaryDetailActivity activity) {
    injectDiaryDetailActivity(activity);
  }

  @Override
  public void inject(ScoreActivity activity) {
    injectScoreActivity(activity);
  }

  @Override
  public void inject(ScoreDetailActivity activity) {
    injectScoreDetailActivity(activity);
  }

  @Override
  public void inject(ReplyDetailActivity activity) {
    injectReplyDetailActivity(activity);
  }

  @Override
  public void inject(MidFeedbackActivity activity) {
    injectMidFeedbackActivity(activity);
  }

  @Override
  public void inject(AppointmentInfoActivity activity) {
    injectAppointmentInfoActivity(activity);
  }

  @Override
  public void inject(ReservationInfoActivity activity) {
    // Its helper uses injectApis, while the similarly named AppointmentInfoActivity above uses
    // injectMApi.
    injectReservationInfoActivity(activity);
  }

  @Override
  public void inject(TopicDetailActivity activity) {
    injectTopicDetailActivity(activity);
  }

  @Override
  public void inject(H5Activity activity) {
    injectH5Activity(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    // Same one-line forwarding as the other overloads; nothing here runs any other setup for the
    // main screen beyond setting its field.
    injectMainActivity(activity);
  }

  @Override
  public void inject(NewTrainingHomeActivity activity) {
    injectNewTrainingHomeActivity(activity);
  }

  @Override
  public void inject(VideoListActivity activity) {
    injectVideoListActivity(activity);
  }

  @Override
  public void inject(MyVideosActivity activity) {
    // The last overload; any screen added to ActivityComponent needs both a public overload here
    // and, if it has an injected field, a matching private helper below.
    injectMyVideosActivity(activity);
  }

  /**
   * Fetches appApis() from the stored component, then checkNotNullFromComponent throws a
   * NullPointerException if it came back null, so a screen never receives null. On success the
   * setter stores the value in the activity, and the same instance is returned unchanged.
   */
  private MyReservationActivity injectMyReservationActivity(MyReservationActivity instance) {
    // appApis() is evaluated before the setter runs, so if it throws or returns null the
    // activity's field keeps whatever value it had before.
    MyReservationActivity_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private ModifyDeliveryActivity injectModifyDeliveryActivity(ModifyDeliveryActivity instance) {
    // Same pattern: one lookup, one null check, one setter call; no other members of the activity
    // are written.
    ModifyDeliveryActivity_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private DetectionActivity injectDetectionActivity(DetectionActivity instance) {
    DetectionActivity_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private HospitalActivity injectHospitalActivity(HospitalActivity instance) {
    HospitalActivity_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private HospitalReservationActivity injectHospitalReservationActivity(
      HospitalReservationActivity instance) {
    // The parameter is wrapped onto a second line but the body does the same single setter call as
    // every other helper.
    HospitalReservationActivity_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private NewDeliveryImageActivity injectNewDeliveryImageActivity(
      NewDeliveryImageActivity instance) {
    NewDeliveryImageActivity_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private NewDeliveryActivity injectNewDeliveryActivity(NewDeliveryActivity instance) {
    NewDeliveryActivity_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private StageInfoHistoryActivity injectStageInfoHistoryActivity(
      StageInfoHistoryActivity instance) {
    StageInfoHistoryActivity_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private StageSettingActivity injectStageSettingActivity(StageSettingActivity instance) {
    // Because the lookup happens per call, two StageSettingActivity instances injected at
    // different times each get whatever appApis() returned at that moment.
    StageSettingActivity_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private HandbookActivity injectHandbookActivity(HandbookActivity instance) {
    HandbookActivity_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private DailyRecordActivity injectDailyRecordActivity(DailyRecordActivity instance) {
    DailyRecordActivity_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private StatisticsActivity injectStatisticsActivity(StatisticsActivity instance) {
    StatisticsActivity_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private MoonHandbookActivity injectMoonHandbookActivity(MoonHandbookActivity instance) {
    MoonHandbookActivity_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private NewDeliveryOnlineActivity injectNewDeliveryOnlineActivity(
      NewDeliveryOnlineActivity instance) {
    NewDeliveryOnlineActivity_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private SplashAcitivity injectSplashAcitivity(SplashAcitivity instance) {
    // Sets the splash screen's field through injectMApi; since splash screens usually run first,
    // this is often the first place a null from appApis() would show up.
    SplashAcitivity_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private TestActivity injectTestActivity(TestActivity instance) {
    TestActivity_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private DiaryAdornDetailActivity injectDiaryAdornDetailActivity(
      DiaryAdornDetailActivity instance) {
    DiaryAdornDetailActivity_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private DiarySubStandardActivity injectDiarySubStandardActivity(
      DiarySubStandardActivity instance) {
    DiarySubStandardActivity_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private StageManagerActivity injectStageManagerActivity(StageManagerActivity instance) {
    // Uses injectApis; the object passed is the same appApis() result the injectMApi helpers pass,
    // so only the target field differs.
    StageManagerActivity_MembersInjector.injectApis(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private AskQuestionIssueActivity injectAskQuestionIssueActivity(
      AskQuestionIssueActivity instance) {
    // Same as the StageManagerActivity helper: null check first, then injectApis; the question
    // screens all take this route.
    AskQuestionIssueActivity_MembersInjector.injectApis(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private MyAskQuestionActivity injectMyAskQuestionActivity(MyAskQuestionActivity instance) {
    MyAskQuestionActivity_MembersInjector.injectApis(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private QuestionDetailsActivity injectQuestionDetailsActivity(QuestionDetailsActivity instance) {
    QuestionDetailsActivity_MembersInjector.injectApis(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private OnlineAnswerActivity injectOnlineAnswerActivity(OnlineAnswerActivity instance) {
    OnlineAnswerActivity_MembersInjector.injectApis(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private ArticleMoreActivity injectArticleMoreActivity(ArticleMoreActivity instance) {
    ArticleMoreActivity_MembersInjector.injectApis(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private VideoMoreActivity injectVideoMoreActivity(VideoMoreActivity instance) {
    // The null check runs on every call, not once at build time, so a component whose appApis()
    // starts returning null later fails here at that later point.
    VideoMoreActivity_MembersInjector.injectApis(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private VideoPlayerTrainingActivity injectVideoPlayerTrainingActivity(
      VideoPlayerTrainingActivity instance) {
    VideoPlayerTrainingActivity_MembersInjector.injectApis(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private BindDoctorActivity injectBindDoctorActivity(BindDoctorActivity instance) {
    // Uses injectAppApis; if BindDoctorActivity's field is renamed, this call and its
    // MembersInjector method change together.
    BindDoctorActivity_MembersInjector.injectAppApis(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private PlanSettingOneActivity injectPlanSettingOneActivity(PlanSettingOneActivity instance) {
    PlanSettingOneActivity_MembersInjector.injectApis(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private PlanSettingTwoActivity injectPlanSettingTwoActivity(PlanSettingTwoActivity instance) {
    PlanSettingTwoActivity_MembersInjector.injectApis(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private TrainingHomeActivity injectTrainingHomeActivity(TrainingHomeActivity instance) {
    // Also injectAppApis, one of the few helpers on that name; apart from the setter it matches
    // every other helper.
    TrainingHomeActivity_MembersInjector.injectAppApis(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private SignRecordActivity injectSignRecordActivity(SignRecordActivity instance) {
    // Uses injectMApi even though the surrounding training helpers use injectApis or
    // injectAppApis.
    SignRecordActivity_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private ResetPlanSettingOneActivity injectResetPlanSettingOneActivity(
      ResetPlanSettingOneActivity instance) {
    ResetPlanSettingOneActivity_MembersInjector.injectApis(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private ResetPlanSettingTwoActivity injectResetPlanSettingTwoActivity(
      ResetPlanSettingTwoActivity instance) {
    ResetPlanSettingTwoActivity_MembersInjector.injectApis(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private InquiryUserActivity injectInquiryUserActivity(InquiryUserActivity instance) {
    InquiryUserActivity_MembersInjector.injectApis(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private MyDoctorActivity injectMyDoctorActivity(MyDoctorActivity instance) {
    // The doctor screens use injectAppApis here and in the next helper, while MidFeedbackActivity
    // in the same package uses injectMApi.
    MyDoctorActivity_MembersInjector.injectAppApis(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private MyBindDoctorActivity injectMyBindDoctorActivity(MyBindDoctorActivity instance) {
    MyBindDoctorActivity_MembersInjector.injectAppApis(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private MoreTopicActivity injectMoreTopicActivity(MoreTopicActivity instance) {
    MoreTopicActivity_MembersInjector.injectApis(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private DynamicTopicDetailsActivity injectDynamicTopicDetailsActivity(
      DynamicTopicDetailsActivity instance) {
    DynamicTopicDetailsActivity_MembersInjector.injectApis(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private DynamicEditActivity injectDynamicEditActivity(DynamicEditActivity instance) {
    DynamicEditActivity_MembersInjector.injectApis(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private DiaryEditActivity injectDiaryEditActivity(DiaryEditActivity instance) {
    DiaryEditActivity_MembersInjector.injectApis(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private MyDynamicActivity injectMyDynamicActivity(MyDynamicActivity instance) {
    MyDynamicActivity_MembersInjector.injectApis(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private DynamicDetailsActivity injectDynamicDetailsActivity(DynamicDetailsActivity instance) {
    DynamicDetailsActivity_MembersInjector.injectApis(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private CommentDetailActivity injectCommentDetailActivity(CommentDetailActivity instance) {
    // Community helpers from here to the diary detail use injectMApi; the value is still the
    // checked appApis() result.
    CommentDetailActivity_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private MyCommentActivity injectMyCommentActivity(MyCommentActivity instance) {
    MyCommentActivity_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private MyDiaryActivity injectMyDiaryActivity(MyDiaryActivity instance) {
    MyDiaryActivity_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private TopicSquareActivity injectTopicSquareActivity(TopicSquareActivity instance) {
    TopicSquareActivity_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private AddDiaryTopicActivity injectAddDiaryTopicActivity(AddDiaryTopicActivity instance) {
    AddDiaryTopicActivity_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private DiaryDetailActivity injectDiaryDetailActivity(DiaryDetailActivity instance) {
    DiaryDetailActivity_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private ScoreActivity injectScoreActivity(ScoreActivity instance) {
    ScoreActivity_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private ScoreDetailActivity injectScoreDetailActivity(ScoreDetailActivity instance) {
    ScoreDetailActivity_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private ReplyDetailActivity injectReplyDetailActivity(ReplyDetailActivity instance) {
    ReplyDetailActivity_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private MidFeedbackActivity injectMidFeedbackActivity(MidFeedbackActivity instance) {
    MidFeedbackActivity_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private AppointmentInfoActivity injectAppointmentInfoActivity(AppointmentInfoActivity instance) {
    // Uses injectMApi, while ReservationInfoActivity's helper just below uses injectApis for the
    // same kind of value.
    AppointmentInfoActivity_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private ReservationInfoActivity injectReservationInfoActivity(ReservationInfoActivity instance) {
    ReservationInfoActivity_MembersInjector.injectApis(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private TopicDetailActivity injectTopicDetailActivity(TopicDetailActivity instance) {
    TopicDetailActivity_MembersInjector.injectApis(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private H5Activity injectH5Activity(H5Activity instance) {
    // Sets the H5 screen's field through injectApis; the web screen gets the same API object as
    // the native screens.
    H5Activity_MembersInjector.injectApis(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // Uses injectMApi; any exception from appApis() or the null check propagates out of
    // inject(MainActivity) to the caller.
    MainActivity_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private NewTrainingHomeActivity injectNewTrainingHomeActivity(NewTrainingHomeActivity instance) {
    NewTrainingHomeActivity_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private VideoListActivity injectVideoListActivity(VideoListActivity instance) {
    VideoListActivity_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  private MyVideosActivity injectMyVideosActivity(MyVideosActivity instance) {
    // Last helper; it follows the same lookup, null check, set and return sequence as all the
    // others.
    MyVideosActivity_MembersInjector.injectMApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.appApis()));
    return instance;
  }

  /**
   * Collects the one required input before the component exists; its constructor is private, so
   * builder() is the only way to get one.
   */
  public static final class Builder {
    /**
     * Starts as null and stays null until apiComponent(...) is called; build() checks for exactly
     * this case.
     */
    private ApiComponent apiComponent;

    private Builder() {
    }

    /**
     * Returns this so calls can be chained as builder().apiComponent(x).build(). Calling it twice
     * keeps only the last value.
     */
    public Builder apiComponent(ApiComponent apiComponent) {
      // checkNotNull throws a NullPointerException right here for a null argument, so the error
      // appears at the call that supplied it rather than later at build().
      this.apiComponent = Preconditions.checkNotNull(apiComponent);
      return this;
    }

    /**
     * Can be called more than once; each call creates a new component around the same
     * ApiComponent, and the components share no state beyond that reference.
     */
    public ActivityComponent build() {
      // Throws an IllegalStateException naming ApiComponent if apiComponent(...) was never called,
      // which is the only way the field can still be null at this point.
      Preconditions.checkBuilderRequirement(apiComponent, ApiComponent.class);
      return new DaggerActivityComponent(apiComponent);
    }
  }
}
