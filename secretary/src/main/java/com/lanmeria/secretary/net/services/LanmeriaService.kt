/*
 * Declares the HTTP endpoints of the secretaryapp backend as a Retrofit interface, with one
 * suspend function per call. Every method is a POST whose path starts with /secretaryapp/. Because
 * each path begins with a slash, Retrofit resolves it against the host of the configured base URL
 * and drops any path segment the base URL carries. Request objects passed with @Body are
 * serialized by whatever converter the Retrofit instance was built with. Every reply is decoded
 * into the generic Result wrapper, with a payload type chosen per call. Methods without a
 * parameter still issue a POST, with an empty request body.
 */
package com.lanmeria.secretary.net.services

import com.lanmeria.secretary.net.bean.AccountBO
import com.lanmeria.secretary.net.bean.AccountPatientVo
import com.lanmeria.secretary.net.bean.ActivityDto
import com.lanmeria.secretary.net.bean.AddressIdentifyBO
import com.lanmeria.secretary.net.bean.AddressVO
import com.lanmeria.secretary.net.bean.BackVo
import com.lanmeria.secretary.net.bean.BindStatusBO
import com.lanmeria.secretary.net.bean.CategoryDTO
import com.lanmeria.secretary.net.bean.GetAliImageUploadPathBO
import com.lanmeria.secretary.net.bean.HomeModelVo
import com.lanmeria.secretary.net.bean.LoginVO
import com.lanmeria.secretary.net.bean.PatientInfoBO
import com.lanmeria.secretary.net.bean.PatientTrainStateBO
import com.lanmeria.secretary.net.bean.ReceiveAddressVO
import com.lanmeria.secretary.net.bean.Result
import com.lanmeria.secretary.net.bean.SignRecordVO
import com.lanmeria.secretary.net.bean.TrainingMediaBO
import com.lanmeria.secretary.net.bean.TrainingMediaDetailBO
import com.lanmeria.secretary.net.bean.VersionControlVo
import com.lanmeria.secretary.net.bean.WearStatusVo
import com.lanmeria.secretary.net.bean.request.AddressIdentifyRequest
import com.lanmeria.secretary.net.bean.request.BindCaseMainRequest
import com.lanmeria.secretary.net.bean.request.DeleteReceiveAddressRequest
import com.lanmeria.secretary.net.bean.request.EditPasswordRequest
import com.lanmeria.secretary.net.bean.request.GetAliImagePathRequest
import com.lanmeria.secretary.net.bean.request.GroupCategoryReq
import com.lanmeria.secretary.net.bean.request.IdDto
import com.lanmeria.secretary.net.bean.request.LoginRequest
import com.lanmeria.secretary.net.bean.request.PatientInfoRequest
import com.lanmeria.secretary.net.bean.request.PatientTrainStateRequest
import com.lanmeria.secretary.net.bean.request.ReceiveAddressRequest
import com.lanmeria.secretary.net.bean.request.ResetMobileRequest
import com.lanmeria.secretary.net.bean.request.ResetPasswordRequest
import com.lanmeria.secretary.net.bean.request.SaveAccountRequest
import com.lanmeria.secretary.net.bean.request.SaveOrUpdateAddressRequest
import com.lanmeria.secretary.net.bean.request.SignRecordRequest
import com.lanmeria.secretary.net.bean.request.TrainingMediaRequest
import com.lanmeria.secretary.net.bean.request.UpdateAccountRequest
import com.lanmeria.secretary.net.bean.request.VerificationLoginRequest
import com.lanmeria.secretary.net.bean.request.VerifyCodeRequest
import com.lanmeria.secretary.net.bean.request.VersionControlReq
import com.lanmeria.secretary.net.bean.request.WearDailyPauseReq
import com.lanmeria.secretary.widget.dialog.AreaTreeCell
import java.util.ArrayList
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Each method is a suspend function, so it must be called from a coroutine. Retrofit's generated
 * implementation suspends until the reply arrives and throws HttpException for non-2xx status
 * codes. I/O and conversion failures also surface as exceptions, so a Result reaches the caller
 * only after a successful HTTP exchange. loginWithPassword and verificationLogin both yield
 * LoginVO and differ only in path and request type. getAreaTree and getLocalAreaTree post to the
 * same getAreaTree path with no body and decode the same ArrayList<AreaTreeCell>, so at this layer
 * their replies are identical. getAndroidNewVersion declares its payload nullable, so its data may
 * be null.
 */
