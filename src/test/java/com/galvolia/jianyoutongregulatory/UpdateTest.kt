/*
 * Follows the update flow in SettingActivity when the backend's version entry is 1.0.7. The label
 * announces a new version and the update dialog names it. Once storage permissions are granted,
 * the download fills the button's progress text and writes the APK to the app's external Downloads
 * folder, and then an install intent starts. The second test checks that a second check while the
 * dialog is open replaces it with a new one.
 */
package com.galvolia.jianyoutongregulatory

import android.Manifest
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.galvolia.jianyoutongregulatory.ui.activity.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A newer version on the server; the update dialog downloads the APK and installs it. */
class UpdateTest : AppTestBase() {
    @Test
    fun newVersionDialogDownloadsWithProgressAndInstalls() {
        logIn()
        backend.version["version"] = "1.0.7"
        val s = launch(SettingActivity::class.java).get()
        val label = s.findViewById<TextView>(R.id.tv_version_name)
        // The label changes by itself after launch, before any click.
        waitUntil { label.text.toString() == "有新版可更新" }
        s.findViewById<View>(R.id.action_update_app).performClick()
        waitUntil { s.supportFragmentManager.findFragmentByTag("UpdateAppDialog") != null }
        val d = (s.supportFragmentManager.findFragmentByTag("UpdateAppDialog") as DialogFragment).requireDialog()
        assertEquals("${s.getString(R.string.app_name)}1.0.7版本上线", d.view<TextView>(R.id.tv_update_version).text.toString())
        assertEquals(View.VISIBLE, d.view<View>(R.id.action_cancel).visibility)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val update = d.view<TextView>(R.id.action_update)
        update.performClick()
        // Right after the click the button shows the waiting text, before any progress.
        assertEquals("请稍后等待下载中", update.text.toString())
        waitUntil { !d.isShowing }
        // Once the dialog has closed, the text must read 100%.
        assertEquals("已下载100%", update.text.toString())
        val apk = File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "jianyoutongregulatory.apk")
        // The file must equal what the backend serves for a name that is not an image: one text
        // line repeated 64 times.
        assertEquals("文件 jianyoutongregulatory.apk\n".repeat(64), apk.readText())
        val install = shadowOf(app).nextStartedActivity
        // The install intent carries the APK MIME type.
        assertEquals("application/vnd.android.package-archive", install.type)
    }

    @Test
    fun anotherCheckReplacesTheOpenDialog() {
        logIn()
        backend.version["version"] = "1.0.7"
        val s = launch(SettingActivity::class.java).get()
        // Returns the tagged dialog fragment only while its dialog is showing; the cast to a
        // nullable type gives null when no fragment has been added.
        val shown = { (s.supportFragmentManager.findFragmentByTag("UpdateAppDialog") as DialogFragment?)?.takeIf { it.dialog?.isShowing == true } }
        s.findViewById<View>(R.id.action_update_app).performClick()
        waitUntil { shown() != null }
        val first = shown()
        s.findViewById<View>(R.id.action_update_app).performClick()
        // Compares identity: a new fragment instance must replace the first one, not the same one
        // shown again.
        waitUntil { shown().let { it != null && it !== first } }
    }
}
