/*
 * Declares the app's HTTP client contract as a Retrofit service interface. Each method pairs a
 * relative POST path with one request body and returns an RxJava Observable of BaseResponse, which
 * wraps the typed payload. The endpoints cover login and registration, family contacts, case
 * binding, aligner wear tracking, training, community posts and comments, questions, articles and
 * videos, points, messages, delivery and hospital booking, and doctor-side appointments. Most
 * bodies are params objects that Retrofit's converter serializes. The three methods taking an
 * okhttp RequestBody (uploadImage, uploadIntraoralImage and checkPhoto) send their bytes exactly
 * as the caller built them.
 */
package com.lanmeria.capp.module.api;

import com.lanmeria.capp.module.bean.BaseResponse;
import com.lanmeria.capp.ui.appointment.request.AppointmentParams;
import com.lanmeria.capp.ui.article.model.ArticleListParams;
import com.lanmeria.capp.ui.article.model.ArticleListVo;
import com.lanmeria.capp.ui.article.model.ArticleVideoTypeParams;
import com.lanmeria.capp.ui.article.model.ArticleVideoTypeVO;
import com.lanmeria.capp.ui.community.model.AddTopicDiaryListVO;
import com.lanmeria.capp.ui.community.model.Comment;
import com.lanmeria.capp.ui.community.model.DetailsCommentVO;
import com.lanmeria.capp.ui.community.model.DiaryDetailVO;
import com.lanmeria.capp.ui.community.model.DiaryDynamicTypeVO;
import com.lanmeria.capp.ui.community.model.DiaryListVO;
import com.lanmeria.capp.ui.community.model.DraftVO;
import com.lanmeria.capp.ui.community.model.DynamicDetailsVO;
import com.lanmeria.capp.ui.community.model.DynamicDraftEditVO;
import com.lanmeria.capp.ui.community.model.DynamicVO;
import com.lanmeria.capp.ui.community.model.GetTopicShareVO;
import com.lanmeria.capp.ui.community.model.MoreTopicVO;
import com.lanmeria.capp.ui.community.model.MyCommentListVO;
import com.lanmeria.capp.ui.community.model.MyDiaryListVO;
import com.lanmeria.capp.ui.community.model.MyDynamicVO;
import com.lanmeria.capp.ui.community.model.TopicDiaryListVO;
import com.lanmeria.capp.ui.community.model.TopicDynamicVO;
import com.lanmeria.capp.ui.community.model.request.DeleteMyContentParams;
import com.lanmeria.capp.ui.community.model.request.DetailsCommentParams;
import com.lanmeria.capp.ui.community.model.request.DiaryDetailParams;
import com.lanmeria.capp.ui.community.model.request.DiaryDynamicTypeParams;
import com.lanmeria.capp.ui.community.model.request.DiaryListParams;
import com.lanmeria.capp.ui.community.model.request.DiaryShareParams;
import com.lanmeria.capp.ui.community.model.request.DynamicDetailsParams;
import com.lanmeria.capp.ui.community.model.request.DynamicListParams;
import com.lanmeria.capp.ui.community.model.request.GetCommentParams;
import com.lanmeria.capp.ui.community.model.request.GetPassiveCommentParams;
import com.lanmeria.capp.ui.community.model.request.GetSecondCommentListParams;
import com.lanmeria.capp.ui.community.model.request.GetTopicShareParams;
import com.lanmeria.capp.ui.community.model.request.MyCommentParams;
import com.lanmeria.capp.ui.community.model.request.MyDiaryParams;
import com.lanmeria.capp.ui.community.model.request.MyDynamicListParams;
import com.lanmeria.capp.ui.community.model.request.SaveCommentParams;
import com.lanmeria.capp.ui.community.model.request.SaveDiaryParams;
import com.lanmeria.capp.ui.community.model.request.SaveDynamicParams;
import com.lanmeria.capp.ui.community.model.request.ShareDynamicParams;
import com.lanmeria.capp.ui.community.model.request.TopicDiaryParams;
import com.lanmeria.capp.ui.community.model.request.TopicDynamicListParams;
import com.lanmeria.capp.ui.community.model.request.TopicListParams;
import com.lanmeria.capp.ui.community.model.request.TopicNumParams;
import com.lanmeria.capp.ui.community.model.request.UpdateLikeParams;
import com.lanmeria.capp.ui.dailyrecord.bean.DailyRecord;
import com.lanmeria.capp.ui.dailyrecord.bean.RecordListVO;
import com.lanmeria.capp.ui.dailyrecord.bean.WearStatusVO;
import com.lanmeria.capp.ui.dailyrecord.bean.request.DeleteDailyRecordParams;
import com.lanmeria.capp.ui.dailyrecord.bean.request.GetWearParams;
import com.lanmeria.capp.ui.dailyrecord.bean.request.GetWearRecordListParams;
import com.lanmeria.capp.ui.dailyrecord.bean.request.GetWearStatusParams;
import com.lanmeria.capp.ui.dailyrecord.bean.request.SaveWearDailyParams;
import com.lanmeria.capp.ui.dailyrecord.bean.request.UpdateDailyParams;
import com.lanmeria.capp.ui.dailyrecord.bean.request.UpdateDailyRecordParams;
import com.lanmeria.capp.ui.delivery.bean.CheckModelSnVO;
import com.lanmeria.capp.ui.delivery.bean.CheckPicVO;
import com.lanmeria.capp.ui.delivery.bean.DeliveryOnlineVO;
import com.lanmeria.capp.ui.delivery.bean.HospitalListVO;
import com.lanmeria.capp.ui.delivery.bean.HospitalVO;
import com.lanmeria.capp.ui.delivery.bean.ImageUploadVO;
import com.lanmeria.capp.ui.delivery.bean.MyHospitalVO;
import com.lanmeria.capp.ui.delivery.bean.NewDeliveryVO;
import com.lanmeria.capp.ui.delivery.bean.request.AppointHospitalParams;
import com.lanmeria.capp.ui.delivery.bean.request.CheckModelSnParams;
import com.lanmeria.capp.ui.delivery.bean.request.GetDeliveryParams;
import com.lanmeria.capp.ui.delivery.bean.request.GetHospitalDetailParams;
import com.lanmeria.capp.ui.delivery.bean.request.GetHospitalParams;
import com.lanmeria.capp.ui.delivery.bean.request.GetReservedHospitalParams;
import com.lanmeria.capp.ui.delivery.bean.request.InitParams;
import com.lanmeria.capp.ui.delivery.bean.request.SaveDeliveryParams;
import com.lanmeria.capp.ui.diary.model.ProductListBO;
import com.lanmeria.capp.ui.diary.model.StageHistoryBO;
import com.lanmeria.capp.ui.diary.model.StageWearStatusBO;
import com.lanmeria.capp.ui.diary.model.SubstandardBO;
import com.lanmeria.capp.ui.diary.model.request.ProductListParams;
import com.lanmeria.capp.ui.diary.model.request.SaveWearParams;
import com.lanmeria.capp.ui.diary.model.request.StageHistoryParams;
import com.lanmeria.capp.ui.diary.model.request.StageWearStatusParams;
import com.lanmeria.capp.ui.diary.model.request.UpdateWearParams;
import com.lanmeria.capp.ui.family.model.CustomerVO;
import com.lanmeria.capp.ui.family.model.FamilyVO;
import com.lanmeria.capp.ui.family.model.InitVO;
import com.lanmeria.capp.ui.family.model.request.CustomerParams;
import com.lanmeria.capp.ui.family.model.request.SaveCustomerParams;
import com.lanmeria.capp.ui.family.model.request.UpdataCustomerParams;
import com.lanmeria.capp.ui.inquiry.model.CloseInquiryParams;
import com.lanmeria.capp.ui.inquiry.model.InquiryUserParams;
import com.lanmeria.capp.ui.inquiry.model.InquiryUserVo;
import com.lanmeria.capp.ui.inquiry.model.InquiryVO;
import com.lanmeria.capp.ui.inquiry.model.StartInquiryParams;
import com.lanmeria.capp.ui.login.model.LoginVO;
import com.lanmeria.capp.ui.login.model.UserLoginVO;
import com.lanmeria.capp.ui.login.model.request.LoginParams;
import com.lanmeria.capp.ui.login.model.request.LoginWithPasswordParams;
import com.lanmeria.capp.ui.login.model.request.RegistParams;
import com.lanmeria.capp.ui.login.model.request.ResetParams;
import com.lanmeria.capp.ui.login.model.request.VerifyCodeParams;
import com.lanmeria.capp.ui.logistics.model.DeliveryVO;
import com.lanmeria.capp.ui.logistics.model.ReceiveVO;
import com.lanmeria.capp.ui.main.model.AccountVO;
import com.lanmeria.capp.ui.main.model.AppHiddenVO;
import com.lanmeria.capp.ui.main.model.BindVO;
import com.lanmeria.capp.ui.main.model.HomePageDataVO;
import com.lanmeria.capp.ui.main.model.HomePageVO;
import com.lanmeria.capp.ui.main.model.InfoHomeParams;
import com.lanmeria.capp.ui.message.model.MessageItem;
import com.lanmeria.capp.ui.message.model.MessageStatusVO;
import com.lanmeria.capp.ui.message.model.MessageVO;
import com.lanmeria.capp.ui.message.model.request.MessageListParams;
import com.lanmeria.capp.ui.message.model.request.MessageParams;
import com.lanmeria.capp.ui.mydoctor.model.BindStatusBO;
import com.lanmeria.capp.ui.mydoctor.model.CaseMainBO;
import com.lanmeria.capp.ui.mydoctor.model.ChatBO;
import com.lanmeria.capp.ui.mydoctor.model.FeedbackListVO;
import com.lanmeria.capp.ui.mydoctor.model.request.BindCaseParams;
import com.lanmeria.capp.ui.mydoctor.model.request.CaseMainParams;
import com.lanmeria.capp.ui.mydoctor.model.request.DeleteChatParams;
import com.lanmeria.capp.ui.mydoctor.model.request.SendChatParams;
import com.lanmeria.capp.ui.person.model.request.ModifyMobileParams;
import com.lanmeria.capp.ui.person.model.request.ModifyPasswordParams;
import com.lanmeria.capp.ui.person.model.request.UpdateAccountParams;
import com.lanmeria.capp.ui.qa.model.DoctorVO;
import com.lanmeria.capp.ui.qa.model.ReservationBO;
import com.lanmeria.capp.ui.qa.model.VideoChatBO;
import com.lanmeria.capp.ui.qa.model.request.ReservationParams;
import com.lanmeria.capp.ui.question.model.AskQuestionDetailsVO;
import com.lanmeria.capp.ui.question.model.AskQuestionParams;
import com.lanmeria.capp.ui.question.model.IssueQuestionParams;
import com.lanmeria.capp.ui.question.model.MyAskQuestionVO;
import com.lanmeria.capp.ui.question.model.OnlineAnswerTypeVO;
import com.lanmeria.capp.ui.question.model.OnlineAnswerVO;
import com.lanmeria.capp.ui.question.model.OssStsVo;
import com.lanmeria.capp.ui.question.model.PhotoFileNameParams;
import com.lanmeria.capp.ui.question.model.QuestionDetailsVo;
import com.lanmeria.capp.ui.question.model.QuestionParams;
import com.lanmeria.capp.ui.reservation.model.ReservationInfoVO;
import com.lanmeria.capp.ui.reservation.model.request.ReservationInfoParams;
import com.lanmeria.capp.ui.score.model.DeleteMessageParams;
import com.lanmeria.capp.ui.score.model.HideEventParams;
import com.lanmeria.capp.ui.score.model.ScoreVO;
import com.lanmeria.capp.ui.stagesetting.bean.HistoryStageVO;
import com.lanmeria.capp.ui.stagesetting.bean.StageHistoryCompletionRateVO;
import com.lanmeria.capp.ui.stagesetting.bean.StageSettingVO;
import com.lanmeria.capp.ui.stagesetting.bean.request.GetStageRateParams;
import com.lanmeria.capp.ui.stagesetting.bean.request.UpdateBracesWearDayParams;
import com.lanmeria.capp.ui.stagesetting.bean.request.UpdateWearBracesParams;
import com.lanmeria.capp.ui.training.model.DoctorBO;
import com.lanmeria.capp.ui.training.model.MrcStatusBO;
import com.lanmeria.capp.ui.training.model.MyVideoListBO;
import com.lanmeria.capp.ui.training.model.NewTrainingSwitchBO;
import com.lanmeria.capp.ui.training.model.PlanSettingOneVO;
import com.lanmeria.capp.ui.training.model.PlanSettingParams;
import com.lanmeria.capp.ui.training.model.RecordBO;
import com.lanmeria.capp.ui.training.model.SignRecordVO;
import com.lanmeria.capp.ui.training.model.TrainingStatusBO;
import com.lanmeria.capp.ui.training.model.TrainingSwitchBO;
import com.lanmeria.capp.ui.training.model.VideoListBO;
import com.lanmeria.capp.ui.training.model.VideoPlayerTrainingVO;
import com.lanmeria.capp.ui.training.model.request.BindDoctorParams;
import com.lanmeria.capp.ui.training.model.request.DoctorParams;
import com.lanmeria.capp.ui.training.model.request.RecordListParams;
import com.lanmeria.capp.ui.training.model.request.TrainingStatusParams;
import com.lanmeria.capp.ui.training.model.request.TrainingSwitchParams;
import com.lanmeria.capp.ui.training.model.request.VideoListParams;
import com.lanmeria.capp.ui.video.model.VideoListVO;
import com.lanmeria.capp.ui.video.model.request.VideosListParams;
import com.lanmeria.capp.ui.workflow.model.WorkFlowVO;
import com.lanmeria.capp.ui.workflow.model.request.WorkFlowNoneParams;
import com.lanmeria.capp.ui.workflow.model.request.WorkFlowParams;
import com.lanmeria.capp.widget.address.model.AreaVO;
import com.lanmeria.capp.widget.address.model.request.AreaParams;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation at runtime, and the path strings are the real contract with
 * the server, so renaming a Java method changes nothing on the wire. Paths have no leading slash,
 * so they resolve against the base URL's path. With the RxJava 2 adapter, nothing is sent until
 * the Observable is subscribed, and each new subscription sends the request again. Two methods
 * share a path: getCaseMain and findPatientInfo both post to smemrc/mrc/findPatientInfo but parse
 * the result as different types. getMuscleFunctionVideo and GetMuscleFunctionVideo differ only in
 * case and call different endpoints.
 */
