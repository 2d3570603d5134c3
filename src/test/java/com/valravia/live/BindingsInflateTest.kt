/*
 * Inflates every generated view binding of the app and collects the names of those that fail. The
 * bindings are found by listing the generated source folder through a path relative to the working
 * directory. Each class is loaded by name and its static inflate method is called by reflection.
 */
package com.valravia.live

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {

    /** Every binding class inflates its layout: each view it binds is there, of the type it casts to. */
    @Test
    fun everyBindingInflates() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = activity.layoutInflater
        // If the folder is missing, list() returns null and !! fails the test outright instead of
        // passing with no names.
        val names = File("src/main/java/com/valravia/live/databinding").list()!!
            .filter { it.endsWith("Binding.java") }.map { it.removeSuffix(".java") }.sorted()
        val failed = names.filter { name ->
            runCatching {
                val binding = Class.forName("com.valravia.live.databinding.$name")
                // Reflection wraps a failure inside inflate in an InvocationTargetException, which
                // is why the message printed below prefers the cause.
                runCatching { binding.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) }
                    .recover { // a <merge> layout inflates into its parent
                        binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                            .invoke(null, inflater, FrameLayout(activity))
                    }.getOrThrow()
            }.onFailure { println("$name: ${it.cause ?: it}") }.isFailure
        }
        // The message "of N" puts the total number of bindings next to the list of failed ones.
        assertEquals("of ${names.size}", emptyList<String>(), failed)
    }
}
