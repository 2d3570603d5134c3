package com.valravia.cheerful_view.cheerful_component

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * An image from a drawable id (Int) or from what Glide loads (a URL String, a Uri, a File).
 * [placeholder] shows while a loaded image comes, [error] when it fails (else [placeholder]);
 * nothing is drawn for a null image. The screens name the image by several names (model, icon,
 * url, id, img, imageId, image, resId, stringUrl, source, CheerfulRes): the first one given is used.
 * A drawable given a [word] holds it (see WordIconCheerful).
 */
@Composable
fun CheerfulImage(
    modifier: Modifier = Modifier,
    model: Any? = null,
    placeholder: Painter? = null,
    error: Painter? = null,
    contentScale: ContentScale = ContentScale.Crop,
    icon: Any? = null, url: Any? = null, id: Any? = null, img: Any? = null, imageId: Any? = null, image: Any? = null,
    resId: Any? = null, stringUrl: Any? = null, source: Any? = null, CheerfulRes: Any? = null,
    word: String? = null, wordColor: Color? = null,
) {
    val data = model ?: icon ?: url ?: id ?: img ?: imageId ?: image ?: resId ?: stringUrl ?: source ?: CheerfulRes
    if (data is Int) {
        if (data != 0 && word != null) WordIconCheerful(modifier, data, word, wordColor)
        else if (data != 0) Image(painterResource(data), null, modifier, contentScale = contentScale)
        return
    }
    val context = LocalContext.current
    var loaded by remember(data) { mutableStateOf<Painter?>(null) }
    var failed by remember(data) { mutableStateOf(false) }
    DisposableEffect(data) {
        val target = object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                loaded = BitmapPainter(resource.asImageBitmap())
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                failed = true
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        }
        if (data == null || (data is String && data.isEmpty())) failed = true
        else Glide.with(context).asBitmap().load(data).into(target)
        onDispose { Glide.with(context).clear(target) }
    }
    val painter = loaded ?: (if (failed) error ?: placeholder else placeholder) ?: ColorPainter(Color.Transparent)
    Image(painter, null, modifier, contentScale = contentScale)
}

/**
 * An icon of a drawable id, tinted with [tint] (Color.Unspecified: its own colours). The screens
 * name the id resId, id, iconRes, icon, data, rid or imageId, and the tint tintColor or colorFilter.
 * Given a [word], it holds it (see WordIconCheerful).
 */
@Composable
fun CheerfulIcon(
    modifier: Modifier = Modifier,
    resId: Int? = null,
    tint: Color? = null,
    id: Int? = null, iconRes: Int? = null, icon: Int? = null, data: Int? = null, rid: Int? = null, imageId: Int? = null,
    tintColor: Color? = null, colorFilter: Color? = null,
    word: String? = null, wordColor: Color? = null,
) {
    val res = resId ?: id ?: iconRes ?: icon ?: data ?: rid ?: imageId ?: 0
    if (res == 0) return
    if (word != null) return WordIconCheerful(modifier, res, word, wordColor, tint ?: tintColor ?: colorFilter)
    Icon(painterResource(res), null, modifier, tint = tint ?: tintColor ?: colorFilter ?: Color.Unspecified)
}

/**
 * A button's drawable [res] with its [word] lying on it (10sp, in [wordColor]): the drawable, [tint]ed
 * if given, fills the word's box (a size given by [modifier] wins), so the word reads on it.
 */
@Composable
private fun WordIconCheerful(modifier: Modifier, res: Int, word: String, wordColor: Color?, tint: Color? = null) {
    Box(modifier, contentAlignment = Alignment.Center) {
        Image(
            painterResource(res), null, Modifier.matchParentSize(), contentScale = ContentScale.FillBounds,
            colorFilter = tint?.takeIf { it != Color.Unspecified }?.let { ColorFilter.tint(it) }
        )
        MKTextCheerful(Modifier.padding(4.dp), word, 10, textColor = wordColor, maxLines = 1)
    }
}