public interface AppApis {

    /**
     * 用户登录接口（密码登录）
     */
    @POST("cdc/anon/loginWithPassword")
    Observable<BaseResponse<LoginVO>> loginWithPassword(@Body LoginWithPasswordParams params);

    /**
     * 用户登录接口（验证码登录）
     */
    @POST("cdc/anon/login")
    Observable<BaseResponse<LoginVO>> quickLogin(@Body LoginParams params);


    /**
     * 匿名请求获取验证码
     */
    @POST("cdc/anon/getVerification")
    Observable<BaseResponse> getVerifyCode(@Body VerifyCodeParams params);


    /**
     * 注册接口
     */
    @POST("cdc/anon/saveAccount")
    Observable<BaseResponse<LoginVO>> registAccount(@Body RegistParams params);


    /**
     * 重置密码接口
     */
    @POST("cdc/anon/resetPassword")
    Observable<BaseResponse> resetPassword(@Body ResetParams params);


    /**
     * 获取模型状态列表
     */
    @POST("wear/getWearStatusList")
    Observable<BaseResponse<WearStatusVO>> getWearStatusList(@Body GetWearStatusParams params);


    /**
     * 更新当前模型佩戴状态
     */
    @POST("wear/updateCurrentWearStatus")
    Observable<BaseResponse<StageWearStatusBO>> updateCurrentWearStatus(@Body UpdateWearParams params);


