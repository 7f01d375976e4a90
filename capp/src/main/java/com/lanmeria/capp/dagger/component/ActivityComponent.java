/*
 * Activity-scoped Dagger component whose inject methods fill the injectable members of each listed
 * activity. It draws only on what ApiComponent exposes, so an activity injected here can receive
 * the AppApis instance held by that component. Callers build the generated implementation with an
 * ApiComponent and then call the inject overload that matches the activity they hold. Dagger picks
 * the overload by the argument's declared type, so every new activity that needs injection must
 * get its own exact-typed method here.
 */
package com.lanmeria.capp.dagger.component;

import com.lanmeria.capp.module.PerActivity;
import com.lanmeria.capp.ui.TestActivity;
import com.lanmeria.capp.ui.appointment.AppointmentInfoActivity;
import com.lanmeria.capp.ui.article.ArticleMoreActivity;
import com.lanmeria.capp.ui.community.AddDiaryTopicActivity;
import com.lanmeria.capp.ui.community.CommentDetailActivity;
import com.lanmeria.capp.ui.community.DiaryDetailActivity;
import com.lanmeria.capp.ui.community.DiaryEditActivity;
import com.lanmeria.capp.ui.community.DynamicDetailsActivity;
import com.lanmeria.capp.ui.community.DynamicEditActivity;
import com.lanmeria.capp.ui.community.DynamicTopicDetailsActivity;
import com.lanmeria.capp.ui.community.MorePhotoActivity;
import com.lanmeria.capp.ui.community.MoreTopicActivity;
import com.lanmeria.capp.ui.community.MyCommentActivity;
import com.lanmeria.capp.ui.community.MyDiaryActivity;
import com.lanmeria.capp.ui.community.MyDynamicActivity;
import com.lanmeria.capp.ui.community.ReplyDetailActivity;
import com.lanmeria.capp.ui.community.TopicDetailActivity;
import com.lanmeria.capp.ui.community.TopicSquareActivity;
import com.lanmeria.capp.ui.dailyrecord.DailyRecordActivity;
import com.lanmeria.capp.ui.dailyrecord.HandbookActivity;
import com.lanmeria.capp.ui.dailyrecord.MoonHandbookActivity;
import com.lanmeria.capp.ui.delivery.DeliveryEntranceActivity;
import com.lanmeria.capp.ui.delivery.DeliveryResultActivity;
import com.lanmeria.capp.ui.delivery.DetectionActivity;
import com.lanmeria.capp.ui.delivery.ModifyDeliveryActivity;
import com.lanmeria.capp.ui.delivery.NewDeliveryActivity;
import com.lanmeria.capp.ui.delivery.NewDeliveryImageActivity;
import com.lanmeria.capp.ui.delivery.NewDeliveryOnlineActivity;
import com.lanmeria.capp.ui.diary.DiaryAdornDetailActivity;
import com.lanmeria.capp.ui.diary.DiarySubStandardActivity;
import com.lanmeria.capp.ui.h5.H5Activity;
import com.lanmeria.capp.ui.inquiry.InquiryUserActivity;
import com.lanmeria.capp.ui.login.LoginActivity;
import com.lanmeria.capp.ui.main.MainActivity;
import com.lanmeria.capp.ui.mydoctor.MidFeedbackActivity;
import com.lanmeria.capp.ui.mydoctor.MyBindDoctorActivity;
import com.lanmeria.capp.ui.mydoctor.MyDoctorActivity;
import com.lanmeria.capp.ui.question.AskQuestionIssueActivity;
import com.lanmeria.capp.ui.question.MyAskQuestionActivity;
import com.lanmeria.capp.ui.question.OnlineAnswerActivity;
import com.lanmeria.capp.ui.question.QuestionDetailsActivity;
import com.lanmeria.capp.ui.reservation.HospitalActivity;
import com.lanmeria.capp.ui.reservation.HospitalReservationActivity;
import com.lanmeria.capp.ui.reservation.MyReservationActivity;
import com.lanmeria.capp.ui.reservation.ReservationInfoActivity;
import com.lanmeria.capp.ui.score.ScoreActivity;
import com.lanmeria.capp.ui.score.ScoreDetailActivity;
import com.lanmeria.capp.ui.splash.SplashAcitivity;
import com.lanmeria.capp.ui.stagesetting.StageInfoHistoryActivity;
import com.lanmeria.capp.ui.stagesetting.StageManagerActivity;
import com.lanmeria.capp.ui.stagesetting.StageSettingActivity;
import com.lanmeria.capp.ui.statistics.StatisticsActivity;
import com.lanmeria.capp.ui.training.BindDoctorActivity;
import com.lanmeria.capp.ui.training.MyVideosActivity;
import com.lanmeria.capp.ui.training.NewTrainingHomeActivity;
import com.lanmeria.capp.ui.training.PlanSettingOneActivity;
import com.lanmeria.capp.ui.training.PlanSettingTwoActivity;
import com.lanmeria.capp.ui.training.ResetPlanSettingOneActivity;
import com.lanmeria.capp.ui.training.ResetPlanSettingTwoActivity;
import com.lanmeria.capp.ui.training.SignRecordActivity;
import com.lanmeria.capp.ui.training.TrainingHomeActivity;
import com.lanmeria.capp.ui.training.VideoListActivity;
import com.lanmeria.capp.ui.training.VideoPlayerTrainingActivity;
import com.lanmeria.capp.ui.video.VideoMoreActivity;

