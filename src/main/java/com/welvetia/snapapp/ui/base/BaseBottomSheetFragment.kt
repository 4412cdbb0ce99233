/*
 * Lets each bottom sheet supply only its binding's inflate function, while this base builds the
 * view from it and owns the binding's lifetime.
 */
package com.welvetia.snapapp.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet whose view comes from its view binding. [binding] is set in onCreateView and
 * cleared in onDestroyView, so it is null while the sheet has no view.
 */
abstract class BaseBottomSheetFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BottomSheetDialogFragment() {

    var binding: VB? = null
        private set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent stays false because the fragment adds the returned root itself; true
        // would give the view a parent before that happens.
        val viewBinding = inflate(inflater, container, false)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old views be freed while the sheet object lives on.
        binding = null
    }
}
