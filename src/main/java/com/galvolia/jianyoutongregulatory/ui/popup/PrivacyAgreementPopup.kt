/*
 * Privacy consent dialog with a fixed title, a body in which the user agreement and privacy policy
 * names open their pages in WebViewActivity, and agree and disagree buttons. The buttons report
 * true or false and close the dialog. onCreate builds the body as one SpannableStringBuilder, and
 * appendLink adds each tappable name to it.
 */
package com.galvolia.jianyoutongregulatory.ui.popup

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.galvolia.jianyoutongregulatory.R
import com.galvolia.jianyoutongregulatory.app.Constants
import com.galvolia.jianyoutongregulatory.databinding.LayoutPopupPrivacyAgreementBinding
import com.galvolia.jianyoutongregulatory.ui.activity.WebViewActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 *@Description: 隐私合规弹窗，同意回调true，不同意回调false
 */
class PrivacyAgreementPopup(context: Context, private val callBack: (Boolean) -> Unit) :
    CenterPopupView(context), View.OnClickListener {

    private lateinit var binding: LayoutPopupPrivacyAgreementBinding

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.action_disagree -> callBack(false)
            R.id.action_agree -> callBack(true)
        }
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        binding = LayoutPopupPrivacyAgreementBinding.bind(popupImplView)
        binding.tvTitle.text = "用户协议与隐私政策"
        val text = SpannableStringBuilder("欢迎使用${context.getString(R.string.app_name)}！我们依据相关法律法规制定了")
        appendLink(text, "《用户协议》", Constants.URL_USER_AGREEMENT)
        text.append("和")
        appendLink(text, "《隐私政策》", Constants.URL_PRIVACY_POLICY)
        text.append("，请您在使用前仔细阅读并充分理解。点击“同意”即表示您已阅读并同意上述协议；如不同意，将无法使用本应用。")
        binding.tvContent.text = text
        // Without a link movement method the TextView does not pass taps to a ClickableSpan, so
        // the names would not open.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.actionDisagree.setOnClickListener(this)
        binding.actionAgree.setOnClickListener(this)
    }

    /**
     * Marks exactly the appended name: with 20 characters before it, "《用户协议》" spans 20 to 26. The
     * span is exclusive at both ends, so the "和" appended next is not part of the link.
     */
    private fun appendLink(text: SpannableStringBuilder, name: String, url: String) {
        val start = text.length
        text.append(name)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.actionStart(context, url)
            }

            // Draws blue text without an underline in place of the default link style.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.blue_00)
                ds.isUnderlineText = false
            }
        }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_popup_privacy_agreement
    }
}

/**
 * Back presses and outside taps are ignored: the user must agree or disagree.
 */
fun PrivacyAgreementPopup.showPopup(context: Context) {
    XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false)
        .isDestroyOnDismiss(true).asCustom(this).show()
}
