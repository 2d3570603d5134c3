/*
 * Extension functions on ImageView that load an image from a URL string, a Uri or a drawable
 * resource through Glide into the view itself. Each loader takes its Glide request manager from
 * the first non-null of fragment, activity and context, and falls back to the view when all three
 * are null. Every loader caches with DiskCacheStrategy.ALL and builds its RequestOptions from an
 * ImageOptions value through requestOptionsCheerful before calling into. The URL loader with
 * callbacks also guards the creation of the request manager, and reports the start and end of a
 * load and whether it succeeded.
 */
@file:JvmName("Cheerful_ImageViewKt")

package com.valravia.cheerful_utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.valravia.base.llloge
import com.valravia.live.R
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * 默认图片加载配置
 */
fun getDefaultImageOptionsCheerful(): ImageOptions {
    // Loaders whose imageOptions argument is left out get these defaults. A new instance is built
    // on each call, so a caller can change the returned object without affecting other loads.
    return ImageOptions().apply {
        placeholder = R.drawable.iv_image_sama
        centerCrop = true
    }
}

/**
 * 根据 [ImageOptions] 生成 RequestOptions
 */
@SuppressLint("CheckResult")
private fun requestOptionsCheerful(imageOptions: ImageOptions?): RequestOptions {
    // When imageOptions is null, the whole run block is skipped and these options stay empty, so
    // Glide applies no placeholder, no error image and no transform.
    val requestOptions = RequestOptions()
    imageOptions?.run {
        // A placeholderDrawable wins over the placeholder resource id. The id is used only when
        // the drawable is null.
        placeholderDrawable?.let {
            requestOptions.placeholder(it)
        } ?: run {
            requestOptions.placeholder(placeholder)
        }
        requestOptions.error(error)
        requestOptions.fallback(fallback)
        // The transforms are combined in this list order. For example, centerCrop plus circleCrop
        // first crops the image to the target's shape and then cuts the circle. With both
        // cornersRadius and blurRadius set, the corners are rounded before the blur.
        val transforms = arrayListOf<Transformation<Bitmap>>().apply {
            if (centerCrop) {
                add(CenterCrop())
            }
            if (circleCrop) {
                add(CircleCrop())
            }
            if (centerInside) {
                add(CenterInside())
            }
            if (fitCenter) {
                add(FitCenter())
            }
            // cornersRadius and blurRadius take effect only above zero, so 0 or a negative value
            // adds no transform.
            if (cornersRadius > 0) {
                add(RoundedCorners(cornersRadius))
            }
            if (blurRadius > 0) {
                add(BlurTransformation(blurRadius))
            }
        }
        // Glide refuses an empty transforms() list, so options without any transform add none.
        if (transforms.isNotEmpty()) requestOptions.transforms(*transforms.toTypedArray())
        // A size makes Glide decode to that width and height instead of the target view's measured
        // size.
        size?.run {
            requestOptions.override(width, height)
        }
    }
    return requestOptions
}

/**
 * 加载圆角图片
 * @param fragment  fragment 不传null
 * @param activity activity 不传null
 * @param url url地址 网址类型
 * @param radius 圆角大小
 * @param corner 圆角大小 (radius 的另一个名字)
 */
@JvmOverloads
fun ImageView.loadImageWithCorner(
    fragment: Fragment? = null,
    activity: Activity? = null,
    context: Context? = null,
    url: String?,
    radius: Int? = null,
    corner: Int? = radius // the same as radius, under the name some screens use
) {
    (fragment?.let { Glide.with(fragment) }
        ?: (activity?.let { Glide.with(it) }
            ?: (context?.let { Glide.with(it) }
                ?: Glide.with(this)))).run {
        this.load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(requestOptionsCheerful(imageOptions = ImageOptions().apply {
                centerCrop = true
                // corner defaults to radius, so an explicit corner overrides radius, and radius is
                // read only through that default. A corner of 8 becomes 8 dp in pixels, for
                // example 24 px on a screen with density 3. When both are null the radius is 0,
                // RoundedCorners is not added, and the image is only center-cropped.
                cornersRadius = SizeUtils.dp2px((corner ?: 0).toFloat())
                placeholder = R.drawable.iv_image_sama
            }))
            .into(this@loadImageWithCorner)
    }
}

/**
 * 加载圆形图片
 *
 * 注意事项：
 * 如果不传fragment 该方法 仅支持 Activity ,Context,view 加载图片
 * @param fragment  fragment 不传null
 * @param activity activity 不传null
 * @param url url地址 网址类型
 */
@JvmOverloads
fun ImageView.loadCircleImageCheerful(
    fragment: Fragment? = null,
    activity: Activity? = null,
    context: Context? = null,
    url: String?
) {
    (fragment?.let { Glide.with(fragment) }
        ?: (activity?.let { Glide.with(it) }
            ?: (context?.let { Glide.with(it) }
                ?: Glide.with(this)))).run {
        // The crop runs before the circle cut, so the image is first filled to the view's bounds
        // and then made round.
        this.load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(requestOptionsCheerful(imageOptions = ImageOptions().apply {
                centerCrop = true
                circleCrop = true
                // The URL overload shows the default user icon while loading. The resource
                // overload below uses the generic image placeholder instead.
                placeholder = R.drawable.cheer_app_default_user_icon
            })).into(this@loadCircleImageCheerful)
    }
}

