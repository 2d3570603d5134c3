// Stand-in for androidx.compose.ui:ui-viewbinding (not served by the registry); not that library.
package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.viewbinding.ViewBinding

/** Shows the layout that [factory] inflates; [update] runs with its binding after each composition. */
@Composable
fun <T : ViewBinding> AndroidViewBinding(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
    modifier: Modifier = Modifier,
    update: T.() -> Unit = {},
) {
    AndroidView(
        factory = { context ->
            val parent = FrameLayout(context)
            parent.tag = factory(LayoutInflater.from(context), parent, false).also { parent.addView(it.root) }
            parent
        },
        modifier = modifier,
        update = { @Suppress("UNCHECKED_CAST") (it.tag as T).update() },
    )
}