    /**
     * 获取当前阶段佩戴状态
     */
    @POST("wear/getCurrentStageWearStatus")
    Observable<BaseResponse<StageWearStatusBO>> getCurrentStageWearStatus(@Body StageWearStatusParams params);


    /**
     * 获取病例主信息
     */
    @POST("smemrc/mrc/findPatientInfo")
    Observable<BaseResponse<CaseMainBO>> getCaseMain(@Body CaseMainParams params);


    /**
     * 病例绑定
     */
    @POST("smemrc/bindCase/html/onlineBindCase")
    Observable<BaseResponse> bindCase(@Body BindCaseParams params);


    /**
     * 绑定并校验病例
     */
    @POST("smemrc/bindCase/bindCaseOnline4")
    Observable<BaseResponse<BindVO>> bindAndCheckCase(@Body RequestBean request);


    /**
     * 匿名医生登录接口
     */
    @POST("cdc/user/anon/doctorLogin")
    Observable<BaseResponse<UserLoginVO>> doctorLogin(@Body LoginParams params);


    /**
     * 匿名请求医生信息验证码
     */
    @POST("cdc/user/anon/getVerification")
    Observable<BaseResponse>getUserVerifyCode(@Body VerifyCodeParams params);


    /**
     * 获取家属用户信息
     */
    @POST("cdc/customer/getCustomerList")
    Observable<BaseResponse<FamilyVO>> getCustomerList(@Body RequestBean request);


