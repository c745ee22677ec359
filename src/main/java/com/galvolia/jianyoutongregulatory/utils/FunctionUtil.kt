/*
 * Groups Android helpers used across the app: number and date formatting, text and view tweaks,
 * popups, permission requests, Rx countdown timers, and session teardown. Several helpers build on
 * each other: getPercentValue cleans its inputs through getNaturalNumber, which relies on the
 * shared isNumber regex; getDaysBetween starts from getDateAdd; showCallPhonePopup combines
 * showBaseBottomPopup, callPhone and copyText. setUserDao, exitApp and logout all write the stored
 * user record through LitePalUtil. The only mutable state is lastClickTime, which is shared by
 * every caller of isFastClick.
 */
package com.galvolia.jianyoutongregulatory.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.EditText
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.rxLifeScope

import com.blankj.utilcode.util.AppUtils
import com.permissionx.guolindev.PermissionX

import com.blankj.utilcode.util.PermissionUtils
import com.galvolia.appcore.utils.MMKVUtils
import com.galvolia.appcore.utils.ToastUtils
import com.galvolia.jianyoutongregulatory.R
import com.galvolia.jianyoutongregulatory.base.BaseApplication
import com.galvolia.jianyoutongregulatory.bean.ItemBean
import com.galvolia.jianyoutongregulatory.bean.LoginBean
import com.galvolia.jianyoutongregulatory.dao.ServiceDao
import com.galvolia.jianyoutongregulatory.dao.UserDao
import com.galvolia.jianyoutongregulatory.ui.activity.LoginActivity
import com.galvolia.jianyoutongregulatory.ui.popup.BaseBottomPopup
import com.lxj.xpopup.XPopup

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.ThreadLocalRandom
import java.util.concurrent.TimeUnit
import java.util.regex.Matcher
import java.util.regex.Pattern

object FunctionUtil {
    private const val FAST_CLICK_DELAY_TIME = 1000
    /**
     * Holds the time of the most recent isFastClick call. It is shared by all screens, so a tap
     * anywhere counts against the next one.
     */
    private var lastClickTime: Long = 0L

    /**
     * Accepts an optional minus sign, at least one digit, and an optional fraction that has digits
     * on both sides of the dot. "-1.5" and "42" match, while "1.", ".5" and "+1" do not.
     */
    private val pattern: Pattern = Pattern.compile("-?[0-9]+(\\.[0-9]+)?")
    private fun isNumber(str: String): Boolean {
        val matcher = pattern.matcher(str)
        return matcher.matches()
    }

    /**
     * The popup reports the tapped row's index to callBack, and the page behind it is not dimmed.
     * gravity is passed through to BaseBottomPopup unchanged.
     */
    fun showBaseBottomPopup(
        context: Activity,
        data: List<ItemBean>,
        gravity: Int? = Gravity.CENTER,
        callBack: (Int) -> Unit
    ) {
        XPopup.Builder(context)
            .hasShadowBg(false)
            .asCustom(BaseBottomPopup(context, data, gravity) { index -> callBack(index) })
            .show()
    }

    /**
     * Parses the receiver with the old pattern and reformats it with the new one. By default this
     * turns the dashed form into the Chinese year/month/day form, and getFormatTime reverses that.
     * A string that does not fit old makes parse throw ParseException.
     */
    @Throws(ParseException::class)
    fun String.showFormatTime(
        old: String = "yyyy-MM-dd",
        new: String = "yyyy年MM月dd日"
    ): String {
        val oldFormatter = SimpleDateFormat(old, Locale.CHINA)
        val date = oldFormatter.parse(this)
        val newFormatter = SimpleDateFormat(new, Locale.CHINA)
        return newFormatter.format(date)
    }

    /**
     * Dividing at scale 2 before multiplying yields whole percents: "1" and "3" give 0.33, then
     * 33.0. Negative or non-numeric inputs count as "0", so a zero total (the default) makes
     * BigDecimal.divide throw ArithmeticException.
     */
    fun getPercentValue(part: String = "0", total: String = "0"): Float {
        // Rounding happens at the division step. For example, "2" over "3" gives 0.67, which
        // becomes 67.0.
        val divide = BigDecimal(part.getNaturalNumber()).divide(
            BigDecimal(total.getNaturalNumber()),
            2,
            BigDecimal.ROUND_HALF_UP
        )
        val multiply = divide.multiply(BigDecimal(100))
        return multiply.toFloat()
    }

    fun getSystemTime(format: String = "yyyy年MM月dd日 HH:mm:ss"): String {
        return SimpleDateFormat(format).format(Date(System.currentTimeMillis()))
    }