/**
 * 加载圆形图片
 * @param fragment  fragment 不传null
 * @param activity activity 不传null
 * @param resource 图片资源id
 */
@JvmOverloads
fun ImageView.loadCircleImageCheerful(
    fragment: Fragment? = null,
    activity: Activity? = null,
    context: Context? = null,
    resource: Int?
) {
    (fragment?.let { Glide.with(fragment) }
        ?: (activity?.let { Glide.with(it) }
            ?: (context?.let { Glide.with(it) }
                ?: Glide.with(this)))).run {
        this.load(resource)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(requestOptionsCheerful(imageOptions = ImageOptions().apply {
                centerCrop = true
                circleCrop = true
                placeholder = R.drawable.iv_image_sama
            })).into(this@loadCircleImageCheerful)
    }
}

/**
 * 加载图片
 * @param fragment  fragment 不传null
 * @param activity activity 不传null
 * @param uri 图片uri
 * @param imageOptions [ImageOptions] 图片加载配置
 */
@JvmOverloads
fun ImageView.loadImageCheerful(
    fragment: Fragment? = null,
    activity: Activity? = null,
    context: Context? = null,
    uri: Uri?,
    imageOptions: ImageOptions? = getDefaultImageOptionsCheerful(),
) {
    (fragment?.let { Glide.with(it) }
        ?: (activity?.let { Glide.with(it) }
            ?: (context?.let { Glide.with(it) } ?: Glide.with(this)))).run {
        // The default options give a center crop with a placeholder. Passing null explicitly loads
        // the Uri with no crop and no placeholder.
        this.load(uri)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(requestOptionsCheerful(imageOptions))
            .into(this@loadImageCheerful)
    }
}

/**
 * 加载图片
 * @param fragment  fragment 不传null
 * @param activity activity 不传null
 * @param resource 图片资源id
 * @param imageOptions [ImageOptions] 图片加载配置
 */
@JvmOverloads
fun ImageView.loadImageCheerful(
    fragment: Fragment? = null,
    activity: Activity? = null,
    context: Context? = null,
    @DrawableRes resource: Int,
    imageOptions: ImageOptions? = getDefaultImageOptionsCheerful()
) {
    (fragment?.let { Glide.with(it) }
        ?: (activity?.let { Glide.with(it) }
            ?: (context?.let { Glide.with(it) }
                ?: Glide.with(this)))).run {
        this.load(resource)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(requestOptionsCheerful(imageOptions))
            .into(this@loadImageCheerful)
    }
}

/**
 * 加载图片
 * @param fragment  fragment 不传null
 * @param activity activity 不传null
 * @param url 图片地址
 * @param imageOptions [ImageOptions] 图片加载配置
 * @param loadResult  [loadResult] 图片加载结果
 * @param listener  [listener] 图片加载监听,内部最初回调给外部 true 代表正在加载 false代表加载结束
 */
@JvmOverloads
fun ImageView.loadImageCheerful(
    fragment: Fragment? = null,
    activity: FragmentActivity? = null,
    context: Context? = null,
    url: String?,
    imageOptions: ImageOptions? = getDefaultImageOptionsCheerful(),
    loadResult: ((Boolean) -> Unit)? = null,
    listener: ((Boolean) -> Unit)? = null
) {
    // Glide.with throws when it is handed a destroyed activity. runCatching turns that into a
    // logged failure, and in that case no load starts and neither callback is ever invoked.
    val requestManager = kotlin.runCatching {
        (fragment?.let { Glide.with(it) }
            ?: (activity?.let { Glide.with(it) }
                ?: (context?.let { Glide.with(it) } ?: Glide.with(this))))
    }
    requestManager.exceptionOrNull()?.let {
        it.llloge("GlideError")
    }
    requestManager.getOrNull()?.run {
        // listener gets true before the request is built and false from whichever of the two
        // callbacks below fires, so it can drive a loading indicator.
        listener?.invoke(true)
        // optionalTransform applies CenterInside only when the result decodes as an animated WebP
        // drawable, and leaves other image types to the options above.
        this.load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(requestOptionsCheerful(imageOptions))
            .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(CenterInside()))
            .addListener(object : RequestListener<Drawable> {
                // On failure, listener gets false before loadResult does.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    listener?.invoke(false)
                    loadResult?.invoke(false)
                    // Returning false lets Glide continue its normal handling, so the error image
                    // is still shown on failure and the image is still set into the view on
                    // success.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // loadResult gets true only here, on a ready resource. This callback can run
                    // again for the same request, for example when a thumbnail arrives before the
                    // full image.
                    listener?.invoke(false)
                    loadResult?.invoke(true)
                    return false
                }
            })
            .into(this@loadImageCheerful)
    }
}