    /**
     * 获取家属用户
     */
    @POST("cdc/customer/getCustomer")
    Observable<BaseResponse<CustomerVO>> getCustomer(@Body CustomerParams params);


    /**
     * 初始化用户联系人信息获取用户基础信息
     */
    @POST("cdc/customer/initCustomer")
    Observable<BaseResponse<InitVO>> initCustomer(@Body RequestBean request);


    /**
     * 保存家属用户
     */
    @POST("cdc/customer/saveCustomer")
    Observable<BaseResponse> saveCustomer(@Body SaveCustomerParams params);


    /**
     * 更新家属用户
     */
    @POST("cdc/customer/updateCustomer")
    Observable<BaseResponse> updateCustomer(@Body UpdataCustomerParams params);


    /**
     * 删除联系人
     */
    @POST("cdc/customer/deleteCustomer")
    Observable<BaseResponse> deleteCustomer(@Body CustomerParams params);


    /**
     * 退出登录
     */
    @POST("cdc/account/logout")
    Observable<BaseResponse> logout(@Body RequestBean request);


    /**
     * 获取是否绑定病例
     */
    @POST("smemrc/bindCase/getCaseStatus")
    Observable<BaseResponse<BindStatusBO>> getCaseStatus(@Body RequestBean request);


    /**
     * 获取账号信息
     */
    @POST("cdc/account/getAccount")
    Observable<BaseResponse<AccountVO>> getAccount(@Body RequestBean request);


    /**
     * 获取应用隐藏配置
     */
    @POST("cdc/account/getAppHidden")
    Observable<BaseResponse<AppHiddenVO>> getAppHidden(@Body RequestBean request);


    /**
     * 修改账号信息（数据参数：Json）
     */
    @POST("cdc/account/updateAccount")
    Observable<BaseResponse> updateAccount(@Body UpdateAccountParams params);


    /**
     * 修改密码
     */
    @POST("cdc/account/updateAccountPassword")
    Observable<BaseResponse> modifyPassword(@Body ModifyPasswordParams params);


    /**
     * 修改手机号
     */
    @POST("berp/case/updateAccountMobile")
    Observable<BaseResponse> modifyMobile(@Body ModifyMobileParams params);




    /**
     * 选择图片上传
     */
    @POST("cdc/account/uploadImage")
    Observable<BaseResponse<ImageUploadVO>> uploadImage(@Body RequestBody body);


    /**
     * 获取训练状态
     */
    @POST("mrc/getMrcStatus")
    Observable<BaseResponse<MrcStatusBO>> getMrcStatus(@Body RequestBean request);


    /**
     * 训练视频列表
     *
     */
    @POST("smemrc/mrc/listTrainingMedia")
    Observable<BaseResponse<VideoListBO>> getTrainingMuscleFunctionVideo(@Body VideoListParams params);

    /**
     * 资料（肌功能训练 ）
     *
     */
    @POST("smemrc/mrc/GetMuscleFunctionVideo")
    Observable<BaseResponse<VideoListBO>> getMuscleFunctionVideo(@Body VideoListParams params);



    /**
     * 训练视频详情
     *
     */
    @POST("smemrc/mrc/findTrainingMediaDetail")
    Observable<BaseResponse<MyVideoListBO>> GetMuscleFunctionVideo(@Body VideoListParams params);



    /**
     *
     * 获取患者信息
     *
     */
    @POST("smemrc/mrc/GetPatientInformation")
    Observable<BaseResponse<TrainingSwitchBO>> getPatientInformation(@Body TrainingSwitchParams params);





    /**
     *
     * 获取患者信息
     *
     */
    @POST("smemrc/mrc/findPatientInfo")
    Observable<BaseResponse<NewTrainingSwitchBO>> findPatientInfo(@Body TrainingSwitchParams params);



    /**
     * 训练服务执行情况接口
     *
     */
    @POST("smemrc/mrc/findPatientTrainState")
    Observable<BaseResponse<TrainingStatusBO>> getTrainingStatus(@Body TrainingStatusParams params);


    /**
     * 签到记录列表
     */
    @POST("smemrc/mrc/getRecordList")
    Observable<BaseResponse<SignRecordVO>> getRecordList(@Body RecordListParams params);


