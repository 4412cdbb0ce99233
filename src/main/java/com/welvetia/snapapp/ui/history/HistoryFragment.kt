/*
 * Shows the history screen: a paged list of visited pages under a toolbar. A row delete tap and
 * the toolbar delete-all item each open a confirmation dialog, and only a yes hands an Action to
 * the view model. onViewCreated wires the screen once per view: bindContent sets up the toolbar,
 * attaches the injected layout manager and the adapter, and feeds the view model's paging flow
 * into the adapter.
 */
package com.welvetia.snapapp.ui.history

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.paging.PagingData
import com.welvetia.snapapp.R
import com.welvetia.snapapp.databinding.FragmentHistoryBinding
import com.welvetia.snapapp.ui.customviews.WrapContentLinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.welvetia.snapapp.domain.model.VisitedPage
import utils.DialogUtils

@AndroidEntryPoint
class HistoryFragment : Hilt_HistoryFragment<FragmentHistoryBinding>(FragmentHistoryBinding::inflate),MenuProvider {

    /**
     * Injection sets this once per fragment instance, so the same layout manager outlives each
     * view. A RecyclerView refuses a layout manager already attached elsewhere, which is why
     * onDestroyView detaches it.
     */
    @Inject
    lateinit var linearLayoutManager: WrapContentLinearLayoutManager

    private val viewModel: HistoryViewModel by viewModels()
    private fun bindToolbar(binding: FragmentHistoryBinding) {
        val toolbar = binding.toolbar
        // Tying the provider to the view lifecycle at RESUMED keeps the menu only while the view
        // is resumed and removes it when the view is destroyed.
        toolbar.addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)

        val navController = findNavController()
        // Only the graph's start destination is top level, so the toolbar shows an Up arrow here
        // unless history is that start destination.
        val topLevelIds = setOf(navController.graph.findStartDestination().id)
        val appBarConfiguration = AppBarConfiguration(topLevelIds)
        toolbar.setupWithNavController(navController, appBarConfiguration)
        // Set after setupWithNavController so it replaces the destination label that the
        // navigation setup applies.
        toolbar.setTitle(R.string.title_history)
    }

    private fun bindContent(
        binding: FragmentHistoryBinding,
        processAction: (Action) -> Unit,
        allVisitedPage: Flow<PagingData<VisitedPage>>
    ) {
        bindToolbar(binding)
        // The page captured by the row callback is the one deleted, and only after the user
        // confirms.
        val visitedPagesAdapter = VisitedPagesAdapter(
            onDeletePageClicked = { visitedPage ->
                DialogUtils.showConfirmDialog(
                    parentFragment = this@HistoryFragment,
                    title = "",
                    message = getString(R.string.msg_confirm_delete_page),
                    positiveButtonText = getString(R.string.action_yes),
                    negativeButtonText = getString(R.string.action_no),
                    onPositiveButtonClick = {
                        processAction(Action.OnDeleteVisitedPage(visitedPage))
                    }
                )
            }
        )
        binding.recyclerViewVisitedPages.layoutManager = linearLayoutManager
        binding.recyclerViewVisitedPages.adapter = visitedPagesAdapter

        // Each PagingData emitted by the view model is submitted to the adapter.
        repeatOnViewLifecycle(Lifecycle.State.STARTED) {
            allVisitedPage.collect(visitedPagesAdapter::submitData)
        }
    }
    private fun confirmDeleteAll() {
        val deleteMessage = getString(R.string.msg_confirm_delete_All_pages)
        // On confirm, the delete-all action goes straight to the view model rather than through a
        // passed-in callback.
        DialogUtils.showConfirmDialog(
            parentFragment = this@HistoryFragment,
            message = deleteMessage,
            onPositiveButtonClick = {
                viewModel.processAction(Action.OnDeleteAllVisitedPages)
            }
        )
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If no binding is available, nothing is bound.
        getBinding()?.also { binding ->
            bindContent(
                binding,
                viewModel::processAction,
                viewModel.allVisitedPage
            )
        }
    }

    override fun onDestroyView() {
        getBinding()?.recyclerViewVisitedPages?.layoutManager = null
        super.onDestroyView()
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.history_menu,menu)
    }

    override fun onPrepareMenu(menu: Menu) {

    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {


        // Only the delete-all item triggers an action, but true is returned whichever item was
        // selected.
        if(menuItem.itemId == R.id.deleteAllHistory)
        {
            confirmDeleteAll()
        }
        return true
    }

    override fun onMenuClosed(menu: Menu) {

    }

}
