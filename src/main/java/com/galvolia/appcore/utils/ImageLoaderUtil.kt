/*
 * Loads images into views, or into a bitmap callback, through Glide. Every ImageView method first
 * returns early when the view's context is an Activity that is finishing or destroyed, because
 * Glide rejects loads for a destroyed Activity. The variants differ in placeholder, error image,
 * cropping, cross-fade and disk caching. The url is handed to Glide as it is.
 */
package com.galvolia.appcore.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.galvolia.appcore.R

object ImageLoaderUtil {

    /**
     * Delivers the decoded Bitmap to success, or calls failure, instead of binding it to a view.
     * The no-argument CustomTarget requests the image at its original size. The request follows
     * the lifecycle of context, so it can stop if that screen goes away before either callback
     * runs.
     */
    fun fetchBitmap(context: Context, url: Any?, success: (Bitmap) -> Unit, failure: () -> Unit = {}) {
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadStarted(placeholder: Drawable?) {

                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    failure()
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    success(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }


    /**
     * Cross-fades the image in with no placeholder or error drawable, so the view shows no
     * drawable while loading or after a failed load.
     */
    fun loadImgNoPlace(imgView: ImageView, url: Any? = "") {

        imgView.context.run {
            if (this is Activity) {
                if (isDestroyed || isFinishing) return
            }
        }


        Glide.with(imgView.context)
            .load(url)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imgView)

    }

    /**
     * The same avatar mipmap shows while loading and also replaces a failed or null url, so the
     * view is not left empty.
     */
    fun loadAvatar(imgView: ImageView, url: Any? = "") {


        imgView.context.run {
            if (this is Activity) {
                if (isDestroyed || isFinishing) return
            }
        }


        Glide.with(imgView.context)
            .load(url)
            .transition(DrawableTransitionOptions.withCrossFade())
            .placeholder(R.mipmap.icon_user_avatar)
            .error(R.mipmap.icon_user_avatar)
            .into(imgView)

    }


    /**
     * DiskCacheStrategy.NONE means neither branch reads or writes Glide's disk cache. A url whose
     * content changes is fetched again rather than served from disk, and only the memory cache can
     * reuse a result. Glide.with(imgView) ties the load to the lifecycle of whatever hosts the
     * view.
     */
    fun loadImg(imgView: ImageView, url: Any? = "", needPlace: Boolean = true) {

        imgView.context.run {
            if (this is Activity) {
                if (isDestroyed || isFinishing) return
            }
        }



        // The two branches differ only by the extra centerCrop() call.
        if (needPlace){
            Glide.with(imgView)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imgView)
        }else{
            Glide.with(imgView)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imgView)
        }




    }

    /**
     * Sets a local drawable directly, with no Glide request, so a Glide load still pending on the
     * same view can later replace it.
     */
    fun loadImgRes(imgView: ImageView, @DrawableRes resid: Int = 0) {
        imgView.context.run {
            if (this is Activity) {
                if (isDestroyed || isFinishing) return
            }
        }
        imgView.setImageResource(resid)
    }


    /**
     * centerCropTransform scales and crops the loaded image to fill the view's bounds.
     */
    fun loadImgWithPlaceholder(imgView: ImageView, url: Any? = "", resid: Int) {
        imgView.context.run {
            if (this is Activity) {
                if (isDestroyed || isFinishing) return
            }
        }

        // Unlike loadAvatar, the fallback image comes from the caller and is used for both placeholder and
        // error.
        Glide.with(imgView)
            .load(url)
            .apply(RequestOptions.centerCropTransform())
            .placeholder(resid)
            .error(resid)
            .into(imgView)
    }


}
