package com.galvolia.jianyoutongregulatory

import android.content.Intent
import android.widget.TextView
import com.galvolia.jianyoutongregulatory.ui.activity.AboutUsActivity
import com.galvolia.jianyoutongregulatory.ui.activity.EmptyActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

/** About us and the empty page. */
class AboutTest : AppTestBase() {
    @Test
    fun aboutShowsVersionAndYear() {
        val a = launch(AboutUsActivity::class.java).get()
        assertEquals("安卓版 1.0.6", a.findViewById<TextView>(R.id.tv_version_name).text.toString())
        // The year comes from Calendar at run time, so the check holds in any year.
        assertEquals("Copyright © ${Calendar.getInstance().get(Calendar.YEAR)} 建功保 版权所有", a.findViewById<TextView>(R.id.tv_copyright).text.toString())
    }

    @Test
    fun emptyPageShowsItsId() {
        val i = Intent(RuntimeEnvironment.getApplication(), EmptyActivity::class.java).putExtra("extra_id", "42")
        launch(EmptyActivity::class.java, i)
        // The toast is read through AppTestBase.toast, which takes its text from the toast's
        // custom view.
        assertEquals("当前ID为：42", toast())
    }
}
