// Stand-in for the app's REST backend (the real server can't be had here): a small working server
// on 127.0.0.1 that keeps users, captchas, projects, complaints, documents, messages and versions in
// memory (seeded from seed.json beside it), checks the Authorization token and answers in the
// BaseResponse form the app parses. Start it and point APIUrl.BASE_URL at `url`.
package com.galvolia.backend

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executors
import javax.imageio.ImageIO
import kotlin.random.Random

typealias Row = MutableMap<String, Any?>

class Backend {
    private val gson = Gson()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val seed: MutableMap<String, Any?> = gson.fromJson(
        Backend::class.java.getResourceAsStream("seed.json")?.reader()
            ?: java.io.File("stubs/backend/com/galvolia/backend/seed.json").reader(),
        object : TypeToken<MutableMap<String, Any?>>() {}.type
    )

    @Suppress("UNCHECKED_CAST")
    private fun table(name: String) = seed[name] as MutableList<Row>
    val users = table("users")
    val projects = table("projects")
    val complaints = table("complaints")
    val documents = table("documents")
    val messages = table("messages")
    private val workers = table("workers")
    private val attendance = table("attendance")
    private val payroll = table("payroll")
    private val banners = table("banners")
    @Suppress("UNCHECKED_CAST")
    val version = seed["version"] as Row

    /** token -> user id */
    val tokens = mutableMapOf<String, String>()
    /** captcha key -> code */
    val captchas = mutableMapOf<String, String>()
    /** e-mail (or user name) -> code sent for a password reset */
    val emailCodes = mutableMapOf<String, String>()
    /** every request path seen, in order */
    val requests = mutableListOf<String>()

    val url get() = "http://127.0.0.1:${server.address.port}/"

    private val open = setOf(
        "module-system/code", "module-system/app/login",
        "module-system/user/sendEmail", "module-system/user/checkEmailCode"
    )