    /**
     * 获取医生
     */
    @POST("berp/doctor/getDoctor")
    Observable<BaseResponse<DoctorBO>> getDoctor(@Body DoctorParams params);




    /**
     * 绑定医生
     */
    @POST("mrc/bindingDoctor")
    Observable<BaseResponse> bindingDoctor(@Body BindDoctorParams params);


    /**
     * 电话咨询回复
     */
    @POST("face/reservation")
    Observable<BaseResponse<ReservationBO>> reservation(@Body ReservationParams params);


    /**
     * 视频咨询回复
     */
    @POST("face/videoChat")
    Observable<BaseResponse<VideoChatBO>> videoChat(@Body RequestBean request);

    /**
     * 咨询医生列表
     */
    @POST("face/getDoctorList")
    Observable<BaseResponse<DoctorVO>> getDoctorList(@Body RequestBean request);

    /**
     * 计划列表
     */
    @POST("mrc/getPlanList")
    Observable<BaseResponse<VideoPlayerTrainingVO>> getPlanList(@Body RequestBean request);


    /**
     * 医生反馈列表
     */
    @POST("wear/getFeedbackList")
    Observable<BaseResponse<FeedbackListVO>> getFeedbackList(@Body RequestBean request);


    /**
     * 留言板
     */
    @POST("berp/case/getMedicalInterationList")
    Observable<BaseResponse<ChatBO>>getMedicalInterationList(@Body RequestBean requestBean);

    /**
     * 查看主页模型设置服务情况接口
     */
    @POST("mrc/getRecord")
    Observable<BaseResponse<RecordBO>> getRecord(@Body RequestBean requestBean);

    /**
     * 佩戴设置内容列表
     *
     */
    @POST("mrc/getContentList")
    Observable<BaseResponse<PlanSettingOneVO>> getContentList(@Body RequestBean requestBean);




    /**
     * 佩戴设置列表保存
     */
    @POST("mrc/savePlan")
    Observable<BaseResponse> savePlan(@Body PlanSettingParams params);



    /**
     * 保存签到
     */
    @POST("mrc/saveRecord")
    Observable<BaseResponse> saveRecord(@Body RequestBean requestBean);


    /**
     * 留言
     *
     */
    @POST("berp/case/saveMedicalInteration")
    Observable<BaseResponse> saveMedicalInteration(@Body SendChatParams params);


    /**
     * 删除留言
     */
    @POST("berp/case/deleteMedicalInteration")
    Observable<BaseResponse> deleteMedicalInteration(@Body DeleteChatParams params);




    /**
     * 帮助与反馈
     */
    @POST("info/saveProblem")
    Observable<BaseResponse<BaseResponse>> saveProblem(@Body IssueQuestionParams params);




    /**
     * 测距佩戴设置模型佩戴天数规则查询历史
     */
    @POST("wear/getHistoryWearStageList")
    Observable<BaseResponse<HistoryStageVO>> getHistoryWearStageList(@Body RequestBean requestBean);



    /**
     * 测距佩戴设置查询当前精细化佩戴设置模型佩戴天数规则
     */
    @POST("wear/getWearStage")
    Observable<BaseResponse<StageSettingVO>> getWearStage(@Body RequestBean requestBean);



    /**
     * 测距佩戴设置获取模型佩戴完成率历史
     */
    @POST("wear/getStageHistoryCompletionRate")
    Observable<BaseResponse<StageHistoryCompletionRateVO>> getStageHistoryCompletionRate(@Body GetStageRateParams params);


    /**
     * 获取阶段佩戴历史
     */
    @POST("wear/getStageHistory")
    Observable<BaseResponse<StageHistoryBO>> getStageHistory(@Body StageHistoryParams params);


    /**
     * 获取阶段未达标列表
     */
    @POST("wear/getStageHistoryUndoneList")
    Observable<BaseResponse<SubstandardBO>> getStageHistoryUndoneList(@Body StageHistoryParams params);


    /**
     * 测距佩戴设置更新非当前佩戴阶段中，按实际佩戴天数计佩戴时长
     */
    @POST("wear/updateNoCurrentWearDuration")
    Observable<BaseResponse<BaseResponse>> updateNoCurrentWearDuration(@Body UpdateDailyParams params);


    /**
     * 测距佩戴设置更新矫治器佩戴天数
     */
    @POST("wear/updateWearBraces")
    Observable<BaseResponse<BaseResponse>> updateWearBraces(@Body UpdateWearBracesParams params);





    /**
     * 测距佩戴设置更新矫治器佩戴天数
     */
    @POST("wear/updateBracesWearDay")
    Observable<BaseResponse<BaseResponse>> updateBracesWearDay(@Body UpdateBracesWearDayParams params);

    /**
     * 新增模型并佩戴下一个模型接口
     */
    @POST("wear/updateNewBracesWearDay")
    Observable<BaseResponse<BaseResponse>> updateNewBracesWearDay(@Body UpdateBracesWearDayParams params);


    /**
     * 测距佩戴设置删除当前模型佩戴阶段
     */
    @POST("wear/deleteCurrentWearStage")
    Observable<BaseResponse<BaseResponse>> deleteCurrentWearStage (@Body RequestBean  requestBean);


    /**
     * 测距佩戴设置新开启一个模型的测距，重新佩戴
     */
    @POST("wear/startNewWearBraces")
    Observable<BaseResponse<BaseResponse>>startNewWearBraces(@Body RequestBean requestBean);