interface LanmeriaService {
    /**
     * 根据账号密码登录
     */
    @POST("/secretaryapp/account/public/loginWithPassword")
    suspend fun loginWithPassword(@Body body: LoginRequest): Result<LoginVO>

    /**
     * 验证码登录
     */
    @POST("/secretaryapp/account/public/login")
    suspend fun verificationLogin(@Body body: VerificationLoginRequest): Result<LoginVO>


    /**
     * 拉取账号信息
     */
    @POST("/secretaryapp/account/getAccount")
    suspend fun getAccount(): Result<AccountBO>

    /**
     * 获取登录验证码
     */
    @POST("/secretaryapp/account/public/getVerification")
    suspend fun getVerification(@Body body: VerifyCodeRequest): Result<Any>

    /**
     * 获取收货地址
     */
    @POST("/secretaryapp/receiveAddress/getReceiveAddress")
    suspend fun getReceiveAddress(@Body body: ReceiveAddressRequest): Result<ReceiveAddressVO>

    /**
     * 保存或修改用户account数据
     */
    @POST("/secretaryapp/account/public/saveAccount")
    suspend fun saveAccount(@Body body: SaveAccountRequest): Result<BackVo>


    /**
     * 将获取的客户Id绑定到case上
     */
    @POST("/secretaryapp/bind/bindCaseMain")
    suspend fun bindCaseMain(@Body body: BindCaseMainRequest): Result<Any>


    /**
     * 获取account详细信息
     */
    @POST("/secretaryapp/account/getAccountPatient")
    suspend fun getAccountPatient(): Result<AccountPatientVo>

    /**
     * 更新用户account数据
     */
    @POST("/secretaryapp/account/updateAccount")
    suspend fun updateAccount(@Body body: UpdateAccountRequest): Result<Any>

    /**
     * 获取用户收货地址列表
     */
    @POST("/secretaryapp/receiveAddress/getReceiveAddressList")
    suspend fun getReceiveAddressList(): Result<ArrayList<AddressVO>>

    /**
     * 保存收货地址
     */
    @POST("/secretaryapp/receiveAddress/saveReceiveAddress")
    suspend fun saveReceiveAddress(@Body body: SaveOrUpdateAddressRequest): Result<Any>

    /**
     * 更新收货地址
     */
    @POST("/secretaryapp/receiveAddress/updateReceiveAddress")
    suspend fun updateReceiveAddress(@Body body: SaveOrUpdateAddressRequest): Result<Any>


    /**
     * 删除收货地址
     */
    @POST("/secretaryapp/receiveAddress/deleteReceiveAddress")
    suspend fun deleteReceiveAddress(@Body body: DeleteReceiveAddressRequest): Result<Any>

    /**
     * 更换用户手机号
     */
    @POST("/secretaryapp/account/restMobile")
    suspend fun restMobile(@Body body: ResetMobileRequest): Result<Any>

    /**
     * 更新user password
     */
    @POST("/secretaryapp/account/editPassword")
    suspend fun editPassword(@Body body: EditPasswordRequest): Result<Any>

    /**
     * 获取绑定状态
     */
    @POST("/secretaryapp/bind/getBindStatus")
    suspend fun getBindStatus(): Result<BindStatusBO>

    /**
     * 获取活动
     */
    @POST("/secretaryapp/accountActivity/getActivity")
    suspend fun getActivity(@Body body: IdDto):Result<ActivityDto>


    /**
     * 通过地址获取图片上传路径
     */
    @POST("/secretaryapp/public/getAliImageUploadPath")
    suspend fun getAliImageUploadPath(@Body body: GetAliImagePathRequest):Result<GetAliImageUploadPathBO>

