/*
 * Loads and edits the signed-in account's head image path and its correction stage and target
 * categories, exposing each operation to the UI as a loading LiveData paired with a result
 * LiveData. Each public method sets its loading value to true on the calling thread, then runs the
 * repository call in a coroutine on viewModelScope. On success it clears loading first and then
 * publishes the result. On any Throwable it reports through sendError, clears loading and
 * publishes a result with success false. Category reads and writes take a group number, where 6
 * selects the target category and 7 selects the stage category.
 */
package com.lanmeria.secretary.ui.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lanmeria.secretary.data.AccountRepository
import com.lanmeria.secretary.data.StageOfCorrectionRepository
import com.lanmeria.secretary.net.bean.AccountBO
import com.lanmeria.secretary.net.bean.CategoryDTO
import com.lanmeria.secretary.net.bean.request.UpdateAccountRequest
import com.lanmeria.secretary.utils.viewmodel.Msg
import com.lanmeria.secretary.utils.viewmodel.MsgImpl

import java.util.ArrayList

import kotlinx.coroutines.launch

/**
 * sendError is supplied by the MsgImpl instance this class delegates Msg to, so each view model
 * reports errors through its own instance.
 */
class PersonalInformationViewModel : ViewModel(), Msg by MsgImpl() {

    /**
     * 账户仓库
     */
    private val accountRepository = AccountRepository()

    /**
     * 阶段和目标仓库
     */
    private val stageOfCorrectionRepository = StageOfCorrectionRepository()

    /**
     * 【数据】初始化加载状态
     */
    val initLoadingUiStatus = MutableLiveData<InitLoadingUiStatus>()
    data class InitLoadingUiStatus(val isLoading: Boolean = false)

    /**
     * 【数据】初始化数据状态
     */
    val initDataUiStatus = MutableLiveData<InitDataUiStatus>()
    /**
     * data is set only on success; a failed load leaves it null.
     */
    data class InitDataUiStatus(val success: Boolean = false, val data: AccountBO? = null)

    /**
     * 【数据】提交加载状态
     */
    val commitLoadingUiStatus = MutableLiveData<CommitLoadingUiStatus>()
    data class CommitLoadingUiStatus(val isLoading: Boolean = false)

    /**
     * 【数据】提交数据状态
     */
    val commitDataUiStatus = MutableLiveData<CommitDataUiStatus>()
    /**
     * ossHeadPath echoes the path this view model sent, not a value read back from the repository,
     * and is null on failure.
     */
    data class CommitDataUiStatus(val success: Boolean = false, val ossHeadPath: String? = null)

    /**
     * 【数据】类别加载状态（group 6）
     */
    val categoryLoadingUiStatus = MutableLiveData<CategoryLoadingUiStatus>()
    /**
     * 【数据】类别加载状态（group 7）
     */
    val stageCategoryLoadingUiStatus = MutableLiveData<CategoryLoadingUiStatus>()
    /**
     * Shared by the group 6 and group 7 pairs, which are separate LiveData instances of the same
     * types.
     */
    data class CategoryLoadingUiStatus(val isLoading: Boolean = false)

    /**
     * 【数据】类别数据状态（group 6）
     */
    val categoryDataUiStatus = MutableLiveData<CategoryDataUiStatus>()
    /**
     * 【数据】类别数据状态（group 7）
     */
    val stageCategoryDataUiStatus = MutableLiveData<CategoryDataUiStatus>()
    /**
     * The empty-list default applies only when data is omitted; the failure path passes null
     * explicitly, so observers must handle null.
     */
    data class CategoryDataUiStatus(val success: Boolean = false, val data: ArrayList<CategoryDTO>? = arrayListOf()
    )

    /**
     * 【数据】修改类别加载状态
     */
    val updateCategoryLoadingUiStatus = MutableLiveData<UpdateCategoryLoadingUiStatus>()
    data class UpdateCategoryLoadingUiStatus(val isLoading: Boolean = false)

    /**
     * 【数据】修改类别数据状态
     */
    val updateCategoryDataUiStatus = MutableLiveData<UpdateCategoryDataUiStatus>()
    /**
     * At most one id is set per result, matching the group that was written; both are null on
     * failure.
     */
    data class UpdateCategoryDataUiStatus(val success: Boolean = false, var correctStageCategorySeqId: String? = null
        , var correctTargetCategorySeqId: String? = null)