    /**
     * 测距佩戴设置返回上一个模型佩戴
     */
    @POST("wear/returnPreviousWearBraces")
    Observable<BaseResponse<BaseResponse>>returnPreviousWearBraces(@Body RequestBean requestBean);



    /**
     * 测距佩戴设置开启新的模型佩戴
     */
    @POST("wear/startNewWearStage")
    Observable<BaseResponse<BaseResponse>>startNewWearStage(@Body RequestBean requestBean);



    /**
     * 测距获取每天佩戴记录列表
     */
    @POST("wear/getDailyWearDurationAndRecordList")
    Observable<BaseResponse<RecordListVO>>getDailyWearDurationAndRecordList(@Body GetWearRecordListParams params);


    /**
     * 分享日记
     */
    @POST("club/diary/shareDiary")
    Observable<BaseResponse>shareDiary(@Body DiaryShareParams params);





    /**
     * 测距获取一天的测距和佩戴时长
     */
    @POST("wear/getWearDaily")
    Observable<BaseResponse<DailyRecord>> getWearDaily (@Body GetWearParams params);

    /**
     * 保存每天佩戴佩戴时长
     */
    @POST("wear/saveWearDaily")
    Observable<BaseResponse<BaseResponse>> saveWearDaily (@Body SaveWearDailyParams params);

    /**
     * 更新每天佩戴记录
     */
    @POST("wear/updateWearDaily")
    Observable<BaseResponse<BaseResponse>> updateWearDaily (@Body UpdateDailyRecordParams params);

    /**
     * 删除每天佩戴记录
     */
    @POST("wear/deleteWearDaily")
    Observable<BaseResponse<BaseResponse>> deleteWearDaily (@Body DeleteDailyRecordParams params);




    /**
     * 移动端查询所有正在使用该产品的用户提交的日记列表(公开或者部分）
     */
    @POST("club/diary/getDiaryList")
    Observable<BaseResponse<DiaryListVO>>getDiaryList( @Body DiaryListParams params);




    /**
     * 移动端查询单个日记详细信息
     */
    @POST("club/diary/getDiary")
    Observable<BaseResponse<DiaryDetailVO>>getDiary( @Body DiaryDetailParams params);





    /**
     * 移动端日记详情页评论，支持二级评论回复
     */
    @POST("club/comment/saveComment")
    Observable<BaseResponse<Comment>>saveComment( @Body SaveCommentParams params);



    /**
     * 移动端入口用户日记草稿内容获取 在新增日记页加载展示
     */
    @POST("club/diary/getDiaryDraft")
        Observable<BaseResponse<DraftVO>>getDiaryDraft( @Body RequestBean request);


    /**
     * 获取标签列表
     */
    @POST("club/label/getLabelList")
    Observable<BaseResponse<DiaryDynamicTypeVO>>getLabelList(@Body DiaryDynamicTypeParams params);




    /**
     * 移动端日记详情页详细评论列表数据请求
     */
    @POST("club/comment/getCommentList")
    Observable<BaseResponse<DetailsCommentVO>>  getCommentList(@Body DetailsCommentParams  params);


    /**
     * 保存用户日记
     */
    @POST("club/diary/saveDiary")
    Observable<BaseResponse>saveDiary(@Body SaveDiaryParams  params);

    /**
     * 保存用户动态
     */
    @POST("club/dynamic/saveDynamic")
    Observable<BaseResponse>saveDynamic( @Body SaveDynamicParams  params);

    /**
     * 分享动态
     */
    @POST("club/dynamic/shareDynamic")
    Observable<BaseResponse>shareDynamic( @Body ShareDynamicParams params);



    /**
     * 获取单条评论
     */
    @POST("club/comment/getComment")
    Observable<BaseResponse<Comment>>getComment( @Body GetCommentParams  params);

    /**
     * 获取二级评论列表
     */
    @POST("club/comment/getSecondCommentList")
    Observable<BaseResponse<MyCommentListVO>>getSecondCommentList( @Body GetSecondCommentListParams  params);


    /**
     * 话题日记列表
     */
    @POST("club/diary/getTopicDiaryList")
    Observable<BaseResponse<TopicDiaryListVO>>getTopicDiaryList( @Body TopicDiaryParams params);


    /**
     * 话题动态列表
     */
    @POST("club/dynamic/getTopicDynamicList")
    Observable<BaseResponse<TopicDynamicVO>>getTopicDynamicList( @Body TopicDynamicListParams params);


    /**
     * 话题图片列表
     */
    @POST("club/topic/getTopicImageList")
    Observable<BaseResponse<MoreTopicVO>>getTopicImageList( @Body TopicListParams params);


    /**
     * 话题数量列表
     */
    @POST("club/topic/getTopicNumList")
    Observable<BaseResponse<AddTopicDiaryListVO>>getTopicNumList( @Body TopicNumParams params);


    /**
     * 获取话题分享信息
     */
    @POST("club/topic/getTopicShare")
    Observable<BaseResponse<GetTopicShareVO>>getTopicShare( @Body GetTopicShareParams params);


    /**
     * 删除用户日记或者动态
     */
    @POST("club/content/deleteMyContent")
    Observable<BaseResponse>deleteMyContent(@Body DeleteMyContentParams  params);
    /**
     * 获取动态草稿
     */
    @POST("club/dynamic/getDynamicDraft")
        Observable<BaseResponse<DynamicDraftEditVO>>getDynamicDraft( @Body RequestBean  request);

