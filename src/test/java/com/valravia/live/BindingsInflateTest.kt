package com.valravia.live

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {

    /** Every binding class inflates its layout: each view it binds is there, of the type it casts to. */
    @Test
    fun everyBindingInflates() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Maka))
        val names = File("src/main/java/com/valravia/live/databinding").list()!!
            .filter { it.endsWith("Binding.java") }.map { it.removeSuffix(".java") }.sorted()
        val failed = names.filter { name ->
            runCatching {
                Class.forName("com.valravia.live.databinding.$name")
                    .getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
            }.onFailure { println("$name: ${it.cause ?: it}") }.isFailure
        }
        assertEquals("of ${names.size}", emptyList<String>(), failed)
    }
}
