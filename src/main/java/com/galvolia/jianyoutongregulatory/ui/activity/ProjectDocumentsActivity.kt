/*
 * Shows one project's documents in a three-column grid and lets the user move down and back up its
 * folder tree. A depth counter and two maps keyed by that depth, as a string, hold each level's
 * parent id and display name. loadData reads the entry for the current depth, asks
 * ProjectViewModel for that folder's files and, on success, extends the shown path and fills the
 * adapter. Opening a folder raises the depth before loading and lowers it again if the result is
 * empty or the request fails. Going back trims the path and lowers the depth before reloading.
 */
package com.galvolia.jianyoutongregulatory.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.animation.AlphaInAnimation
import com.galvolia.appcore.utils.ToastUtils
import com.galvolia.jianyoutongregulatory.R
import com.galvolia.jianyoutongregulatory.base.BaseActivity
import com.galvolia.jianyoutongregulatory.bean.ItemBean
import com.galvolia.jianyoutongregulatory.bean.ProjectDocumentBean
import com.galvolia.jianyoutongregulatory.databinding.ActivityProjectDocumentsBinding
import com.galvolia.jianyoutongregulatory.ui.adapter.ProjectDocumentsAdapter
import com.galvolia.jianyoutongregulatory.ui.popup.CenterDownloadPopup
import com.galvolia.jianyoutongregulatory.ui.popup.showPopup
import com.galvolia.jianyoutongregulatory.ui.viewmodel.ProjectViewModel
import com.galvolia.jianyoutongregulatory.ui.widget.EmptyView
import com.galvolia.jianyoutongregulatory.utils.FunctionUtil

