package com.galvolia.appcore.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.b_2
import com.bumptech.glide.load.engine.h_2
import com.bumptech.glide.load.resource.drawable.c_2
import com.bumptech.glide.request.target.e_2
import com.bumptech.glide.request.transition.f_2
import com.galvolia.appcore.R

/**
 * All loads skip views whose context is a finishing or destroyed Activity; a non-Activity context,
 * even one wrapping an Activity, always proceeds.
 */
object ImageLoaderUtil {

    /**
     * Only the ready and failed outcomes reach the caller; failure defaults to doing nothing, and
     * there is no Activity-state guard here.
     */
    fun fetchBitmap(context: Context, url: Any?, success: (Bitmap) -> Unit, failure: () -> Unit = {}) {
        b_2.E(context)
            .m()
            .g(url)
            .h1(object : e_2<Bitmap>() {
                // Start and clear events are deliberately ignored.
                override fun onLoadStarted(placeholder: Drawable?) {

                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    failure()
                }

                override fun onResourceReady(resource: Bitmap, transition: f_2<in Bitmap>?) {
                    success(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }


    fun loadImgNoPlace(imgView: ImageView, url: Any? = "") {

        imgView.context.run {
            // Returning here leaves the view's current image unchanged.
            if (this is Activity) {
                if (isDestroyed || isFinishing) return
            }
        }


        b_2.E(imgView.context)
            .g(url)
            .G1(c_2.m())
            .k1(imgView)

    }

    fun loadAvatar(imgView: ImageView, url: Any? = "") {


        imgView.context.run {
            if (this is Activity) {
                if (isDestroyed || isFinishing) return
            }
        }


        b_2.E(imgView.context)
            .g(url)
            .G1(c_2.m())
            .w0(R.mipmap.icon_user_avatar)
            .x(R.mipmap.icon_user_avatar)
            .k1(imgView)

    }


    fun loadImg(imgView: ImageView, url: Any? = "", needPlace: Boolean = true) {

        imgView.context.run {
            if (this is Activity) {
                if (isDestroyed || isFinishing) return
            }
        }



        // The two branches differ only by the extra l() call.
        if (needPlace){
            b_2.F(imgView)
                .g(url)
                .r(h_2.d)
                .l()
                .G1(c_2.m())
                .k1(imgView)
        }else{
            b_2.F(imgView)
                .g(url)
                .r(h_2.d)
                .G1(c_2.m())
                .k1(imgView)
        }




    }

    /**
     * The default resid of 0 is passed straight to setImageResource.
     */
    fun loadImgRes(imgView: ImageView, @DrawableRes resid: Int = 0) {
        imgView.context.run {
            if (this is Activity) {
                if (isDestroyed || isFinishing) return
            }
        }
        imgView.setImageResource(resid)
    }


    fun loadImgWithPlaceholder(imgView: ImageView, url: Any? = "", resid: Int) {
        imgView.context.run {
            if (this is Activity) {
                if (isDestroyed || isFinishing) return
            }
        }

        // Unlike loadAvatar, the fallback image comes from the caller and is used for both w0 and
        // x.
        b_2.F(imgView)
            .g(url)
            .j(com.bumptech.glide.request.h_2.T0())
            .w0(resid)
            .x(resid)
            .k1(imgView)
    }


}
