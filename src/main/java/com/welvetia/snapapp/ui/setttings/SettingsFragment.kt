/*
 * Runs the settings screen: three switches mirror the view model's UI state and turn user toggles
 * into actions, and three text rows open the store listing, a share sheet or the history screen.
 * onViewCreated calls bindContent once per view. bindContent starts collecting uiState for the
 * view lifecycle and then attaches the listeners. State flows from viewModel.uiState into the
 * switches. User changes flow out through the companion helpers, which wrap the new boolean in an
 * Action and pass it to viewModel::processAction.
 */
package com.welvetia.snapapp.ui.setttings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.welvetia.snapapp.R
import com.welvetia.snapapp.databinding.FragmentSettingBinding
import com.welvetia.snapapp.utils.setOnSingleClickListener as setOnClick
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow

@AndroidEntryPoint
class SettingsFragment :
    Hilt_SettingsFragment<FragmentSettingBinding>(FragmentSettingBinding::inflate) {

    /**
     * viewModels() scopes this view model to the fragment, so it keeps its state when the view is
     * recreated.
     */
    private val viewModel: SettingsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When binding is null, nothing is bound: no collector and no listeners.
        binding?.bindContent(
            uiState = viewModel.uiState,
            processAction = viewModel::processAction,
        )
    }

    private fun FragmentSettingBinding.bindContent(
        uiState: Flow<UiState>,
        processAction: (Action) -> Unit
    ) {
        repeatOnViewLifecycle(Lifecycle.State.STARTED) {
            uiState.collect { state ->
                Log.d(TAG, "bindContent: new State:")

                // Every emission overwrites all three switches, so each one shows the latest state
                // value.
                switchVibrateOnComplete.isChecked = state.vibrateOnDownloadComplete
                switchSoundOnComplete.isChecked = state.soundOnDownloadComplete
                switchAdsBlock.isChecked = state.adsBlock
            }
        }

        // Each listener forwards processAction to a companion helper, so the helpers need no
        // reference to the fragment.
        switchVibrateOnComplete.setOnCheckedChangeListener { button, checked ->
            onVibrateChecked(processAction, button, checked)
        }
        switchSoundOnComplete.setOnCheckedChangeListener { button, checked ->
            onSoundChecked(processAction, button, checked)
        }
        switchAdsBlock.setOnCheckedChangeListener { button, checked ->
            onAdsBlockChecked(processAction, button, checked)
        }

        // The store app's market URI is tried first; the catch handles devices with no app for
        // that scheme.
        textRateUs.setOnClick {
            val context = requireContext()
            try {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=${context.packageName}")
                    )
                )
            } catch (_: ActivityNotFoundException) {
                // No store app installed: fall back to the web page
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")
                    )
                )
            }
        }

        textShareUs.setOnClick {
            val context = requireContext()
            val applicationPackageName = context.packageName
            // For package p, the text is the msg_download_our_app string, a space and a newline,
            // then the store URL ending in "?id=p".
            val applicationUrl = context.getString(R.string.msg_download_our_app) + " \n" +
                    "https://play.google.com/store/apps/details?id=" + applicationPackageName
            val applicationIntent = Intent(Intent.ACTION_SEND)
            applicationIntent.type = "text/plain"
            applicationIntent.putExtra(Intent.EXTRA_TEXT, applicationUrl)
            val chooser = Intent.createChooser(
                applicationIntent,
                context.getString(R.string.action_share)
            )
            // If no activity can show the chooser, the tap has no visible effect.
            try {
                context.startActivity(chooser)
            } catch (_: ActivityNotFoundException) {
                // do nothing
            }
        }

        textHistory.setOnClick {
            // navigate throws if the current destination has no action with this id.
            findNavController()
                .navigate(
                    SettingsFragmentDirections.actionSettingFragmentToHistoryFragment()
                )
        }

    }

    companion object {
        private const val TAG: String = "SettingsFragment"

        @JvmStatic
        fun onAdsBlockChecked(
            processAction: (Action) -> Unit,
            button: CompoundButton,
            z: Boolean
        ) {
            // z is the new checked value; for example, true dispatches SetAdsBlock(true).
            Log.d("SettingsFragment", "bindContent: onAdsBlockChecked:$z")
            processAction.invoke(Action.SetAdsBlock(z))
        }

        @JvmStatic
        fun onVibrateChecked(
            processAction: (Action) -> Unit,
            button: CompoundButton,
            z: Boolean
        ) {
            Log.d("SettingsFragment", "bindContent: onVibrateChecked:$z")
            // The switch value is passed through unchanged into SetVibrateOnDownloadComplete.
            processAction.invoke(Action.SetVibrateOnDownloadComplete(z))
        }

        @JvmStatic
        fun onSoundChecked(
            processAction: (Action) -> Unit,
            button: CompoundButton,
            z: Boolean
        ) {
            Log.d("SettingsFragment", "bindContent: onSoundChecked:$z")
            // The switch value is passed through unchanged into SetSoundOnDownloadComplete.
            processAction.invoke(Action.SetSoundOnDownloadComplete(z))
        }
    }


}
