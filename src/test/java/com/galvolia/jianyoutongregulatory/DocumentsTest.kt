/*
 * Drives the project documents screen under Robolectric. Each test logs in, opens a project's
 * inspection detail and follows its documents action, then relaunches the started intent as
 * ProjectDocumentsActivity. It reads the list through the adapter's data and taps rows by their
 * position in that data. The breadcrumb in tv_file_path follows the folder depth, so tests check
 * it after every move into or out of a folder. An image row leads to a photo preview and any other
 * file to an action dialog with a download. A project with no documents shows an empty view, and a
 * last test checks the image-extension rule on its own.
 */
package com.galvolia.jianyoutongregulatory

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.galvolia.jianyoutongregulatory.ui.activity.PhotoPreviewActivity
import com.galvolia.jianyoutongregulatory.ui.activity.ProjectDocumentsActivity
import com.galvolia.jianyoutongregulatory.ui.activity.ProjectInspectionDetailActivity
import com.galvolia.jianyoutongregulatory.ui.adapter.ProjectDocumentsAdapter
import com.galvolia.jianyoutongregulatory.utils.FunctionUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Project documents reached from a project's "项目资料", folders, image preview and download. */
class DocumentsTest : AppTestBase() {
    /**
     * Set only by open, so every test must call open before it uses rv, path, names or tap.
     */
    private lateinit var docs: ProjectDocumentsActivity
    /**
     * A getter, so it finds the view again on each use and follows the list after every reload.
     */
    private val rv get() = docs.findViewById<RecyclerView>(R.id.rv_file_list)
    private val path get() = docs.findViewById<TextView>(R.id.tv_file_path).text.toString()
    /**
     * The names come back in adapter order, and that order is also the position tap clicks.
     */
    private fun names() = (rv.adapter as ProjectDocumentsAdapter).data.map { it.name }
    /**
     * An unknown name gives index -1, and a row that is not laid out gives no holder; either way
     * the !! throws. That is why the tests wait for a holder before tapping. For example, at
     * "/项目资料", tap("施工合同.pdf") clicks position 2.
     */
    private fun tap(name: String) = rv.findViewHolderForAdapterPosition(names().indexOf(name))!!.itemView.performClick()

    /**
     * rows is how many rows must be bound before open returns: 3 for project 101's top level, 1
     * for project 103.
     */
    private fun open(projectId: String, rows: Int = 3) {
        logIn()
        val detail = launch(ProjectInspectionDetailActivity::class.java,
            Intent().putExtra("extra_id", projectId)).get()
        // The documents action is clicked only after the project name containing "工程" is shown.
        waitUntil { detail.findViewById<TextView>(R.id.tv_project_name).text.contains("工程") }
        detail.findViewById<View>(R.id.action_project_documents).performClick()
        // The next activity is taken from the detail's shadow and launched here, because
        // Robolectric only records the started intent.
        docs = launch(ProjectDocumentsActivity::class.java, shadowOf(detail).nextStartedActivity).get()
        // Waiting for the last expected row means the first tap in each test finds every holder
        // bound.
        waitUntil { rv.findViewHolderForAdapterPosition(rows - 1) != null }
    }

    @Test
    fun intoFolderEmptyFolderAndBack() {
        open("101")
        assertEquals("城东污水管网工程项目资料", docs.findViewById<TextView>(R.id.tv_title_name).text.toString())
        assertEquals(listOf("施工图纸", "现场照片.jpg", "施工合同.pdf"), names())
        assertEquals("/项目资料", path)
        tap("施工图纸")
        waitUntil { names().size == 2 }
        assertEquals("/项目资料/施工图纸", path)
        waitUntil { rv.findViewHolderForAdapterPosition(1) != null }
        // Opening an empty folder only shows a toast; the list and the path stay on the parent, as
        // the next two checks show.
        tap("变更记录")
        waitUntil { toast() == "该文件夹为空" }
        assertEquals(listOf("总平面图.png", "变更记录"), names())
        assertEquals("/项目资料/施工图纸", path)
        // Going up from a folder reloads the parent's three rows. At the top level the same action
        // only shows "已到最顶层".
        docs.findViewById<View>(R.id.action_back_to_parent).performClick()
        waitUntil { names().size == 3 }
        assertEquals("/项目资料", path)
        docs.findViewById<View>(R.id.action_back_to_parent).performClick()
        waitUntil { toast() == "已到最顶层" }
        // The list was reloaded, so its holders must be bound again before the next tap.
        waitUntil { rv.findViewHolderForAdapterPosition(2) != null }
        tap("施工图纸")
        waitUntil { names().size == 2 }
        // System back inside a folder goes up one level instead of finishing the screen.
        docs.onBackPressed()
        waitUntil { names().size == 3 }
        assertEquals("/项目资料", path)
        assertFalse(docs.isFinishing)
    }

    @Test
    fun imageOpensPreviewShowingIt() {
        open("101")
        tap("现场照片.jpg")
        // The preview is launched from the intent the tap started. Its title is the file name, and
        // its image comes from the "files/302.jpg" request.
        val preview = launch(PhotoPreviewActivity::class.java, shadowOf(docs).nextStartedActivity).get()
        assertEquals("现场照片.jpg", preview.findViewById<TextView>(R.id.tv_title_name).text.toString())
        waitUntil { preview.findViewById<ImageView>(R.id.iv_photo).drawable != null }
        assertTrue("files/302.jpg" in backend.requests)
    }

    @Test
    fun otherFileDownloadsWithProgressAndSavedPath() {
        open("101")
        tap("施工合同.pdf")
        // Tapping a file that is not an image opens a dialog whose first action is "下载".
        val actions = dialog().view<RecyclerView>(R.id.recycler_view)
        waitUntil { actions.findViewHolderForAdapterPosition(0) != null }
        assertEquals("下载", (actions.findViewHolderForAdapterPosition(0)!!.itemView as TextView).text.toString())
        actions.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val content = dialog().view<TextView>(R.id.tv_content)
        val shown = mutableListOf<String>()
        // Every text the dialog shows is recorded. The progress line is replaced by the final
        // message, so "已下载100%" can only be checked through this log.
        content.doAfterTextChanged { shown += it.toString() }
        waitUntil { content.text.startsWith("下载完成，已为您保存到文件目录：") }
        assertTrue("已下载100%，请稍后......" in shown)
        // The saved path is the part after the full-width colon in the final message. The file is
        // named after its id, 303.pdf.
        val file = File(content.text.toString().substringAfter("："))
        assertEquals("303.pdf", file.name)
        assertTrue(file.readText().startsWith("文件 303.pdf"))
    }

    @Test
    fun projectWithoutDocumentsShowsEmptyView() {
        open("103", 1)
        assertEquals("暂无项目资料", docs.findViewById<TextView>(R.id.tv_empty).text.toString())
        // With no documents, the top operation bar is hidden as well.
        assertEquals(View.GONE, docs.findViewById<View>(R.id.ll_top_operation).visibility)
    }

    @Test
    fun imageFilesAreKnownByType() {
        // isImageFile is given the extension with its dot. The empty string does not count as an
        // image.
        assertTrue(listOf(".jpg", ".jpeg", ".png", ".gif").all(FunctionUtil::isImageFile))
        assertFalse(listOf(".pdf", ".docx", "").any(FunctionUtil::isImageFile))
    }
}
