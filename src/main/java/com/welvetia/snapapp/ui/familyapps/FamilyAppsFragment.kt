/*
 * Shows FamilyAppFirebase items in a RecyclerView fed by the view model's state flow. bindContent
 * collects that flow through repeatOnViewLifecycle at state CREATED, hands each list to the
 * injected adapter, then wires the toolbar to navigation. The shared layout manager is detached in
 * onDestroyView so a recreated view can reuse it.
 */
package com.welvetia.snapapp.ui.familyapps

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.welvetia.snapapp.R
import com.welvetia.snapapp.data.datasource.remote.firebase.models.FamilyAppFirebase
import com.welvetia.snapapp.databinding.FragmentFamilyAppsBinding
import com.welvetia.snapapp.ui.customviews.WrapContentLinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class FamilyAppsFragment : Hilt_FamilyAppsFragment<FragmentFamilyAppsBinding>(FragmentFamilyAppsBinding::inflate) {


    private val viewModel: FamilyAppsViewModel by viewModels()


    @Inject
    lateinit var familyAppsAdapter: FamilyAppsAdapter


    @Inject
    lateinit var linearLayoutManager: WrapContentLinearLayoutManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            bindContent(it)
        }
    }

    private fun bindContent(binding: FragmentFamilyAppsBinding) {
        repeatOnViewLifecycle(Lifecycle.State.CREATED) {
            viewModel.allFirebaseFamilyAppsList.collect {
                Log.d(TAG, "bindContent: collect $it")
                bindFamilyAppsList(binding, it)
            }
        }
        bindToolbar(binding)
    }

    private fun bindToolbar(binding: FragmentFamilyAppsBinding) {
        val navController = findNavController()
        // Only the graph's start destination counts as top level, so the toolbar shows an Up
        // button on every other destination.
        val appBarConfiguration = AppBarConfiguration(
            setOf(
                navController.graph.findStartDestination().id
            )
        )

        binding.toolbar.apply {
            setupWithNavController(findNavController(), appBarConfiguration)
            setTitle(R.string.title_family_apps)
        }
    }

    internal fun bindFamilyAppsList(binding: FragmentFamilyAppsBinding, list: List<FamilyAppFirebase>) {


        // Every emission reassigns the same injected layout manager and adapter, then swaps in the
        // whole list; notifyDataSetChanged rebinds all rows because no diff is computed.
        binding.recyclerFamilyApps.layoutManager = linearLayoutManager

        binding.recyclerFamilyApps.adapter = familyAppsAdapter

        familyAppsAdapter.familyAppsList = list

        familyAppsAdapter.notifyDataSetChanged()



    }

    override fun onDestroyView() {
        // A LayoutManager may belong to only one RecyclerView at a time, so it is cleared before
        // the view goes; otherwise attaching the injected instance to the next view's RecyclerView
        // would fail.
        binding?.recyclerFamilyApps?.layoutManager = null
        super.onDestroyView()
    }

    companion object {
        private const val TAG = "FamilyAppsFragment"
    }
}