import dagger.Component;

/**
 * PerActivity must differ from the GlobalApis scope on ApiComponent, because Dagger rejects a
 * component that repeats the scope of a component it depends on. Scoped bindings resolved through
 * this component are shared only within one instance of it.
 */
@PerActivity
@Component(dependencies = ApiComponent.class)
public interface ActivityComponent {
    /**
     * Dagger injects only the members declared on the exact parameter type and its supertypes, so
     * passing a subclass through this overload leaves the subclass's own fields empty.
     */
    void inject(TestActivity activity);

    void inject(AppointmentInfoActivity appointmentInfoActivity);

    void inject(ArticleMoreActivity activity);

    /**
     * Overloads for the community package; each one takes a distinct concrete type, so none of
     * them clashes with another.
     */
    void inject(AddDiaryTopicActivity addDiaryTopicActivity);

    void inject(CommentDetailActivity activity);

    void inject(DiaryDetailActivity activity);

    void inject(DiaryEditActivity activity);

    void inject(DynamicDetailsActivity activity);

    void inject(DynamicEditActivity activity);

    void inject(DynamicTopicDetailsActivity activity);

    void inject(MorePhotoActivity activity);

    void inject(MoreTopicActivity activity);

    void inject(MyCommentActivity activity);

    void inject(MyDiaryActivity activity);

    void inject(MyDynamicActivity activity);

    void inject(ReplyDetailActivity activity);

    void inject(TopicDetailActivity activity);

    void inject(TopicSquareActivity activity);

    /**
     * Overloads for the dailyrecord package. They follow the same rule: one exact-typed method for
     * each activity class.
     */
    void inject(DailyRecordActivity activity);

    void inject(HandbookActivity activity);

    void inject(MoonHandbookActivity activity);

    /**
     * Overloads for the delivery package. A delivery activity that is missing from this list
     * cannot be passed to any inject method in this component.
     */
    void inject(DeliveryEntranceActivity deliveryEntranceActivity);

    void inject(DeliveryResultActivity deliveryResultActivity);

    void inject(DetectionActivity detectionActivity);

    void inject(ModifyDeliveryActivity modifyDeliveryActivity);

    void inject(NewDeliveryActivity activity);

    void inject(NewDeliveryImageActivity activity);

    void inject(NewDeliveryOnlineActivity newDeliveryOnlineActivity);

    /**
     * Overloads for the diary package, whose types are separate from the community package's diary
     * activities above.
     */
    void inject(DiaryAdornDetailActivity diaryAdornDetailActivity);

    void inject(DiarySubStandardActivity diarySubStandardActivity);

    /**
     * The h5, inquiry, login and main activities follow, each injected through its own overload.
     */
    void inject(H5Activity h5Activity);

    void inject(InquiryUserActivity activity);

    void inject(LoginActivity loginActivity);

    void inject(MainActivity mainActivity);

    /**
     * Overloads for the mydoctor package.
     */
    void inject(MidFeedbackActivity activity);

    void inject(MyBindDoctorActivity activity);

    void inject(MyDoctorActivity activity);

    /**
     * Overloads for the question package.
     */
    void inject(AskQuestionIssueActivity askQuestionIssueActivity);

    void inject(MyAskQuestionActivity myAskQuestionActivity);

    void inject(OnlineAnswerActivity activity);

    void inject(QuestionDetailsActivity questionDetailsActivity);

    /**
     * Overloads for the reservation package.
     */
    void inject(HospitalActivity hospitalActivity);

    void inject(HospitalReservationActivity hospitalReservationActivity);

    void inject(MyReservationActivity myReservationActivity);

    void inject(ReservationInfoActivity reservationInfoActivity);

    /**
     * Overloads for the score package.
     */
    void inject(ScoreActivity activity);

    void inject(ScoreDetailActivity activity);

    /**
     * The parameter type name is spelled as its class declares it and must stay that way for this
     * reference to resolve.
     */
    void inject(SplashAcitivity activity);

    /**
     * Overloads for the stagesetting package.
     */
    void inject(StageInfoHistoryActivity activity);

    void inject(StageManagerActivity activity);

    void inject(StageSettingActivity activity);

    /**
     * Overload for the statistics package.
     */
    void inject(StatisticsActivity activity);

    /**
     * Overloads for the training package. The two setting activities and their reset counterparts
     * are different classes, so each needs its own method.
     */
    void inject(BindDoctorActivity bindDoctorActivity);

    void inject(MyVideosActivity myVideosActivity);

    void inject(NewTrainingHomeActivity newTrainingHomeActivity);

    void inject(PlanSettingOneActivity activity);

    void inject(PlanSettingTwoActivity activity);

    void inject(ResetPlanSettingOneActivity activity);

    void inject(ResetPlanSettingTwoActivity activity);

    void inject(SignRecordActivity signRecordActivity);

    void inject(TrainingHomeActivity trainingHomeActivity);

    void inject(VideoListActivity videoListActivity);

    void inject(VideoPlayerTrainingActivity videoPlayerTrainingActivity);

    /**
     * The last overload, for the video package. Any activity added later also needs a method of
     * this form in this component.
     */
    void inject(VideoMoreActivity videoMoreActivity);
}