    fun start(): Backend {
        server.executor = Executors.newCachedThreadPool()
        server.createContext("/") { ex -> synchronized(this) { serve(ex) } }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    /** Logs in [username] directly, as the login call does, and returns the new token. */
    fun tokenFor(username: String): String = synchronized(this) {
        UUID.randomUUID().toString().also { tokens[it] = users.first { u -> u["username"] == username }["id"] as String }
    }

    private class Fail(val status: Int, val cn: String, val http: Int = 200) : Exception(cn)

    private fun serve(ex: HttpExchange) {
        val path = ex.requestURI.path.trimStart('/')
        requests.add(path)
        try {
            when {
                path.startsWith("captcha/") -> return send(ex, 200, "image/png", captchaPng(captchas[path.removePrefix("captcha/").removeSuffix(".png")] ?: "----"))
                path.startsWith("files/") -> return send(ex, 200, "application/octet-stream", fileBytes(path.removePrefix("files/")))
            }
            val params = params(ex)
            val user = if (path in open) null else (tokens[ex.requestHeaders.getFirst("Authorization") ?: ""]
                ?.let { id -> users.first { it["id"] == id } } ?: throw Fail(10010, "登录失效，请重新登录", 401))
            val data = route(path, ex.requestMethod, params, user, ex.requestHeaders.getFirst("Authorization") ?: "")
            reply(ex, 200, 200, "成功", data)
        } catch (f: Fail) {
            reply(ex, f.http, f.status, f.cn, null)
        }
    }

    private fun route(path: String, method: String, p: Map<String, String>, user: Row?, token: String): Any? = when (path) {
        "module-system/code" -> {
            val key = UUID.randomUUID().toString()
            captchas[key] = (1..4).map { "0123456789"[Random.nextInt(10)] }.joinToString("")
            mapOf("key" to key, "image" to "${url}captcha/$key.png")
        }
        "module-system/app/login" -> {
            val code = captchas.remove(p["key"] ?: "")
            if (code == null || code != p["code"]) throw Fail(500, "验证码错误")
            val u = users.firstOrNull { it["username"] == p["username"] && it["password"] == p["password"] }
                ?: throw Fail(500, "用户名或密码错误")
            val t = UUID.randomUUID().toString()
            tokens[t] = u["id"] as String
            u.filterKeys { it != "password" } + ("token" to t)
        }
        "module-system/logout" -> { tokens.remove(token); null }
        "module-system/user/sendEmail" -> {
            val who = p["email"] ?: p["username"] ?: p["account"] ?: ""
            findUser(who) ?: throw Fail(500, "账号不存在")
            val code = (1..6).map { "0123456789"[Random.nextInt(10)] }.joinToString("")
            emailCodes[who] = code
            println("[backend] password reset code for $who: $code")
            null
        }
        "module-system/user/checkEmailCode" -> {
            val who = p["email"] ?: p["username"] ?: p["account"] ?: ""
            if (emailCodes[who] == null || emailCodes[who] != p["code"]) throw Fail(500, "验证码错误")
            val u = findUser(who) ?: throw Fail(500, "账号不存在")
            u["password"] = p["password"] ?: throw Fail(500, "密码不能为空")
            emailCodes.remove(who)
            null
        }
        "module-system/jg/version" -> version + ("url" to abs(version["url"]))
        "module-system/banner/list/app" -> banners.filter { it["site"] == (p["site"] ?: "0") }.map { it + ("img" to abs(it["img"])) }
        "module-project/project/regAuthList", "module-project/project/regList" -> page(projects.map { projectOut(it) }, p)
        "module-project/project/info" -> projectOut(projects.firstOrNull { it["id"] == p["id"] } ?: throw Fail(500, "项目不存在"))
        "module-project/project/regAuth" -> {
            val pr = projects.firstOrNull { it["id"] == p["id"] } ?: throw Fail(500, "项目不存在")
            if (p["authStatus"] !in setOf("2", "3")) throw Fail(500, "认证状态错误")
            pr["authStatus"] = p["authStatus"]; pr["updateTime"] = now(); null
        }
        "module-project/project/investigate" -> {
            val pr = projects.firstOrNull { it["id"] == p["id"] } ?: throw Fail(500, "项目不存在")
            pr["investigateStatus"] = "1"; pr["updateTime"] = now(); null
        }
        "module-oss/oss/file" -> documents.filter { it["parentId"] == p["parentId"] && it["projectId"] == p["projectId"] }.map { d ->
            d + mapOf("fileSize" to (if (d["type"] == "1") fileBytes(d["id"] as String + d["fileType"]).size.toString() else "0"),
                "fileType" to (d["fileType"] ?: ""), "workspace" to "1",
                "path" to (if (d["type"] == "1") "${url}files/${d["id"]}${d["fileType"]}" else ""))
        }
        "module-user/cms/userComplaint/regList" -> page(complaints, p)
        "module-user/cms/userComplaint/handle" -> {
            val c = complaints.firstOrNull { it["id"] == p["id"] } ?: throw Fail(500, "信访件不存在")
            if ((p["resultContent"] ?: "").isBlank()) throw Fail(500, "处理意见不能为空")
            c["status"] = "3"; c["resultContent"] = p["resultContent"]; c["resultFrom"] = user!!["nickname"]; c["updateTime"] = now(); null
        }
        "module-user/userComplaint/appComplaintNum" -> {
            val all = complaints.size; val done = complaints.count { it["status"] == "3" }
            mapOf("allComplaintNum" to "$all", "alreadyComplaintNum" to "$done", "complaintNum" to "${all - done}",
                "alreadyPercent" to percent(done, all), "complaintPercent" to percent(all - done, all))
        }
        "module-project/project/app/info" -> mapOf(
            "projectNum" to "${projects.size}", "authNum" to "${projects.count { it["authStatus"] == "2" }}",
            "examineIngNum" to "${projects.count { it["examineStatus"] == "1" }}",
            "examineNum" to "${projects.count { it["examineStatus"] == "2" }}",
            "noExamineNum" to "${projects.count { it["examineStatus"] == "3" }}", "peopleNum" to "${workers.size}")
        "module-user/attendance/info" -> {
            val today = attendance.filter { it["daysAgo"] == "0" }
            mapOf("shouldNum" to "${workers.size}", "actualNum" to "${today.count { it["status"] == "in" }}",
                "confirmNum" to "${today.count { it["confirmed"] == "1" }}")
        }
        "module-user/attendance/work" -> (0..6).map { d ->
            val day = attendance.filter { it["daysAgo"] == "$d" }
            mapOf("localDate" to day(d), "joinNum" to "${day.count { it["status"] == "in" }}", "outNum" to "${day.count { it["status"] == "out" }}")
        }
        "module-user/user/salary/appGrantCondition" -> mapOf(
            "rightSalaryNum" to "${payroll.size}", "alreadySalaryNum" to "${payroll.count { it["paid"] == "1" }}",
            "unSalaryNum" to "${payroll.count { it["paid"] != "1" }}", "anomalyNum" to "${payroll.count { it["anomaly"] == "1" }}",
            "unAnomalyNum" to "${payroll.count { it["anomaly"] != "1" }}", "confirmNum" to "${payroll.count { it["confirmed"] == "1" }}")
        "module-system/message/user/list" -> page(messages.sortedByDescending { (it["id"] as String).toLong() }.map { messageOut(it) }, p)
        "module-system/message/user/info" -> {
            val m = messages.firstOrNull { it["id"] == p["id"] } ?: throw Fail(500, "消息不存在")
            m["isRead"] = true
            messageOut(m).filterKeys { it != "isRead" && it != "status" }
        }
        "module-system/message/send" -> {
            if ((p["title"] ?: "").isBlank() || (p["content"] ?: "").isBlank()) throw Fail(500, "标题和内容不能为空")
            val id = ((messages.maxOfOrNull { (it["id"] as String).toLong() } ?: 500) + 1).toString()
            messages.add(mutableMapOf("id" to id, "title" to p["title"], "content" to p["content"], "sender" to user!!["nickname"],
                "type" to (p["type"] ?: "2"), "status" to "0", "daysAgo" to "0"))
            null
        }
        else -> throw Fail(404, "接口不存在: $method $path", 404)
    }

    private fun findUser(who: String) = users.firstOrNull { it["email"] == who || it["username"] == who }

    private fun projectOut(pr: Row): Map<String, Any?> = mapOf(
        "parentId" to "0", "completeStatus" to "0", "status" to "0", "isReg" to "1", "province" to "浙江省", "city" to "杭州市",
        "createTime" to day(30) + " 09:00:00", "capital" to "1000万元") + pr

    private fun messageOut(m: Row) = m.filterKeys { it != "daysAgo" } +
        mapOf("createTime" to day((m["daysAgo"] as String).toInt()) + " 10:00:00", "isRead" to (m["isRead"] == true))

    private fun page(all: List<Any?>, p: Map<String, String>): Map<String, Any?> {
        val size = p["size"]?.toIntOrNull() ?: 10
        val current = p["page"]?.toIntOrNull() ?: 1
        return mapOf("records" to all.drop((current - 1) * size).take(size), "current" to current, "size" to size,
            "total" to all.size, "pages" to (all.size + size - 1) / size, "orders" to emptyList<Any>(),
            "optimizeCountSql" to true, "searchCount" to true, "countId" to null, "maxLimit" to null)
    }

    private fun percent(n: Int, all: Int) = if (all == 0) "0" else "${n * 100 / all}"

    private fun day(daysAgo: Int) =
        SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(System.currentTimeMillis() - daysAgo * 86_400_000L))

