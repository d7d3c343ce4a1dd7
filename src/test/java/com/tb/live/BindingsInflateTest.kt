/*
 * Finds every generated view-binding class by listing the directory that holds
 * ActivityMainBinding's class file, then calls each one's static inflate with a themed inflater.
 * Failures are collected as name-and-cause strings, so one assertion reports them all together.
 */
package com.tb.live

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.InvocationTargetException

class BindingsInflateTest : LiveTest() {

    /** Every view-binding class inflates its layout and finds each of its views. */
    @Test
    fun everyBindingInflatesItsLayout() {
        // Wrapping in the app theme lets layouts resolve theme attributes while they inflate.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Live)
        val inflater = LayoutInflater.from(context)
        val classFile = com.tb.live.databinding.ActivityMainBinding::class.java.getResource("ActivityMainBinding.class")!!
        // Every file in that directory whose name ends in Binding.class is tried, so the classes
        // must sit there as plain files.
        val names = File(classFile.toURI()).parentFile.list()!!
            .filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        // Keeps a listing that finds too few classes from passing with nothing checked.
        assertTrue(names.size > 300)
        val failures = names.mapNotNull { name ->
            val type = Class.forName("com.tb.live.databinding.$name")
            try {
                val threeArgs = type.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }
                if (threeArgs != null) {
                    // Passing false builds the views without attaching them to the throwaway
                    // parent.
                    threeArgs.invoke(null, inflater, FrameLayout(context), false)
                } else {
                    // A <merge> layout inflates into the parent that its binding is given.
                    type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, ConstraintLayout(context))
                }
                // A null marks success, and mapNotNull keeps only the failures; any exception
                // other than InvocationTargetException fails the test at once.
                null
            } catch (e: InvocationTargetException) {
                "$name: ${e.targetException}"
            }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