    /**
     * 我的日记列表
     */
    @POST("club/diary/getMyDiaryList")
    Observable<BaseResponse<MyDiaryListVO>>getMyDiaryList ( @Body  MyDiaryParams  params);


    /**
     * 我的动态列表
     *
     */
    @POST("club/dynamic/getMyDynamicList")
    Observable<BaseResponse<MyDynamicVO>>getMyDynamicList ( @Body  MyDynamicListParams  params);




    /**
     * 我的评论列表
     *
     */
    @POST("club/comment/getMyCommentList")
    Observable<BaseResponse<MyCommentListVO>> getMyCommentList( @Body MyCommentParams params);


    /**
     * 收到的评论列表
     *
     */
    @POST("club/comment/getPassiveComment")
    Observable<BaseResponse<MyCommentListVO>> getPassiveComment( @Body GetPassiveCommentParams params);






    /**
     * 用户添加、点赞、收藏
     *
     */
    @POST("club/content/updateLike")
    Observable<BaseResponse>updateLike( @Body UpdateLikeParams  params);


    /**
     * 移动端查询动态列表
     *
     */
    @POST("club/dynamic/getDynamicList")
    Observable<BaseResponse<DynamicVO>> getDynamicList(@Body DynamicListParams params);

    /**
     * 动态详情
     *
     */
    @POST("club/dynamic/getDynamic")
    Observable<BaseResponse<DynamicDetailsVO>> getDynamic(@Body DynamicDetailsParams params);

    /**
     * 获取首页信息
     *
     */
    @POST("info/getInfoHome")
    Observable<BaseResponse<HomePageDataVO>> getInfoHome (@Body InfoHomeParams params);

    /**
     * 咨询问题列表
     *
     */
    @POST("info/getProblemList")
    Observable< BaseResponse<OnlineAnswerVO> >  getProblemList (@Body AskQuestionParams params);


    /**
     * 我的提问
     *
     */
    @POST("info/getMyProblemList")
    Observable<BaseResponse<MyAskQuestionVO>> getMyAskQuestionData(@Body AskQuestionParams params);


    /**
     * 删除我的提问
     *
     */
    @POST("info/deleteProblem")
    Observable< BaseResponse<BaseResponse> > deleteProblem (@Body QuestionParams params);


    /**
     * 问题标签列表
     *
     */
    @POST("info/getProblemLabelList")
    Observable<BaseResponse<OnlineAnswerTypeVO>> getProblemLabelList(@Body RequestBean params);



    /**
     * 问题获取
     *
     */
    @POST("info/getProblem")
    Observable<BaseResponse<QuestionDetailsVo>> getProblem(@Body QuestionParams params);



    /**
     * 问题编写
     *
     */
    @POST("info/compileProblem")
    Observable<BaseResponse<AskQuestionDetailsVO> > compileProblem (@Body QuestionParams params);


    /**
     * 获取阿里云访问凭证
     *
     */
    @POST("cdc/oss/getOssSts")
    Observable<BaseResponse<OssStsVo>> getOssSts (@Body PhotoFileNameParams params);


    /**
     * 文章列表
     *
     */
    @POST("info/getArticleList")
    Observable<BaseResponse<ArticleListVo>> getArticleList (@Body ArticleListParams params);



    /**
     * 视频/文章类型列表
     */
    @POST("info/getTypeList")
    Observable<BaseResponse<ArticleVideoTypeVO>> getTypeList (@Body ArticleVideoTypeParams params);



    /**
     * 视频列表
     */
    @POST("info/getVideoList")
    Observable<BaseResponse<VideoListVO>> getVideoList (@Body VideosListParams params);


    /**
     * 产品佩戴列表
     */
    @POST("wear/getProductList")
    Observable<BaseResponse<ProductListBO>> getProductList (@Body ProductListParams params);

    /**
     *  保存佩戴情况
     */
    @POST("wear/saveWear")
    Observable<BaseResponse>  saveWear (@Body SaveWearParams params);


    /**
     * 用户积分事件列表
     */
    @POST("cdc/score/eventList")
    Observable<BaseResponse<ScoreVO>> eventlist(@Body RequestBean requestBean);

    /**
     * 修改事件相关记录隐藏状态
     */
    @POST("cdc/score/updateEventHide")
    Observable<BaseResponse>   updateEventHide (@Body  HideEventParams params);

    /**
     * 积分记录列表
     */
    @POST("cdc/score/recordList")
    Observable<BaseResponse<com.lanmeria.capp.ui.score.model.RecordListVO> >   recordList (@Body  com.lanmeria.capp.ui.score.model.RecordListParams params);


    /**
     * 消息提醒状态
     */
    @POST("info/message/getMessageStatus")
    Observable<BaseResponse<MessageStatusVO>>  getMessageStatus (@Body RequestBean params);


    /**
     * 消息列表
     */
    @POST("info/message/getMessageList/v3")
    Observable<BaseResponse<MessageVO>>  getMessageList (@Body MessageListParams params);

    /**
     * 消息，获取单条消息详情
     */
    @POST("info/message/getMessage")
    Observable<BaseResponse<MessageItem>>  getMessage (@Body MessageParams params);



    /**
     * 删除消息
     */
    @POST("info/message/deleteMessage")
    Observable<BaseResponse>  deleteMessage (@Body DeleteMessageParams params);



    /**
     * 交付流程查询
     */
    @POST("mytooth/delivery/getDeliveryFlow")
    Observable<BaseResponse<WorkFlowVO>>  getDeliveryFlow (@Body WorkFlowParams params);


