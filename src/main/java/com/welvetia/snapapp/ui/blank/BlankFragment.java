/*
 * A fragment whose view is just the fragment_blank layout.
 */
package com.welvetia.snapapp.ui.blank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.welvetia.snapapp.R;

public final class BlankFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The false argument inflates without attaching, because the fragment manager adds the
        // returned view to the container itself.
        return inflater.inflate(R.layout.fragment_blank, container, false);
    }
}
