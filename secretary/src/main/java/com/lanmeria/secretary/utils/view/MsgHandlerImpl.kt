/*
 * Turns a Msg's two observable streams into user feedback: plain messages become toasts, and
 * errors are routed by exception type to caller-supplied callbacks or built-in defaults. The token
 * default and the 401 case of the fallback both toast, store an empty token, then return to
 * RootActivity, while API errors only toast by default.
 */
package com.lanmeria.secretary.utils.view

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.lanmeria.secretary.base.App
import com.lanmeria.secretary.data.UserLocalRepository
import com.lanmeria.secretary.net.ApiException
import com.lanmeria.secretary.net.TokenException
import com.lanmeria.secretary.ui.RootActivity
import com.lanmeria.secretary.utils.viewmodel.Msg
import kotlinx.coroutines.runBlocking
import retrofit2.HttpException

class  MsgHandlerImpl: MsgHandler {
    private val defaultApiExceptionBlock: (Exception)->Unit = {
        Toast.makeText(App.instance.baseContext, it.message, Toast.LENGTH_LONG).show()
    }

    /**
     * Default for TokenException: toasts the message, stores an empty token, then resolves a
     * Context from the owner to start RootActivity.
     */
    private val defaultTokenExceptionBlock: (LifecycleOwner, Exception)->Unit = { lifeOwn, ex ->
        Toast.makeText(App.instance.baseContext, ex.message, Toast.LENGTH_LONG).show()
        runBlocking {
            // runBlocking holds the calling thread until the write finishes, so RootActivity
            // starts only after the token is stored.
            UserLocalRepository.setUserToken("")
        }

        val ctx:Context = when(lifeOwn) {
            is FragmentActivity -> lifeOwn
            is Fragment -> lifeOwn.requireContext()
            else -> lifeOwn as Context
        }
        val intent = Intent(ctx, RootActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        ctx.startActivity(intent)
    }

    /**
     * Fallback for all other exceptions; only HTTP 401 acts like a token failure, e.g. code 401
     * returns to RootActivity while code 500 just toasts its message.
     */
    private val defaultOtherExceptionBlock: (LifecycleOwner, Exception)->Unit = { lifeOwn, ex ->
        if (ex is HttpException && ex.code() == 401) {
            Toast.makeText(App.instance.baseContext, "登录失效，请重新登录", Toast.LENGTH_LONG).show()
            runBlocking {
                UserLocalRepository.setUserToken("")
            }
            // requireContext throws for a detached Fragment, and an owner that is neither a
            // Fragment nor a Context fails the cast.
            val ctx:Context = when(lifeOwn) {
                is FragmentActivity -> lifeOwn
                is Fragment -> lifeOwn.requireContext()
                else -> lifeOwn as Context
            }
            // CLEAR_TOP with SINGLE_TOP finishes activities above an existing RootActivity and
            // hands it the intent instead of stacking a new one.
            val intent = Intent(ctx, RootActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            ctx.startActivity(intent)
        } else {
            Toast.makeText(App.instance.baseContext, ex.message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Each call registers new observers on both streams; a null callback selects the matching
     * default.
     */
    override fun handleMsg(
        lifecycleOwner: LifecycleOwner,
        msgViewModel: Msg,
        tokenErrorBlock: ((exception: Exception) -> Unit)?, // 如果为空那么执行默认操作
        apiErrorBlock: ((exception: Exception) -> Unit)?
    ) {
        msgViewModel.uiStatus_msg.observe(lifecycleOwner) { uiStatus ->
            if (uiStatus.showMsg) {
                Toast.makeText(App.instance.baseContext, uiStatus.msg, Toast.LENGTH_LONG).show()
            }
        }

        // Error states with a null exception are skipped; otherwise the exception type picks the
        // handler.
        msgViewModel.errorUiStatus_msg.observe(lifecycleOwner) { uiStatus ->
            if (uiStatus.exception == null) {
                // 没有异常时不处理
            } else {
                // ApiException 是业务代码返回数据异常； TokenException是token异常
                when (uiStatus.exception) {
                    is TokenException -> {
                        // TokenException is tested before ApiException, so a type matching both
                        // takes this branch.
                        if (tokenErrorBlock != null) {
                            tokenErrorBlock(uiStatus.exception)
                        } else {
                            defaultTokenExceptionBlock(lifecycleOwner, uiStatus.exception)
                        }
                    }
                    is ApiException   -> {
                        if (apiErrorBlock != null) {
                            apiErrorBlock(uiStatus.exception)
                        } else {
                            defaultApiExceptionBlock(uiStatus.exception)
                        }
                    }
                    else              -> defaultOtherExceptionBlock(lifecycleOwner, uiStatus.exception)
                }
            }
        }
    }
}
