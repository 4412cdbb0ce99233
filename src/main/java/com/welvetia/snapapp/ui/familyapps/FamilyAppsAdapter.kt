/*
 * Shows a list of family apps. Each row has a Glide-loaded icon, a name, a description and an
 * install button that passes the app's package name to AppInstaller. Rows are built by inflating
 * item_app_family and resolving its four child views by hand into ItemAppFamilyBinding, which
 * fails fast if any of them is missing. The list is a public nullable var: null counts as zero
 * items, and assigning a new list does not notify the adapter.
 */
package com.welvetia.snapapp.ui.familyapps

import util.AppInstaller

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.welvetia.snapapp.databinding.ItemAppFamilyBinding

import com.bumptech.glide.Glide
import com.welvetia.snapapp.R
import com.welvetia.snapapp.data.datasource.remote.firebase.models.FamilyAppFirebase

import de.hdodenhof.circleimageview.CircleImageView

import com.welvetia.snapapp.utils.setOnSingleClickListener as setOnClickAction

class FamilyAppsAdapter(
    var familyAppsList: List<FamilyAppFirebase>?= emptyList()
) : RecyclerView.Adapter<FamilyAppsAdapter.FamilyAppsViewHolder>() {

    class FamilyAppsViewHolder(private val binding: ItemAppFamilyBinding): RecyclerView.ViewHolder(binding.root){
        /**
         * A null app is not rejected; it passes null on to Glide, to both texts and to
         * AppInstaller.
         */
        fun onBind(app: FamilyAppFirebase?) {

            Glide.with(itemView.context)
                .load(app?.iconUrl)
                .into(binding.imageIcon)

            binding.textAppName.text = app?.appName
            binding.textAppDescription.text = app?.appDescription

            binding.btnInstall.setOnClickAction {
                AppInstaller.install(binding.root.context, app?.packageName);
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FamilyAppsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_app_family, parent, false)
        // Looks up each child view in turn; the first one missing is reported by its ID
        var missingId = R.id.btn_install
        val btnInstall = ViewBindings.findChildViewById<Button>(view, R.id.btn_install)
        if (btnInstall != null) {
            missingId = R.id.image_icon
            val imageIcon = ViewBindings.findChildViewById<CircleImageView>(view, R.id.image_icon)
            if (imageIcon != null) {
                missingId = R.id.text_app_description
                val textAppDescription = ViewBindings.findChildViewById<TextView>(view, R.id.text_app_description)
                if (textAppDescription != null) {
                    missingId = R.id.text_app_name
                    val textAppName = ViewBindings.findChildViewById<TextView>(view, R.id.text_app_name)
                    if (textAppName != null) {
                        // The layout root is cast to CardView, so a root of any other type throws
                        // ClassCastException here.
                        val binding = ItemAppFamilyBinding(view as CardView, btnInstall, imageIcon, textAppDescription, textAppName)
                        return FamilyAppsViewHolder(binding)
                    }
                }
            }
        }
        // missingId is updated before each lookup, so it names the first view not found. For
        // example, if image_icon is absent, the message names image_icon.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getItemCount(): Int {
        return familyAppsList?.size ?: 0
    }

    override fun onBindViewHolder(holder: FamilyAppsViewHolder, position: Int) {
        // When the list is null, getItemCount returns 0, so this is only called with a non-null
        // list and a position below its size.
        holder.onBind(familyAppsList?.get(position))
    }
}
