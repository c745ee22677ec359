/*
 * Tests the message list, its detail and sending a message against the fake backend. The tall
 * screen lays out a whole page and its footer, which matters because the checks count laid-out
 * children. list() logs in and returns the controller, for pausing and resuming, together with the
 * recycler. Titles and the unread dot are read from the rows as children in screen order.
 */
package com.galvolia.jianyoutongregulatory

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvolia.jianyoutongregulatory.ui.activity.MessageActivity
import com.galvolia.jianyoutongregulatory.ui.activity.MessageDetailActivity
import com.galvolia.jianyoutongregulatory.ui.activity.SendMessageActivity
import com.galvolia.jianyoutongregulatory.ui.adapter.MessageAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The message list, its detail and sending a message (a tall screen shows a whole page). */
@Config(qualifiers = "h2000dp")
class MessageTest : AppTestBase() {

    private fun list(): Pair<ActivityController<MessageActivity>, RecyclerView> {
        logIn()
        val c = launch(MessageActivity::class.java)
        return c to c.get().findViewById(R.id.recycler_base)
    }

    /**
     * Assumes each row's title TextView is the first child of the row's first child.
     */
    private fun titles(rv: RecyclerView) = (0 until rv.childCount).map { ((rv.getChildAt(it) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0).let { t -> (t as TextView).text.toString() } }
    private fun dot(rv: RecyclerView, i: Int) = rv.getChildAt(i).findViewById<View>(R.id.iv_new).visibility

    @Test
    fun pagedListRefreshAndTapMarksReadAndOpensDetail() {
        (503..512).forEach { backend.messages += mutableMapOf("id" to "$it", "title" to "标题$it", "content" to "内容$it", "sender" to "系统", "type" to "1", "status" to "0", "daysAgo" to "0") }
        val (c, rv) = list()
        waitUntil { rv.childCount == 12 } // the screen shows the footer: page 2 loads, page 3 ends
        // The list is newest first: 512 down to 503, then the two messages already there.
        assertEquals((512 downTo 503).map { "标题$it" } + listOf("信访提醒", "系统通知"), titles(rv))
        assertEquals(View.VISIBLE, dot(rv, 0))
        rv.getChildAt(0).performClick()
        // Tapping hides the dot at once. The backend also marks the message read, checked below on
        // the last added, id 512.
        waitUntil { dot(rv, 0) == View.GONE }
        val d = launch(MessageDetailActivity::class.java, shadowOf(c.get()).nextStartedActivity).get()
        waitUntil { d.findViewById<TextView>(R.id.tv_content).text == "内容512" }
        assertEquals("标题512", d.findViewById<TextView>(R.id.tv_message_title).text.toString())
        assertEquals(true, backend.messages.last()["isRead"])
        // Ids are compared as strings, so of the added messages only "503" stays.
        backend.messages.removeIf { (it["id"] as String) > "503" }
        c.get().findViewById<SmartRefreshLayout>(R.id.refresh_base).autoRefresh()
        // A refresh loads page one again, giving three items and three laid-out rows.
        waitUntil { rv.adapter!!.itemCount == 3 && rv.childCount == 3 }
        assertEquals(listOf("标题503", "信访提醒", "系统通知"), titles(rv))
    }

    @Test
    fun laterPageWithoutRecordsEndsPaging() {
        val asked = mutableListOf<String>()
        // Page 1 has one record. Every later page answers "current":2 with no records, and that
        // ends paging after the second request.
        val page = { q: String -> if ("page=1&" in q) """{"current":1,"records":[{"id":"1","title":"标题1","isRead":true}]}""" else """{"current":2}""" }
        // Every answer is wrapped in the same status 200 envelope as the backend's.
        val server = fakeServer { q -> asked += q; 200 to """{"status":200,"cn":"","en":"","timestamps":0,"data":${page(q)}}""" }
        val (_, rv) = list()
        waitUntil { asked.size == 2 && rv.adapter!!.itemCount == 1 }
        assertEquals(listOf("标题1"), titles(rv))
        server.stop(0)
    }

    @Test
    fun sendRefusesEmptyFieldsThenSendsClosesAndListShowsIt() {
        val (c, rv) = list()
        waitUntil { rv.childCount == 2 }
        c.get().findViewById<View>(R.id.tv_title_right).performClick()
        val intent = shadowOf(c.get()).nextStartedActivity
        assertEquals(SendMessageActivity::class.java.name, intent.component!!.className)
        // The list is paused and stopped as if the send screen covered it, then resumed below to
        // take the refresh.
        c.pause().stop()
        val s = launch(SendMessageActivity::class.java, intent).get()
        val commit = s.findViewById<View>(R.id.action_commit)
        commit.performClick()
        assertEquals("请输入消息标题", toast())
        s.findViewById<EditText>(R.id.et_title).setText("周报")
        commit.performClick()
        assertEquals("请输入消息内容", toast())
        // The content is stored without its surrounding spaces, and a sent message has type "2".
        s.findViewById<EditText>(R.id.et_content).setText(" 本周无事故 ")
        commit.performClick()
        waitUntil { s.isFinishing }
        assertEquals("发送成功", toast())
        assertEquals(listOf("周报", "本周无事故", "2"), backend.messages.last().let { listOf(it["title"], it["content"], it["type"]) })
        c.start().resume()
        // Two rows end paging at page 2; the refresh event reloads page 1, which shows the new message first.
        waitUntil { (rv.adapter as MessageAdapter).data.firstOrNull()?.title == "周报" }
    }
}
