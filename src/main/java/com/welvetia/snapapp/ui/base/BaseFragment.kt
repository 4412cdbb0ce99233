/*
 * Lets each fragment supply only its binding's inflate function, owns the binding's lifetime, and
 * runs coroutines tied to the view's lifecycle through repeatOnViewLifecycle.
 */
package com.welvetia.snapapp.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A fragment whose view comes from its view binding. [binding] is set in onCreateView and cleared
 * in onDestroyView, so it is null while the fragment has no view.
 */
abstract class BaseFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {

    // The getter keeps another JVM name so that getBinding() below can exist beside the property.
    var binding: VB? = null
        @JvmName("currentBinding") get
        private set

    /** The same binding, for the callers that read it through its getter name. */
    fun getBinding(): VB? = binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent stays false: the fragment manager adds the returned root to container
        // itself.
        val viewBinding = inflate(inflater, container, false)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding frees the old views while the fragment stays alive, for example on
        // the back stack.
        binding = null
    }

    /**
     * Runs [block] each time the view's lifecycle reaches [state] and cancels it when the lifecycle
     * falls below; it stops for good when the view is destroyed.
     */
    fun repeatOnViewLifecycle(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) {
        // viewLifecycleOwner throws when the fragment has no view, so call this only from
        // onViewCreated up to onDestroyView.
        viewLifecycleOwner.lifecycleScope.launch {
            // For example, with STARTED the block begins at each onStart and is cancelled at each
            // onStop; this call returns only when the view lifecycle is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(state, block)
        }
    }
}