    /**
     * Returns the days from today backwards, one per day, newest first. For days = 3 it lists
     * today, yesterday and the day before. Zero or negative days give an empty list.
     */
    fun getDaysBetween(days: Int, format: String = "yyyy-MM-dd"): List<String> {
        val list = arrayListOf<String>()
        val c1 = Calendar.getInstance()
        // c1 is today minus days, and c2 adds days back to get the current moment. The loop
        // therefore walks r2 down from now in 24-hour steps while it stays after c1.
        c1.time = getDateAdd(days)
        val r1 = c1.timeInMillis
        val c2 = Calendar.getInstance()
        c2.time = c1.time
        c2.add(Calendar.DAY_OF_MONTH, days)
        var r2 = c2.timeInMillis
        while (r2 > r1) {
            list.add(SimpleDateFormat(format).format(Date(r2)))
            r2 -= 1000 * 60 * 60 * 24
        }
        return list
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so the user still has to press
     * call.
     */
    fun Activity.callPhone(phoneNum: String) {
        if (phoneNum.isEmpty()) {
            ToastUtils.showCenterToast("您拨打的电话是空号")
            return
        }
        val intent = Intent(Intent.ACTION_DIAL)
        val data: Uri = Uri.parse("tel:$phoneNum")
        intent.data = data
        startActivity(intent)
    }

    /**
     * Returns false instead of throwing if the clipboard cannot be reached. showCallPhonePopup
     * shows its success toast only when this returns true.
     */
    fun String.copyText(): Boolean {
        return try {
            val clipboardManager: ClipboardManager =
                BaseApplication.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", this))
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Counting up, callBack receives value, value+1, … every period with no end, so
     * callCompleteBack never fires and the caller must dispose the returned handle. Counting down,
     * exactly value ticks arrive: value = 3 yields 2, 1, 0 and then completion. Callbacks run on
     * the main thread. The returned Disposable is the one captured in doOnSubscribe.
     */
    fun countDown(
        value: Long,
        isDown: Boolean,
        callBack: (Long) -> Unit = {},
        callCompleteBack: () -> Unit = {},
        timeUnit: TimeUnit = TimeUnit.SECONDS, // 设置时间单位，默认为秒。
        period: Long = 1
    ): Disposable? {
        var disposable: Disposable? = null
        if (!isDown) {
            Observable.interval(0L, period, timeUnit)
                .takeWhile { true }
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { tick ->
                    callBack(tick + value)
                }
                .doOnSubscribe { disposable = it }
                .doOnComplete {
                    callCompleteBack()
                }
                .subscribe()
        } else {
            Observable.intervalRange(0L, value, 0L, period, timeUnit)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { tick ->
                    callBack(value - 1 - tick)
                }
                .doOnSubscribe { disposable = it }
                .doOnComplete {
                    disposable?.dispose()
                    callCompleteBack()
                }
                .subscribe()
        }
        return disposable
    }

    /**
     * Clears the login state and stores an empty UserDao before exiting the process. The receiver
     * must be a FragmentActivity or the cast throws.
     */
    fun Activity.exitApp() {
        (this as FragmentActivity).rxLifeScope.launch {
            MMKVUtils.exitLogin()
            LitePalUtil.saveUserDao(UserDao())
            AppUtils.exitApp()
        }
    }

    /**
     * Drops the dots and reads the rest as one integer, so "1.2.3" becomes 123. Any non-digit that
     * is left makes toInt throw NumberFormatException.
     */
    fun getAppVersionCode(version: String): Int {
        return if (version.isEmpty()) {
            0
        } else {
            version.replace(".", "").toInt()
        }
    }

    /**
     * 获取baseUrl
     */
    fun ServiceDao.getBaseUrl(): String {
        // A null isHttps counts as false. The https form appends ".com" to host and leaves out
        // port, while the http form uses host:port.
        return if (isHttps == true) {
            "https://${host}.com"
        } else {
            "http://${host}:${port}"
        }
    }

    fun getColor(colorRes: Int): Int {
        return ContextCompat.getColor(BaseApplication.context, colorRes)
    }

    /**
     * The day count is subtracted, so a positive days moves into the past and a negative one into
     * the future.
     */
    fun getDateAdd(days: Int): Date? {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DAY_OF_MONTH, -days) //+减  -加
        return cal.time
    }

    fun String.getFormatTime(): String {
        return replace("年", "-")
            .replace("月", "-")
            .replace("日", "")
    }

    /**
     * Returns the receiver unchanged only if it is a non-negative number in isNumber's format.
     * Otherwise it returns "0", so "12.5" stays "12.5", while "-3" and "abc" both become "0".
     */
    fun String.getNaturalNumber(): String {
        if (!isNumber(this)) {
            return "0"
        } else {
            return if (contains("-")) {
                "0"
            } else {
                this
            }
        }
    }

    fun String.getWebTitle(): String {
        return replace(".html", "")
    }

    /**
     * Every call updates lastClickTime, even one reported as fast. For calls at 0, 600 and 1700
     * ms, the second returns true and the third returns false, because it is 1100 ms after the
     * second.
     */
    fun isFastClick(): Boolean {
        val time = System.currentTimeMillis()
        val isFastClick = time - lastClickTime < FAST_CLICK_DELAY_TIME
        lastClickTime = time
        return isFastClick
    }

    /**
     * Checks for a case-sensitive substring anywhere in fileType.
     */
    fun isImageFile(fileType: String): Boolean {
        return fileType.contains("jpg") || fileType.contains("jpeg")
                || fileType.contains("png") || fileType.contains("gif")
    }

    /**
     * Does the same teardown as exitApp, but then opens LoginActivity and closes this activity
     * instead of ending the process.
     */
    fun logout(activity: Activity) {
        (activity as FragmentActivity).rxLifeScope.launch {
            MMKVUtils.exitLogin()
            LitePalUtil.saveUserDao(UserDao())
            LoginActivity.actionStart(activity)
            activity.finish()
        }
    }

    fun randomNum(bound: Int): Int {
        val time = System.currentTimeMillis()
        loge("建功保 randomNum ${ThreadLocalRandom.current().nextInt(bound)}")
        loge("建功保-耗时 randomNum ${System.currentTimeMillis() - time}")
        return ThreadLocalRandom.current().nextInt(bound)
    }

    /**
     * If the permissions are already granted, callBack gets true at once. A destroyed activity
     * gets no callback at all. Otherwise callBack receives PermissionX's allGranted result.
     */
    @SuppressLint("CheckResult")
    fun requestAppPermissions(
        activity: FragmentActivity,
        permissions: Array<String>,
        callBack: (Boolean) -> Unit
    ) {

        if (PermissionUtils.isGranted(*permissions)) {
            callBack(true)
        } else {
            if (activity.isDestroyed) {
                return
            }
            PermissionX.init(activity).permissions(*permissions)
                .request { allGranted, _, _ ->
                    callBack(allGranted)
                }
        }
    }

    /**
     * Strips every non-digit character. Text and cursor are reset only when something was actually
     * removed, so a call triggered by that setText finds nothing to change and stops.
     */
    fun EditText.setNumberInput() {
        val number = text.toString()
        val p: Pattern = Pattern.compile("[^0-9]")
        val m: Matcher = p.matcher(number)
        val numberNew = m.replaceAll("").trim()
        if (number != numberNew) {
            setText(numberNew)
            setSelection(numberNew.length)
        }
    }

    /**
     * Copies the login response into the cached user record, using "" for null fields, and then
     * persists it. address is province, city and area joined with no separator.
     */
    fun LoginBean.setUserDao() {
        LitePalUtil.userDao.apply {
            userId = this@setUserDao.id ?: ""
            token = this@setUserDao.token ?: ""
            username = this@setUserDao.username ?: ""
            nickname = this@setUserDao.nickname ?: ""
            head = this@setUserDao.head ?: ""
            phone = this@setUserDao.phone ?: ""
            email = this@setUserDao.email ?: ""
            workspace = this@setUserDao.workspace ?: ""
            address = this@setUserDao.province + this@setUserDao.city + this@setUserDao.area
        }.run {
            LitePalUtil.saveUserDao(this)
        }
    }

    /**
     * A visible of false uses INVISIBLE, so the view keeps its layout space, unlike setGone. A
     * null view is ignored, and visibility is only written when it would change.
     */
    fun setVisible(v: View?, visible: Boolean) {
        if (visible) {
            if (v != null && v.visibility != View.VISIBLE) {
                v.visibility = View.VISIBLE
            }
        } else {
            if (v != null && v.visibility != View.INVISIBLE) {
                v.visibility = View.INVISIBLE
            }
        }
    }

    fun setGone(v: View?, gone: Boolean) {
        if (gone) {
            if (v != null && v.visibility != View.GONE) {
                v.visibility = View.GONE
            }
        } else {
            if (v != null && v.visibility != View.VISIBLE) {
                v.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Row 0 dials the number and row 1 copies it. These indices depend on the order in which the
     * items are added below.
     */
    fun Activity.showCallPhonePopup(phoneNumber: String) {
        val data = arrayListOf<ItemBean>()
        data.add(ItemBean(content = "拨号"))
        data.add(ItemBean(content = "复制"))
        showBaseBottomPopup(this, data) {
            when (it) {
                0 -> {
                    callPhone(phoneNumber)
                }
                1 -> {
                    if (phoneNumber.copyText()) {
                        ToastUtils.showCenterToast("复制成功")
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Invalid input gives "0". Otherwise trailing zeros are dropped without switching to
     * scientific notation: "1.500" becomes "1.5" and "100.00" becomes "100".
     */
    fun showNumber(number: String): String {
        if (!isNumber(number)) {
            return "0"
        }
        val bigDecimal = BigDecimal(number)
        return bigDecimal.stripTrailingZeros().toPlainString()
    }

    /**
     * The label and content get separate colours. An empty content leaves the view's current text
     * untouched, even if label is not empty.
     */
    fun AppCompatTextView.showTextColor(
        label: String,
        content: String,
        @ColorRes labelColor: Int = R.color.black_666,
        @ColorRes contentColor: Int = R.color.black_333
    ) {
        if (content.isEmpty()) {
            return
        }
        val spannable: SpannableStringBuilder = SpannableStringBuilder(label + content)
        // The first span covers exactly label, from index 0 up to label.length.
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, labelColor)),
            0,
            label.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The second span covers exactly content, starting where label ends.
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, contentColor)),
            label.length,
            label.length + content.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text = spannable
    }

    fun loge(msg: String) {
    }

    fun loge(tag: String, msg: String) {
    }
}