    /**
     * 可收货列表查询
     */
    @POST("mytooth/receive/getReceiveList")
    Observable<BaseResponse<ReceiveVO>>  getReceiveList (@Body RequestBean params);



    /**
     * 交付物列表查询
     */
    @POST("mytooth/delivery/getDeliveryList")
    Observable<BaseResponse<DeliveryVO>>  getDeliveryList (@Body RequestBean params);


    /**
     * 更新交付物快递信息
     */
    @POST("mytooth/delivery/updateDelivery")
    Observable<BaseResponse>  updateDelivery (@Body SaveDeliveryParams params);

    /**
     * 初始化交付物
     */
    @POST("mytooth/delivery/initDelivery")
    Observable<BaseResponse<NewDeliveryVO>>  initDelivery (@Body  InitParams params);


    /**
     * 获取交付物快递信息
     */
    @POST("mytooth/delivery/getDelivery")
    Observable<BaseResponse<NewDeliveryVO>>  getDeliveryByDeliveryId(@Body  GetDeliveryParams params);


    /**
     * 新增保存快递信息
     */
    @POST("mytooth/delivery/saveDelivery")
    Observable<BaseResponse>  saveDelivery (@Body SaveDeliveryParams params);


    /**
     * 保存交付物快递信息
     */
    @POST("mytooth/delivery/saveDeliveryV1")
    Observable<BaseResponse<DeliveryOnlineVO>> saveDeliveryV1 (@Body SaveDeliveryParams params);
    /**
     * 上传口内照片
     */
    @POST("mytooth/delivery/uploadIntraoralImage")
    Observable<BaseResponse<ImageUploadVO>> uploadIntraoralImage (@Body  RequestBody requestBody);

    /**
     * 获取预约
     */
    @POST("mytooth/hospitalAppoint/getAppoint")
    Observable<BaseResponse<ReservationInfoVO>> getAppoint (@Body ReservationInfoParams params);


    /**
     * 保存预约
     */
    @POST("mytooth/hospitalAppoint/saveAppoint")
    Observable<BaseResponse>saveAppoint (@Body AppointmentParams params);


    /**
     * 获取首页样例列表
     */
    @POST("mytooth/sys/getSampleList")
    Observable<BaseResponse<HomePageVO>> getHomePage(@Body RequestBean requestBean);

    /**
     * 我的合作备选医院（已预约）列表
     */
    @POST("mytooth/hospital/getReservedHospitalList")
    Observable<BaseResponse<MyHospitalVO>>  getReservedHospitalList (@Body RequestBean requestBean);

    /**
     * 行政区接口
     */
    @POST("mytooth/sys/getAreaList")
    Observable<BaseResponse<AreaVO>>  getAreaList (@Body AreaParams requestBean);


    /**
     * 医院列表按领派接口
     */
    @POST("mytooth/hospital/getHospitalList")
    Observable<BaseResponse<HospitalListVO>>  getHospitalListByOrder  (@Body  GetHospitalParams requestBean);


    /**
     * 查找特定领派的医院详情
     */
    @POST("mytooth/hospital/getHospital")
    Observable<BaseResponse<HospitalVO>>  getHospitalByHospitalId (@Body  GetHospitalDetailParams requestBean);

    /**
     * 预约合作医院
     */
    @POST("mytooth/delivery/appointHospital")
    Observable<BaseResponse>  appointHospital (@Body AppointHospitalParams requestBean);


    /**
     * 获取特定合作医院预约信息
     */
    @POST("mytooth/hospital/getReservedHospital")
    Observable<BaseResponse<HospitalVO>>  getReservedHospital (@Body  GetReservedHospitalParams requestBean);


    /**
     * 取消特定医院预约
     */
    @POST("mytooth/delivery/cancelHospital")
    Observable<BaseResponse>  cancelHospital (@Body  GetReservedHospitalParams requestBean);


    /**
     * 备选医院列表领派接口
     */
    @POST("mytooth/delivery/appointNoneHospital")
    Observable<BaseResponse>  appointNoneHospital  (@Body WorkFlowNoneParams requestBean);


    /**
     * 取消备选医院领派接口
     */
    @POST("mytooth/delivery/cancelNoneHospital")
    Observable<BaseResponse>  cancelNoneHospital (@Body WorkFlowNoneParams requestBean);


    /**
     * 校验模型sn
     */
    @POST("mytooth/delivery/checkDeliveryModelSn")
    Observable<BaseResponse<CheckModelSnVO>>  checkModelSn (@Body CheckModelSnParams requestBean);

    /**
     * 照片校验
     */
    @POST("mytooth/sys/checkPhoto")
    Observable<BaseResponse<CheckPicVO>>  checkPhoto (@Body RequestBody requestBean);

    /**
     * 关闭预约
     */
    @POST("face/doctor/closeAppoint")
    Observable<BaseResponse>  closeAppoint (@Body CloseInquiryParams requestBean);

    /**
     * 获取预约人员列表
     */
    @POST("face/doctor/getAppointAccountList")
    Observable<BaseResponse<InquiryUserVo>> getAppointAccountList(@Body InquiryUserParams params);

    /**
     * 获取预约人列表
     */
    @POST("face/doctor/getAppointList")
    Observable<BaseResponse<InquiryVO>> getAppointList(@Body RequestBean params);

    /**
     * 开启预约
     */
    @POST("face/doctor/startAppoint")
    Observable<BaseResponse> startAppoint(@Body StartInquiryParams params);

}
