/*
 * Covers the work tab of MainActivity: each of its three entries starts its own list screen, and a
 * banner item opens WebViewActivity only when its jump field is "1". The banner checks use the
 * Banner adapter's current view holder. They compare the data tag stored on the holder's item view
 * to tell when new data has been bound.
 */
package com.galvolia.jianyoutongregulatory

import androidx.recyclerview.widget.RecyclerView
import com.galvolia.jianyoutongregulatory.bean.BannerBean
import com.galvolia.jianyoutongregulatory.ui.activity.CertifiedProjectsActivity
import com.galvolia.jianyoutongregulatory.ui.activity.ComplaintProjectsActivity
import com.galvolia.jianyoutongregulatory.ui.activity.InspectionProjectsActivity
import com.galvolia.jianyoutongregulatory.ui.activity.MainActivity
import com.galvolia.jianyoutongregulatory.ui.activity.WebViewActivity
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The work tab's entries and banner. */
class WorkTest : AppTestBase() {

    private fun main(): MainActivity {
        logIn()
        return launch(MainActivity::class.java).get()
    }

    @Test
    fun entriesOpenTheThreeLists() {
        val a = main()
        for ((id, screen) in listOf(R.id.action_goto_auth to CertifiedProjectsActivity::class.java,
                R.id.action_goto_inspection to InspectionProjectsActivity::class.java,
                R.id.action_goto_complaint to ComplaintProjectsActivity::class.java)) {
            a.findViewById<android.view.View>(id).performClick()
            // Each click's started screen is checked before the next click.
            assertEquals(screen, a.next())
        }
    }

    @Test
    fun onlyAJumpOneBannerItemOpensTheWebPage() {
        val a = main()
        val banner = a.findViewById<Banner<BannerBean, *>>(R.id.banner)
        // A lambda rather than a value, because the adapter's view holder can change when data is
        // bound again.
        val holder = { banner.adapter.viewHolder as RecyclerView.ViewHolder? }
        waitUntil { holder() != null }
        // The banner item that comes from the backend's list is expected to start nothing.
        holder()!!.itemView.performClick()
        assertEquals(null, a.next())
        // An item built by hand with jump "1" and a url; its image points at the backend's files
        // path.
        val item = BannerBean(img = "${backend.url}files/banner.png", jump = "1", title = "监管平台", url = "https://m.portal.example/#/help")
        banner.setDatas(listOf(item))
        // Waits until the holder's data tag is this very item, so the click reaches the new data.
        waitUntil { holder()!!.itemView.getTag(com.youth.banner.R.id.banner_data_key) === item }
        holder()!!.itemView.performClick()
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        // The item's url and title are passed on as WebViewActivity's extras.
        assertEquals("https://m.portal.example/#/help", intent.getStringExtra("extra_url"))
        assertEquals("监管平台", intent.getStringExtra("extra_title"))
    }
}
