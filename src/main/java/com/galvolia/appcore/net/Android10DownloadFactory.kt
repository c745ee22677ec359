/*
 * Points RxHttp downloads at a file named fileName inside the app's external Downloads files
 * directory and hands back file Uris both for finding an earlier download and for writing a new
 * one.
 */
package com.galvolia.appcore.net

import android.content.Context
import android.net.Uri
import android.os.Environment
import java.io.File
import okhttp3.Response
import rxhttp.wrapper.callback.UriFactory

/**
 * 功能描述: 下载文件保存到应用的 Downloads 目录（Android 10 分区存储下无需存储权限），返回其 Uri
 */
class Android10DownloadFactory(context: Context, private val fileName: String) : UriFactory(context) {

    private val file: File
        get() = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)

    /**
     * Null when no file exists yet, so only an existing download is reported.
     */
    override fun query(): Uri? = file.takeIf { it.exists() }?.let { Uri.fromFile(it) }

    /**
     * Creates any missing parent directories before returning the Uri; the response itself is not
     * read here.
     */
    override fun insert(response: Response): Uri = Uri.fromFile(file.apply { parentFile?.mkdirs() })
}
