/*
 * Turns picked media or a Uri into UploadFile lists, hands them to one UploadFileManage, then
 * shows a dialog that is built on that same manager. The wrapper is created through with(), which
 * captures a FragmentManager for showing the dialog and a LifecycleOwner for observing the
 * manager's LiveData. Each upload entry point fixes a numeric file type and a dialog style, then
 * funnels into upload(). The observe methods register callbacks on the manager's LiveData and
 * return the wrapper so calls can be chained.
 */
package com.example.yunjj.business.util.upload

import android.net.Uri
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.luck.picture.lib.entity.LocalMedia
import com.solvitor.commonlib.LogUtil
import com.solvitor.commonlib.util.FileUtils
import com.solvitor.commonlib.util.UriUtils
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog

/**
 * Def：普通上传文件包装类
 */
class NormalUploadWrap private constructor(
    private val fm: FragmentManager,
    private val owner: LifecycleOwner
) {

    /**
     * The DIALOG_STYLE values are matched in upload() to choose which dialog class is built.
     */
    companion object {
        const val TAG = "NormalUploadWrap"

        //图片tag
        const val IMG_TAG = "image"

        /**
         * 一般上传的弹窗
         */
        const val DIALOG_STYLE_NORMAL = 1

        /**
         * 视频上传的弹窗
         */
        const val DIALOG_STYLE_VIDEO = 2

        /**
         * 带进度条的弹窗
         */
        const val DIALOG_STYLE_PROGRESS = 3

        @JvmStatic
        fun with(activity: FragmentActivity): NormalUploadWrap {
            // The activity serves as both the source of the FragmentManager and the
            // LifecycleOwner.
            return NormalUploadWrap(activity.supportFragmentManager, activity)
        }

        @JvmStatic
        fun with(fragment: Fragment): NormalUploadWrap {
            // viewLifecycleOwner is read here, so this must be called once the fragment's view
            // exists, and observers are removed when that view is destroyed.
            return NormalUploadWrap(fragment.childFragmentManager, fragment.viewLifecycleOwner)
        }

        /**
         * 转换数据
         */
        @JvmStatic
        @JvmOverloads
        fun getUploadList(
            files: List<LocalMedia>?,
            fileType: Int,
            extraObj: Any? = null
        ): ArrayList<UploadFile> {
            val list = ArrayList<UploadFile>()
            // A null list logs and returns an empty list, which upload() then rejects without
            // showing a dialog.
            if (files == null) {
                LogUtil.e(TAG, "数据错误，请检查数据")
                return list
            }
            for (i in files.indices) {
                //传入
                val uploadFile = UploadFile(fileType)
                // Every entry gets the same fileType and extraObj; model holds the file path, and
                // the suffix is taken from fileName.
                uploadFile.model = files[i].path
                uploadFile.mimeType = files[i].mimeType
                uploadFile.extraObj = extraObj
                uploadFile.name = files[i].fileName
                uploadFile.suffix = FileUtils.getFileSuffix(files[i].fileName)
                list.add(uploadFile)
            }
            return list
        }

        /**
         * 转换数据
         */
        @JvmStatic
        fun getUploadList(uri: Uri, fileType: Int, extraObj: Any?): List<UploadFile> {
            //传入
            val uploadFile = UploadFile(fileType)
            uploadFile.model = uri
            uploadFile.extraObj = extraObj

            // name and suffix are set only when the Uri resolves to a File; otherwise they keep
            // UploadFile's defaults while model still holds the Uri.
            val file = UriUtils.uri2File(uri)
            if (file != null) {
                uploadFile.name = FileUtils.getFileName(file)
                uploadFile.suffix = FileUtils.getFileSuffix(uploadFile.name)
            }
            return listOf(uploadFile)
        }
    }

    /**
     * Public and replaceable; observers attach to the instance current at the time of the call, so
     * replacing it afterwards leaves them on the old LiveData.
     */
    var uploadFileManage: UploadFileManage = UploadFileManage()


    /**
     * 上传文件
     *
     * @param images 包含文件路径
     */
    @JvmOverloads
    fun uploadImg(images: List<LocalMedia>?, extraObj: Any? = null) {
        //传入
        val list = getUploadList(images, 1, extraObj)
        // Type code 1 marks images; the video methods pass 2 and uploadPdf passes 3.
        upload(list, DIALOG_STYLE_NORMAL)
    }

    /**
     * 上传文件
     *
     * @param image 单个图片
     */
    @JvmOverloads
    fun uploadImg(image: LocalMedia?, extraObj: Any? = null) {
        // A null argument is ignored: nothing is uploaded and no dialog appears.
        if (image != null) {
            upload(getUploadList(listOf(image), 1, extraObj), DIALOG_STYLE_NORMAL)
        }
    }

    /**
     * 上传文件
     *
     * @param uri 包含文件
     */
    @JvmOverloads
    fun uploadImg(uri: Uri?, extraObj: Any? = null) {
        if (uri != null) {
            val list: List<UploadFile> = getUploadList(uri, 1, extraObj)
            upload(list, DIALOG_STYLE_NORMAL)
        }
    }

    /**
     * 上传文件
     *
     * @param uri 包含文件路径
     */
    @JvmOverloads
    fun uploadPdf(uri: Uri?, extraObj: Any? = null) {
        if (uri != null) {
            val list: List<UploadFile> = getUploadList(uri, 3, extraObj)
            upload(list, DIALOG_STYLE_NORMAL)
        }
    }

    /**
     * 上传文件
     *
     * @param videos 包含文件路径
     */
    @JvmOverloads
    fun uploadVideo(videos: List<LocalMedia>?, extraObj: Any? = null) {
        //传入
        val list = getUploadList(videos, 2, extraObj)
        upload(list, DIALOG_STYLE_VIDEO)
    }

    /**
     * 上传文件
     *
     * @param video 包含文件路径
     */
    @JvmOverloads
    fun uploadVideo(video: LocalMedia?, extraObj: Any? = null) {
        if (video != null) {
            upload(getUploadList(listOf(video), 2, extraObj), DIALOG_STYLE_VIDEO)
        }
    }


    /**
     * 上传文件
     *
     * @param files 上传文件集合
     */
    @JvmOverloads
    fun upload(files: List<UploadFile>, dialogStyle: Int = DIALOG_STYLE_NORMAL) {
        // An empty list returns before the manager is touched.
        if (files.isEmpty()) {
            LogUtil.e(TAG, "数据为 null，请检查数据")
            return
        }
        //更新上传管理文件
        uploadFileManage.upload(files)

        //帮助展示弹窗
        val dialog: BaseCenterDialog? = when (dialogStyle) {
            // DIALOG_STYLE_PROGRESS is reached only when a caller passes it to upload() directly.
            DIALOG_STYLE_NORMAL -> NormalUploadDialog(uploadFileManage)
            DIALOG_STYLE_VIDEO -> UploadAndPauseDialog(uploadFileManage)
            DIALOG_STYLE_PROGRESS -> UploadShowProgressDialog(uploadFileManage)
            else -> null
        }
        // An unrecognised style leaves the dialog null, so the files still upload but no dialog is
        // shown.
        dialog?.show(fm)
    }

    /**
     * 监听单个文件上传完成
     */
    fun observeSingleCompleted(observer: Observer<in Pair<Int, DBUploadBean>>): NormalUploadWrap {
        //移除之前的监听
        uploadFileManage.singleCompletedLiveData.removeObservers(owner)
        // removeObservers(owner) drops every observer this owner had on that LiveData, so each
        // call replaces the earlier one instead of adding to it.
        uploadFileManage.singleCompletedLiveData.observe(owner, observer)
        return this
    }

    /**
     * 监听全部上传完成后的结果
     *
     * @param observer first upload success list ,seconde upload fail list
     */
    fun observeSuccess(observer: Observer<in Pair<List<UploadFile>, List<String>>>): NormalUploadWrap {
        //移除之前的监听
        uploadFileManage.successLiveData.removeObservers(owner)
        uploadFileManage.successLiveData.observe(owner, observer)
        return this
    }

    /**
     * 监听上传状态
     */
    fun observeStateChange(observer: Observer<DBUploadBean>): NormalUploadWrap {
        //移除之前的监听
        uploadFileManage.stateLiveData.removeObservers(owner)
        uploadFileManage.stateLiveData.observe(owner, observer)
        return this
    }

    /**
     * 监听更换了文件
     */
    fun observeChangeFile(observer: Observer<ChangeFile>): NormalUploadWrap {
        //移除之前的监听
        uploadFileManage.changeFileLiveData.removeObservers(owner)
        uploadFileManage.changeFileLiveData.observe(owner, observer)
        return this
    }

    /**
     * 监听上传状态
     */
    fun observeUploadBean(observer: Observer<DBUploadBean?>): NormalUploadWrap {
        //移除之前的监听
        uploadFileManage.uploadBeanLiveData.removeObservers(owner)
        uploadFileManage.uploadBeanLiveData.observe(owner, observer)
        return this
    }
}