    /**
     * 获取账号
     */
    fun getAccount() {
        // Set before launching so observers show loading at once, even before the coroutine
        // starts.
        initLoadingUiStatus.value = InitLoadingUiStatus(true)
        viewModelScope.launch {
            try {
                val account = accountRepository.getAccount()
                // Loading is cleared before the data is published, so a data observer already sees
                // loading as false.
                initLoadingUiStatus.value = InitLoadingUiStatus(false)
                initDataUiStatus.value = InitDataUiStatus(true, account)
            } catch (t: Throwable) {
                // The error is reported before the statuses change, so the UI gets the message
                // before it sees loading end.
                sendError(t)
                initLoadingUiStatus.value = InitLoadingUiStatus(false)
                initDataUiStatus.value = InitDataUiStatus(false)
            }
        }
    }

    /**
     * 更新头像路径
     */
    fun updateHeadPath(ossHeadPath: String) {
        commitLoadingUiStatus.value = CommitLoadingUiStatus(true)
        viewModelScope.launch {
            try {
                // Only ossHeadPath is named in the request; every other field keeps the request's
                // default value.
                accountRepository.updateAccount(UpdateAccountRequest(ossHeadPath = ossHeadPath))
                commitLoadingUiStatus.value = CommitLoadingUiStatus(false)
                // Publishes the argument rather than a server value, so the UI can show the new
                // image path immediately.
                commitDataUiStatus.value = CommitDataUiStatus(true, ossHeadPath)
            } catch (t: Throwable) {
                sendError(t)
                commitLoadingUiStatus.value = CommitLoadingUiStatus(false)
                commitDataUiStatus.value = CommitDataUiStatus(false)
            }
        }
    }

    /**
     * 获取类别
     */
    fun getGroupCategory(group: Int) {
        // Loading is raised on the stage pair for group 7 and on the unsuffixed pair otherwise.
        (if (group == 7) stageCategoryLoadingUiStatus else categoryLoadingUiStatus).value = CategoryLoadingUiStatus(true)
        viewModelScope.launch {
            try {
                val categoryDTO = stageOfCorrectionRepository.getGroupCategory(group)
                // Group 6 publishes to the unsuffixed pair and group 7 to the stage pair. Any other
                // group publishes nothing on success.
                when(group) {
                    6 -> {
                        categoryLoadingUiStatus.value = CategoryLoadingUiStatus(false)
                        categoryDataUiStatus.value = CategoryDataUiStatus(true, categoryDTO)
                    }
                    7 -> {
                        stageCategoryLoadingUiStatus.value = CategoryLoadingUiStatus(false)
                        stageCategoryDataUiStatus.value = CategoryDataUiStatus(true, categoryDTO)
                    }
                }
            } catch (t: Throwable) {
                sendError(t)
                (if (group == 7) stageCategoryLoadingUiStatus else categoryLoadingUiStatus).value = CategoryLoadingUiStatus(false)
                (if (group == 7) stageCategoryDataUiStatus else categoryDataUiStatus).value = CategoryDataUiStatus(false, null)
            }
        }
    }

    /**
     * 编辑类别
     */
    fun updateCroupCategory(group: Int, id: String?) {
        // Raised before the null check, so a null id still shows loading briefly before it is
        // cleared.
        updateCategoryLoadingUiStatus.value = UpdateCategoryLoadingUiStatus(true)
        viewModelScope.launch {
            try {
                // Group 6 writes the target category and group 7 writes the stage category. A null
                // id sends no request and publishes no result; it only clears loading.
                if (id == null) updateCategoryLoadingUiStatus.value = UpdateCategoryLoadingUiStatus(false)
                when(group) {
                    6 -> {
                        if (id != null) {
                            accountRepository.updateAccount(UpdateAccountRequest(correctTargetCategorySeqId = id))
                            updateCategoryLoadingUiStatus.value = UpdateCategoryLoadingUiStatus(false)
                            // Arguments are positional in the order success, stage, target, so
                            // group 6 with id "a" yields UpdateCategoryDataUiStatus(true, null,
                            // "a").
                            updateCategoryDataUiStatus.value = UpdateCategoryDataUiStatus(true, null, id)
                        }
                    }
                    7 -> {
                        if (id != null) {
                            accountRepository.updateAccount(UpdateAccountRequest(correctStageCategorySeqId = id))
                            updateCategoryLoadingUiStatus.value = UpdateCategoryLoadingUiStatus(false)
                            // For group 7 with id "b" this yields UpdateCategoryDataUiStatus(true,
                            // "b", null), with the stage id set.
                            updateCategoryDataUiStatus.value = UpdateCategoryDataUiStatus(true, id, null)
                        }
                    }
                }
            } catch (t: Throwable) {
                sendError(t)
                updateCategoryLoadingUiStatus.value = UpdateCategoryLoadingUiStatus(false)
                // Both ids are left null, so observers cannot tell from this value which group
                // failed.
                updateCategoryDataUiStatus.value = UpdateCategoryDataUiStatus(false)
            }
        }
    }

}
