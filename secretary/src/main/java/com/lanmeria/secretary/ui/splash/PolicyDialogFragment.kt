/*
 * Builds the first-run privacy consent dialog, whose body text links the policy phrase to the
 * policy page in H5Activity. Declining finishes the hosting activity without posting a result.
 * Agreeing posts the "policyDialogAgree" fragment result that SplashFragment listens for, then
 * dismisses.
 */
package com.lanmeria.secretary.ui.splash

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult

import com.lanmeria.secretary.R
import com.lanmeria.secretary.ui.h5.H5Activity
import com.lanmeria.secretary.utils.TextViewUtils
import com.lanmeria.secretary.utils.hosts.UrlLocal

class PolicyDialogFragment:DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The view is inflated with a null parent because setView supplies the container later, so
        // the root's XML layout params are not applied.
        val dialogView = (requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.dialog_policy,null)

        dialogView.findViewById<TextView>(R.id.textContent).apply {
            text = "尊敬的用户：\n" +
                    "感谢您使用【示例助手】！我们高度重视您的隐私保护盒个人信息安全。在您继续使用前，请认真阅读并同意《隐私政策》。我们将按照协议和政策内容为您提供服务。\n" +
                    "您同意仅代表您知悉和同意使用示例助手相关功能时我们收集处理相关必要信息。附加功能如需处理个人信息，将单独征求您的同意。\n" +
                    "\n" +
                    "若您拒绝本隐私政策，很遗憾，我们将无法为您提供相关服务。"

            val intent = Intent(activity, com.lanmeria.secretary.ui.h5.H5Activity::class.java).apply {
                // The URL starts with the host that UrlLocal maps to "Online3H5", so hosts must
                // already be initialized; SplashFragment calls startApp(RELEASE) before showing
                // this dialog.
                putExtra("extra_url",UrlLocal.getUrl("Online3H5")+"/static-page/app-privacy-protocol")
                putExtra("has_tool_bar",true)
            }

            // Phrases and intents go in as parallel arrays in the same order: one intent for the
            // one linked phrase.
            TextViewUtils.makeUrl(
                arrayOf("《隐私政策》"),
                this, arrayOf(intent)
            )

        }


        // The agree result goes to the fragment manager this dialog was shown on, carrying an
        // empty Bundle because only the key is checked.
        return AlertDialog.Builder(context)
            .setTitle("隐私政策")
            .setView(dialogView)
            .setNegativeButton("暂不同意"){_,_->
                activity?.finish()
            }
            .setPositiveButton("同意"){_,_->
                setFragmentResult("policyDialogAgree",Bundle())
                dismiss()
            }
            .create()
    }
}