    private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())

    private fun abs(path: Any?) = "$url$path"

    /** Query parameters merged with a JSON or form body. */
    private fun params(ex: HttpExchange): Map<String, String> {
        val out = mutableMapOf<String, String>()
        fun form(s: String?) = s?.split('&')?.filter { it.contains('=') }?.forEach {
            out[URLDecoder.decode(it.substringBefore('='), "UTF-8")] = URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
        form(ex.requestURI.rawQuery)
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        if (body.trimStart().startsWith("{")) {
            JsonParser.parseString(body).asJsonObject.entrySet().forEach { (k, v) ->
                if (!v.isJsonNull) out[k] = if (v.isJsonPrimitive) v.asString else v.toString()
            }
        } else form(body)
        return out
    }

    private fun reply(ex: HttpExchange, http: Int, status: Int, cn: String, data: Any?) {
        val json = gson.toJson(mapOf("status" to status, "cn" to cn, "en" to cn, "data" to data, "timestamps" to System.currentTimeMillis()))
        send(ex, http, "application/json; charset=utf-8", json.toByteArray())
    }

    private fun send(ex: HttpExchange, http: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(http, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    /** Served files: images are drawn with their name, other files are text. */
    private fun fileBytes(name: String): ByteArray = when {
        name.endsWith(".png") || name.endsWith(".jpg") -> png(name, Color(0x4F, 0x9D, 0xF7), 320, 200)
        else -> "文件 $name\n".repeat(64).toByteArray()
    }

    private fun captchaPng(code: String) = png(code, Color(0xEE, 0xEE, 0xEE), 120, 44)

    private fun png(text: String, bg: Color, w: Int, h: Int): ByteArray {
        System.setProperty("java.awt.headless", "true")
        val img = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
        img.createGraphics().apply {
            color = bg; fillRect(0, 0, w, h)
            color = Color.DARK_GRAY; font = Font(Font.SANS_SERIF, Font.BOLD, h / 2); drawString(text, 8, h * 2 / 3)
            dispose()
        }
        return ByteArrayOutputStream().also { ImageIO.write(img, if (text.endsWith(".jpg")) "jpg" else "png", it) }.toByteArray()
    }

    companion object {
        /** Runs the stand-in on its own until the process is stopped. */
        @JvmStatic
        fun main(args: Array<String>) {
            val b = Backend().start()
            println("backend stand-in at ${b.url} (user admin / 123456)")
            Thread.currentThread().join()
        }
    }
}