    /**
     * 获取患者训练状态
     */
    @POST("/secretaryapp/mrc/findPatientTrainState")
    suspend fun findPatientTrainState(@Body body: PatientTrainStateRequest): Result<PatientTrainStateBO>

    /**
     * 查看media详情
     */
    @POST("/secretaryapp/mrc/findTrainingMediaDetail")
    suspend fun findTrainingMediaDetail(@Body body: TrainingMediaRequest): Result<TrainingMediaDetailBO>

    /**
     * 获取训练视频列表
     */
    @POST("/secretaryapp/mrc/listTrainingMedia")
    suspend fun listTrainingMedia(@Body body: TrainingMediaRequest): Result<TrainingMediaBO>


    /**
     * 拉取首页数据
     */
    @POST("/secretaryapp/home/getHome")
    suspend fun getHome():Result<HomeModelVo>


    /**
     * 获取标签数据
     */
    @POST("/secretaryapp/public/getGroupCategory")
    suspend fun getGroupCategory(@Body body:GroupCategoryReq):Result<ArrayList<CategoryDTO>>


    /**
     * 开始计时
     */
    @POST("/secretaryapp/wear/startRecordsTime")
    suspend fun startRecordsTime():Result<Any>


    /**
     * 暂停计时
     */

    @POST("/secretaryapp/wear/pauseRecordsTime")
    suspend fun pauseRecordsTime(@Body body: WearDailyPauseReq):Result<Any>


    /**
     * 获取佩戴状态
     */
    @POST("/secretaryapp/wear/getWearStatus")
    suspend fun getWearStatus():Result<WearStatusVo>


    /**
     * 获取地域信息
     */
    @POST("/secretaryapp/public/getAreaTree")
    suspend fun getAreaTree():Result<ArrayList<AreaTreeCell>>

    /**
     * 获取地域信息
     */

    @POST("/secretaryapp/public/getAreaTree")
    suspend fun getLocalAreaTree():Result<ArrayList<AreaTreeCell>>

    /**
     * 识别地址
     */
    @POST("/secretaryapp/public/address")
    suspend fun addressIdentify(@Body body: AddressIdentifyRequest):Result<AddressIdentifyBO>


    /**
     * 获取记录列表
     */
    @POST("/secretaryapp/mrc/getRecordList")
    suspend fun getRecordList(@Body body: SignRecordRequest):Result<SignRecordVO>

    /**
     * 获取安卓的更新
     */
    @POST("/secretaryapp/version/public/getAndroidNewVersion")
    suspend fun getAndroidNewVersion(@Body body: VersionControlReq):Result<VersionControlVo?>

    /**
     * Sends a PatientInfoRequest to a path under the /secretaryapp/bind/ prefix it shares with
     * bindCaseMain and getBindStatus, and decodes the reply as PatientInfoBO. Its path has no
     * public segment, unlike the login, verification and resetPassword calls, so it is grouped
     * with the other bind endpoints rather than with those. Like every method here, it throws
     * instead of returning when the HTTP status is not 2xx. The caller therefore has to inspect
     * the Result wrapper itself only for replies the server reported as successful at the HTTP
     * level.
     */
    @POST("/secretaryapp/bind/findPatientInfo")
    suspend fun findPatientInfo(@Body body: PatientInfoRequest): Result<PatientInfoBO>

    /**
     * This path sits under account/public, alongside loginWithPassword, verificationLogin,
     * getVerification and saveAccount. editPassword instead posts to account/editPassword without
     * that segment, so the two password calls are routed differently even though both change the
     * password. The reply is typed Result<Any>, so any payload is decoded without a concrete
     * class. Callers can rely only on the wrapper's own fields to tell success from failure;
     * anything inside the payload has to be cast or inspected at runtime.
     */
    @POST("/secretaryapp/account/public/resetPassword")
    suspend fun resetPassword(@Body body: ResetPasswordRequest): Result<Any>

}