class ProjectDocumentsActivity :
    BaseActivity<ActivityProjectDocumentsBinding, ProjectViewModel>(),
    View.OnClickListener {
    
    companion object {
        private const val EXTRA_PARENT_ID = "extra_parent_id"
        private const val EXTRA_PROJECT_ID = "extra_project_id"
        private const val EXTRA_PROJECT_NAME = "extra_project_name"
        
        /**
         * Starts the screen with three values: the folder id listed at the top level, the project
         * id sent with every request, and the name shown in the title.
         */
        fun actionStart(
            activity: Context,
            parentId: String,
            projectId: String,
            projectName: String
        ) {
            activity.startActivity(
                Intent(activity, ProjectDocumentsActivity::class.java)
                    .putExtra(EXTRA_PARENT_ID, parentId)
                    .putExtra(EXTRA_PROJECT_ID, projectId)
                    .putExtra(EXTRA_PROJECT_NAME, projectName)
            )
        }
    }
    
    private var mProjectId = ""
    private var mFilePath = ""
    /**
     * Current folder depth, 0 at the project root; written as a string, it is also the key into
     * both maps.
     */
    private var mLevelCount = 0
    /**
     * Entries for deeper levels are not removed when going back; a later descent to that depth
     * overwrites them.
     */
    private val mParentIdMap = mutableMapOf<String, String>()
    private val mParentNameMap = mutableMapOf<String, String>()
    private lateinit var mAdapter: ProjectDocumentsAdapter
    private var mEmptyView: EmptyView? = null
    
    override fun getLayoutId(): Int = R.layout.activity_project_documents
    
    override fun viewModelClass(): Class<ProjectViewModel> = ProjectViewModel::class.java
    
    override fun initView(savedInstanceState: Bundle?) {
        // The adapter must exist before getIntentData runs, because that call ends in loadData,
        // which fills mAdapter.
        initRecycler()
        setWidgetListener()
        getIntentData()
    }
    
    override fun getPageName(): String = "项目资料"
    
    override fun onBackPressed() {
        // Inside a folder, the back key moves up one level instead of closing the screen.
        if (mLevelCount > 0) {
            doBack()
        } else {
            super.onBackPressed()
        }
    }
    
    override fun onClick(v: View?) {
        when (v?.id) {
            // Closes the screen at any depth.
            R.id.action_back -> finish()
            R.id.action_back_to_parent -> {
                if (mLevelCount == 0) {
                    ToastUtils.showCenterToast("已到最顶层")
                } else {
                    doBack()
                }
            }
        }
    }
    
    /**
     * 返回上层目录
     */
    private fun doBack() {
        // Drops the current level's trailing segment, so /R/A becomes /R when leaving A; the
        // reload then finds one slash at depth 0 and appends nothing.
        mFilePath = mFilePath.removeSuffix(
            "/${mParentNameMap.getValue(mLevelCount.toString())}"
        )
        mLevelCount--
        loadData()
    }
    
    /**
     * 获取上个界面传来的信息
     */
    private fun getIntentData() {
        intent?.let {
            // Each extra is cast to a non-null String, so all three must be present, as
            // actionStart supplies them.
            val parentId = it.getStringExtra(EXTRA_PARENT_ID) as String
            mProjectId = it.getStringExtra(EXTRA_PROJECT_ID) as String
            val projectName = it.getStringExtra(EXTRA_PROJECT_NAME) as String
            
            // Depth 0 takes the caller's parent id and a fixed root label as its name.
            mParentIdMap[mLevelCount.toString()] = parentId
            mParentNameMap[mLevelCount.toString()] = "项目资料"
            
            binding.title.tvTitleName.text = "${projectName}项目资料"
            
            loadData()
        }
    }
    
    /**
     * 初始化RecyclerView
     */
    private fun initRecycler() {
        mAdapter = ProjectDocumentsAdapter()
        binding.rvFileList.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = mAdapter
        }
        mAdapter.adapterAnimation = AlphaInAnimation()
        
        mAdapter.setOnItemClickListener { _, _, position ->
            val document = mAdapter.data[position]
            // Type "1" marks a file; any other type is treated as a folder.
            if (document.type == "1") {
                if (FunctionUtil.isImageFile(document.fileType)) {
                    val list = ArrayList<String>()
                    list.add(document.path)
                    PhotoPreviewActivity.actionStart(
                        this, document.name, 0, list
                    )
                } else {
                    showActionPopup(document)
                }
            } else {
                // Depth is raised before loading so that loadData reads the new map entries.
                mLevelCount++
                mParentIdMap[mLevelCount.toString()] = document.id
                mParentNameMap[mLevelCount.toString()] = document.name
                loadData(true)
            }
        }
    }
    
    /**
     * 加载数据
     */
    private fun loadData(levelUp: Boolean = false) {
        val params = HashMap<String, Any>()
        params["parentId"] = mParentIdMap.getValue(mLevelCount.toString())
        params["projectId"] = mProjectId
        
        mViewModel.getProjectFiles(params, { list ->
            if (list.isEmpty()) {
                // An empty subfolder leaves the current list and path unchanged; only a descent
                // undoes its depth increment, so a reload after going back keeps the new depth.
                if (mLevelCount > 0) {
                    if (levelUp) mLevelCount--
                    ToastUtils.showCenterToast("该文件夹为空")
                } else {
                    // Only an empty project root shows the empty view.
                    setEmptyView()
                }
            } else {
                // Adds the segment only when the path lacks this level's one, so a reload of the
                // same level does not repeat it.
                if (mFilePath.count { it == '/' } == mLevelCount) {
                    // Example: at depth 0 the empty path has no slash, so it becomes /R; opening
                    // folder A at depth 1 finds one slash and gives /R/A.
                    mFilePath += "/${mParentNameMap.getValue(mLevelCount.toString())}"
                }
                binding.tvFilePath.text = mFilePath
                mAdapter.setList(list)
            }
        }, { error ->
            if (levelUp) {
                // Undoes the increment made by the folder click, so the depth stays in line with
                // the path still shown.
                mLevelCount--
            }
            ToastUtils.showCenterToast(error.message)
        })
    }
    
    /**
     * 空界面
     */
    private fun setEmptyView() {
        FunctionUtil.setGone(binding.llTopOperation, true)
        mEmptyView = EmptyView(this)
        mEmptyView!!.setEmptyText("暂无项目资料")
        mEmptyView!!.setEmptyActionState(false)
        mAdapter.setEmptyView(mEmptyView!!)
    }
    
    /**
     * 设置监听
     */
    private fun setWidgetListener() {
        binding.title.actionBack.setOnClickListener(this)
        binding.actionBackToParent.setOnClickListener(this)
    }
    
    /**
     * 显示下载操作弹框
     */
    private fun showActionPopup(document: ProjectDocumentBean) {
        val actionList = mutableListOf<ItemBean>()
        // The bottom popup offers a single download entry; choosing it opens the download popup
        // for this document.
        actionList.add(ItemBean(0, "下载", 0))
        FunctionUtil.showBaseBottomPopup(
            this@ProjectDocumentsActivity, actionList
        ) {
            // The saved file name joins the document id and its fileType directly, with no
            // separator added.
            CenterDownloadPopup(
                context = this@ProjectDocumentsActivity,
                url = document.path,
                fileName = document.id + document.fileType
            ).showPopup(this@ProjectDocumentsActivity)
        }
    }
}
